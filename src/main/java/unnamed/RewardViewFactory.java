/*
 * Creates card views with one createView overload per card kind: regular, shimmering, placeholder
 * and countdown, each given the binder and the parent container. Java picks the overload at
 * compile time from the argument's declared type, so the caller's variable type decides which view
 * is built.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.PlaceholderReward;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.ShimmeringReward;

public interface RewardViewFactory {
    View createView(RewardCard card, RewardCardBinder context, ViewGroup container);

    View createView(ShimmeringReward shimmeringReward, RewardCardBinder binder, ViewGroup container);

    View createView(PlaceholderReward placeholderReward, RewardCardBinder binder, ViewGroup container);

    View createView(CountdownReward card, RewardCardBinder context, ViewGroup container);

    /**
     * Takes an int card type that implementations keep for later view creation.
     */
    void setCardType(int i);
}

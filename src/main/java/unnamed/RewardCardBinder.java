/*
 * Binds a reward card into a string-keyed map of views and exposes a Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;

import java.util.Map;

public interface RewardCardBinder {
    void bind(RewardCard card, Map<String, View> map);

    Context getContext();
}

package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.loyalty.models.Coin;
import com.cybemex.mobilefirst.loyalty.models.MonthsRewardsResponse;

/**
 * Monthly rewards module for a coin that is not partly filled: the same page as
 * MonthsRewardsFullFragmentFactory, with the coin shown as its whole value and how full it is.
 */
public class MonthsRewardsPartialFragmentFactory extends MonthsRewardsFullFragmentFactory {

    public static MonthsRewardsPartialFragmentFactory create(MonthsRewardsResponse response) {
        MonthsRewardsPartialFragmentFactory fragment = new MonthsRewardsPartialFragmentFactory();
        Bundle args = new Bundle();
        // Same key that MonthsRewardsFullFragmentFactory reads back.
        args.putParcelable("monthsRewards", response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String coinText(Coin coin) {
        return coin.getWholeValueText() + " (" + coin.getPercentFilled() + "%)";
    }
}

package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.cybemex.mobilefirst.loyalty.models.Coin;
import com.cybemex.mobilefirst.loyalty.models.MonthsRewardsResponse;
import com.cybemex.mobilefirst.loyalty.models.MonthsRewardsViewModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;

import java.util.List;
import java.util.Map;

/**
 * Monthly rewards module: the coin value, the description, every reward card in pairs, the
 * footnote and the module action. Tapping a card sends its primary action.
 */
public class MonthsRewardsFullFragmentFactory extends RewardSimplePageFragment implements RewardCardBinder {

    private static final String KEY_RESPONSE = "monthsRewards";
    private MonthsRewardsResponse response;

    public static MonthsRewardsFullFragmentFactory create(MonthsRewardsResponse response) {
        MonthsRewardsFullFragmentFactory fragment = new MonthsRewardsFullFragmentFactory();
        Bundle args = new Bundle();
        args.putParcelable(KEY_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            response = getArguments().getParcelable(KEY_RESPONSE);
        }
    }

    @Override
    public String getPageType() {
        return response.getPageType();
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        MonthsRewardsViewModel viewModel = response.getViewModel();
        Coin coin = viewModel.getCoin();
        if (coin != null) {
            bindText(root, R.id.rewardPageTitle, coinText(coin));
            bindText(root, R.id.rewardPageMessage, coin.getSubtitle());
        }
        bindText(root, R.id.rewardPageDescription, viewModel.getDescription());
        addRewardPairs(root, viewModel.getRewardPairs());
        bindText(root, R.id.rewardPageFooter, viewModel.getFootnote());
        bindButton(root, R.id.rewardPagePrimaryButton, viewModel.getAction());
    }

    /**
     * The coin as shown in the title; a partly filled coin shows its exact value.
     */
    protected String coinText(Coin coin) {
        return coin.getValueText();
    }

    @Override
    public void bind(RewardCard card, Map<String, View> map) {
        // A tapped card sends its own primary action; cards without one do nothing.
        if (card.hasPrimaryAction()) {
            executeAction(card.getPrimaryAction());
        }
    }

    /**
     * Draws each card of each pair, first then second, into the row container.
     */
    private void addRewardPairs(View root, List<Pair<RewardCard, RewardCard>> pairs) {
        if (pairs == null) {
            return;
        }
        ViewGroup container = getRowContainer(root);
        for (Pair<RewardCard, RewardCard> pair : pairs) {
            if (pair.first != null) {
                pair.first.accept(new RewardCardFactory(), this, container);
            }
            if (pair.second != null) {
                pair.second.accept(new RewardCardFactory(), this, container);
            }
        }
    }
}

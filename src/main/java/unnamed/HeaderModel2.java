package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.mobilefirst.commonviews.models.Header;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownOfferResponse;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownOfferViewModel;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;

import java.util.List;
import java.util.Map;

/**
 * Countdown offer module: the header title and message, the coin subtitle, every reward card of
 * the offer in pairs, and the bottom description. Tapping a card sends its primary action.
 */
public class HeaderModel2 extends RewardSimplePageFragment implements RewardCardBinder {

    private static final String KEY_RESPONSE = "countdownOffer";
    private CountdownOfferResponse response;

    public static HeaderModel2 newInstance(CountdownOfferResponse response) {
        HeaderModel2 fragment = new HeaderModel2();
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
        CountdownOfferViewModel viewModel = response.getViewModel();
        Header header = viewModel.getHeader();
        if (header != null) {
            bindText(root, R.id.rewardPageTitle, header.getTitle());
            bindText(root, R.id.rewardPageMessage, header.getMessage());
        }
        bindText(root, R.id.rewardPageDescription, viewModel.getCoin() != null ? viewModel.getCoin().getSubtitle() : null);
        addRewardPairs(root, viewModel.getRewardPairs());
        bindText(root, R.id.rewardPageFooter, viewModel.getBottomDescription());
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
    private void addRewardPairs(View root, List<pp<RewardCard, RewardCard>> pairs) {
        if (pairs == null) {
            return;
        }
        ViewGroup container = getRowContainer(root);
        for (pp<RewardCard, RewardCard> pair : pairs) {
            if (pair.first != null) {
                pair.first.accept(new RewardCardFactory(), this, container);
            }
            if (pair.second != null) {
                pair.second.accept(new RewardCardFactory(), this, container);
            }
        }
    }
}

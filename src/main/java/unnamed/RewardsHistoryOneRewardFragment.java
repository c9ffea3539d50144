/*
 * Displays the rewards history when there is exactly one reward. The header shows the model's
 * title and message, and the first reward card is built into a single container by
 * RewardCardFactory, with this fragment passed as its binder. When bind is invoked, the fragment
 * asks the presenter for that reward's details and logs the action through cardLogger. A favorite
 * card also gets a ShakeViewEffect applied to its container.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.models.useRewards.RewardsHistoryViewModel;
import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;

import java.util.ArrayList;
import java.util.Map;

/**
 * Shows the rewards history screen when there is a single reward.
 */

public class RewardsHistoryOneRewardFragment
        extends BaseEntertainmentFragment implements RewardCardBinder {

    private RewardsHistoryViewModel rewardsHistory;

    /**
     * Kept in a field; it is looked up with a different header id from the multi-card history
     * screen.
     */
    private MFHeaderView headerView;

    UseRewardsPresenter presenter;

    RewardCardCallback cardLogger;

    /**
     * The key "rewardsHistoryWithOneReward" must match the one read in loadFragmentArguments.
     */
    public static RewardsHistoryOneRewardFragment newInstance(RewardsHistoryViewModel rewardsHistory) {
        Bundle args = new Bundle();
        args.putParcelable("rewardsHistoryWithOneReward", rewardsHistory);
        RewardsHistoryOneRewardFragment fragment = new RewardsHistoryOneRewardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            rewardsHistory = getArguments().getParcelable("rewardsHistoryWithOneReward");
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.loyalty_rewards_history_one_reward_fragment;
    }

    @Override
    public String getPageType() {
        return rewardsHistory.getPageType();
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        bindHeader(view);
        setupSingleCard(view);
    }

    @Override
    public void bind(RewardCard card, Map<String, View> cardViews) {
        presenter.requestRewardDetails(card, false, getContext());
        cardLogger.onCardAction(card, "/mf/loyalty/use details");
    }

    private void bindHeader(View view) {
        headerView = (MFHeaderView) view.findViewById(AppResources10.Id.useRewardsHeaderHistory);
        MFTextView title = headerView.getTitle();
        MFTextView message = headerView.getMessage();
        title.setText(rewardsHistory.getTitle());
        message.setText(rewardsHistory.getMessage());
    }


    @Override
    public void onResume() {
        super.onResume();

        // The heading is reapplied on every resume, and skipped when the model has none.
        if (rewardsHistory.getScreenHeading() != null) {
            setHeaderName(rewardsHistory.getScreenHeading());
        }

    }

    @Override
    public void onSetScreenHeading() {
        if (rewardsHistory.getScreenHeading() != null) {
            setHeaderName(rewardsHistory.getScreenHeading());
        }
    }

    private void setupSingleCard(View view) {
        // Requires at least one card: an empty list makes get(0) throw IndexOutOfBoundsException.
        ArrayList<RewardCard> cards = new ArrayList<RewardCard>(rewardsHistory.getRewardCards());
        RelativeLayout singleCardContainer = (RelativeLayout) view.findViewById(AppResources10.Id.rl_single_card_holder);
        RewardCardBinder binder = this;
        RewardCardFactory creator = new RewardCardFactory();
        // The card accepts the factory as a visitor, receiving the binder and the container it
        // should fill.
        cards.get(0).accept(creator, binder, singleCardContainer);
        showCard(cards.get(0), singleCardContainer);
    }

    private void showCard(RewardCard card, RelativeLayout cardContainer) {
        // Cards that are not favorites get no effect.
        if (card.isFavorite()) {
            ShakeViewEffect effect = new ShakeViewEffect(card);
            effect.apply(getContext(), cardContainer);
        }
    }
}

/*
 * Shows a confirmation screen for a reward ticket, built from a TicketConfirmationResponseModel
 * passed in as a parcelable argument. newInstance stores the model in the arguments bundle,
 * loadFragmentArguments reads it back into confirmationResponse, and initFragment then uses it to
 * fill the title, header, reward card area and a secondary button. The two presenters arrive
 * through injectFragment from the application's dependency graph. The button runs its action
 * through basePresenter. The fragment is handed to the reward card as its binder, and bind
 * forwards cards with a primary action to rewardsPresenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.TicketConfirmationResponseModel;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;

import java.util.HashMap;
import java.util.Map;

public class RewardConfirmationFragment extends BaseFragment implements RewardCardBinder {
    protected BasePresenter basePresenter;

    ChooseRewardsPresenter rewardsPresenter;

    private TicketConfirmationResponseModel confirmationResponse;

    @Override
    public int getLayout() {
        return R.layout.reward_confirmation_fragment;
    }

    @Override
    public String getPageType() {
        return this.confirmationResponse.getPageType();
    }

    public static RewardConfirmationFragment newInstance(TicketConfirmationResponseModel response) {
        RewardConfirmationFragment fragment = new RewardConfirmationFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in loadFragmentArguments, or confirmationResponse stays
        // null for every method that reads it.
        bundle.putParcelable("BUNDLE_CONFIRMATION_RESPONSE", response);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        // Sets basePresenter and rewardsPresenter, which the button click and bind both rely on
        // being filled.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // When there are no arguments, confirmationResponse keeps its null default.
        if (getArguments() != null) {
            this.confirmationResponse = (TicketConfirmationResponseModel) getArguments().getParcelable("BUNDLE_CONFIRMATION_RESPONSE");
        }
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        // Every setup step below reads confirmationResponse, so the model must already be loaded
        // from the arguments.
        setTitle(confirmationResponse.getHeader());
        setupHeader(rootView, confirmationResponse);
        setupCardContainer(rootView, confirmationResponse);
        setupSecondaryButton(rootView, confirmationResponse);
    }

    private void setupHeader(View rootView, final TicketConfirmationResponseModel confirmationResponse) {
        MFHeaderView headerView = (MFHeaderView) rootView.findViewById(R.id.headerContainer);
        headerView.setTitle(confirmationResponse.getTitle());
        headerView.setMessage(confirmationResponse.getMessage());
    }

    private void setupCardContainer(View rootView, TicketConfirmationResponseModel confirmationResponse) {
        RelativeLayout cardContainer = (RelativeLayout) rootView.findViewById(R.id.cardContainer);
        RewardCard rewardCard = confirmationResponse.getRewardCard();
        // A response without a reward card leaves the container empty instead of failing.
        if (rewardCard != null) {
            // Passing this fragment as the RewardCardBinder lets card binding reach the bind
            // method below.
            rewardCard.accept(new RewardCardFactory(), this, cardContainer);
        }
    }

    private void setupSecondaryButton(View rootView, final TicketConfirmationResponseModel confirmationResponse) {
        final Action secondaryAction = confirmationResponse.getSecondaryAction();
        RoundRectButton roundRectButton = (RoundRectButton) rootView.findViewById(R.id.loyaltySingleButton);
        // The button is always shown, and the secondary action's title is read right away, so the
        // response must carry a secondary action.
        roundRectButton.setVisibility(View.VISIBLE);
        roundRectButton.setText(secondaryAction.getTitle());
        roundRectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click runs the action captured when the view was set up.
                basePresenter.executeAction(secondaryAction);
            }
        });
    }

    @Override
    public void bind(RewardCard card, Map<String, View> map) {
        // Cards without a primary action are ignored, and the view map is not used here.
        if (card.hasPrimaryAction()) {
            rewardsPresenter.performCardAction(card, true, getContext());
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // A fresh map is returned each time, empty when there is no response or no analytics data,
        // so callers can add to it.
        Map<String, Object> data = new HashMap<>();
        if (confirmationResponse != null && confirmationResponse.getAnalyticsData() != null) {
            data.putAll(confirmationResponse.getAnalyticsData());
        }
        return data;
    }
}

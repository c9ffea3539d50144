/*
 * Renders a TicketHoldErrorResponseModel read from the "errorResponse" argument, choosing one of
 * two layouts by page type. For the page type "loyaltyTicketOnHoldPage" it shows a single button
 * that runs the primary action. For any other page type it shows two buttons, and the primary
 * button retries through chooseRewardsPresenter after setting
 * RewardDetailLandingResponse.forceDefaultTransition. Buttons and card actions of type "back" or
 * "backButton" pop the back stack instead of running the action. While resumed, the fragment is
 * subscribed to the sticky event bus and pops the back stack when a TicketHoldEvent arrives.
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
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetailLandingResponse;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.TicketHoldErrorResponseModel;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;

import java.util.Map;

public class TicketHoldErrorFragment extends BaseFragment implements RewardCardBinder {
    private static final String TAG = "Test" + TicketHoldErrorFragment.class.getSimpleName();
    /**
     * Null until loadFragmentArguments reads it. getLayout, getPageType and initFragment
     * dereference it, so it must be loaded before any of them is called.
     */
    private TicketHoldErrorResponseModel errorResponse;

    private MFHeaderView headerView;

    public static TicketHoldErrorFragment newInstance(TicketHoldErrorResponseModel model) {
        TicketHoldErrorFragment fragment = new TicketHoldErrorFragment();
        Bundle args = new Bundle();
        // The key "errorResponse" must match the one that loadFragmentArguments reads.
        args.putParcelable("errorResponse", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        // The comparison ignores case, so "LOYALTYTICKETONHOLDPAGE" also picks the on-hold layout.
        // Every other page type gets the all-ticket layout, and a null page type throws.
        if (this.errorResponse.getPageType().equalsIgnoreCase("loyaltyTicketOnHoldPage")) {
            return AppResources10.Layout2.ticket_hold_error_fragment;
        } else
            return AppResources10.Layout2.all_ticket_hold_error_fragment;
    }

    @Override
    public String getPageType() {
        return errorResponse.getPageType();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    protected BasePresenter basePresenter;

    protected ChooseRewardsPresenter chooseRewardsPresenter;

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            this.errorResponse = getArguments().getParcelable("errorResponse");
        }
    }

    @Override
    public void initFragment(View viewRoot) {
        // headerView must be found first, because bindMessages and bindButtons write through it.
        this.headerView = viewRoot.findViewById(AppResources10.Id.headerView);
        this.setTitle(this.errorResponse.getHeader());

        this.bindRewardCard(this.errorResponse, viewRoot);
        this.bindMessages(this.errorResponse, viewRoot);
        this.bindButtons(this.errorResponse, viewRoot);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.stickyEventBus.isRegistered(this)) {
            this.stickyEventBus.unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.stickyEventBus.isRegistered(this)) {
            this.stickyEventBus.register(this);
        }
    }

    private void bindButtons(TicketHoldErrorResponseModel model, View viewRoot) {
        // This repeats getLayout's page-type test, so the button ids looked up in each branch
        // belong to the layout that was inflated.
        if (this.errorResponse.getPageType().equalsIgnoreCase("loyaltyTicketOnHoldPage")) {
            headerView.getDivider().setVisibility(View.GONE);
            RoundRectButton singleButton = viewRoot.findViewById(AppResources10.Id.singleButton);
            singleButton.setButtonState(2);
            singleButton.setVisibility(View.VISIBLE);
            // The on-hold page requires a primary action; a null one throws at getTitle.
            final Action primaryAction = model.getPrimaryAction();

            singleButton.setText(primaryAction.getTitle());
            singleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An action of back type pops this fragment at once instead of going to the
                    // presenter.
                    if (!TicketHoldErrorFragment.this.isBackAction(primaryAction)) {
                        TicketHoldErrorFragment.this.basePresenter.executeAction(primaryAction);
                    } else {
                        TicketHoldErrorFragment.this.getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }

                }
            });
        } else {
            RoundRectButton primaryButton = viewRoot.findViewById(AppResources10.Id.primaryButton);
            RoundRectButton secondaryButton = viewRoot.findViewById(AppResources10.Id.secondaryButton);

            // This layout requires both actions; a missing one throws when its title is read.
            final Action primaryAction = model.getPrimaryAction();
            final Action secondaryAction = model.getSecondaryAction();

            primaryButton.setButtonState(1);
            primaryButton.setText(primaryAction.getTitle());
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TicketHoldErrorFragment.this.isBackAction(primaryAction)) {
                        // The static flag is set just before the retry. Back-type primary actions
                        // skip both the flag and the retry.
                        RewardDetailLandingResponse.forceDefaultTransition = true;
                        TicketHoldErrorFragment.this.chooseRewardsPresenter.retryTicket(primaryAction);
                    } else {
                        TicketHoldErrorFragment.this.getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }
                }
            });

            secondaryButton.setButtonState(2);
            secondaryButton.setText(secondaryAction.getTitle());
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TicketHoldErrorFragment.this.isBackAction(secondaryAction)) {
                        TicketHoldErrorFragment.this.basePresenter.executeAction(secondaryAction);
                    } else {
                        TicketHoldErrorFragment.this.getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }

                }
            });
        }

    }

    /**
     * The sticky event is removed before the back stack is popped, so the same event is not
     * handled again by a later subscriber.
     */
    public void onEventMainThread(TicketHoldEvent event) {
        this.stickyEventBus.removeStickyEvent(event);
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }



    private boolean isBackAction(Action actionModel) {
        // The match ignores case: "BackButton" and "BACK" count as back, "backbtn" does not. A
        // null action type throws NullPointerException.
        return actionModel.getActionType().equalsIgnoreCase("back") || actionModel.getActionType().equalsIgnoreCase("backButton");
    }

    /**
     * Dereferenced in onResume and onPause, so it must be injected before the fragment resumes.
     */
    protected EventBus2 stickyEventBus;
    private void bindMessages(TicketHoldErrorResponseModel model, View viewRoot) {
        // The header view's title shows the hold reference and its message shows the hold status,
        // not the model's header, which goes to setTitle.
        this.headerView.getTitle().setText(model.getHoldReference());
        this.headerView.getMessage().setText(model.getHoldStatus());

    }

    private void bindRewardCard(TicketHoldErrorResponseModel model, View viewRoot) {
        RelativeLayout container = viewRoot.findViewById(AppResources10.Id.cardContainer);
        com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard rewardCard = model.getRewardCard();

        if (rewardCard != null) {
            // This fragment is passed as the RewardCardBinder, so card interaction comes back
            // through bind below.
            rewardCard.accept(new RewardCardFactory(), this, container);
        }

    }

    @Override
    public void bind(RewardCard model, Map<String, View> viewMap) {
        // A back-type primary action pops the back stack, any other primary action goes to
        // performCardAction, and a card with no primary action does nothing. Unlike
        // SendTicketConfirmationFragment, no suppress flag is set here.
        if (model.hasPrimaryAction() && isBackAction(model.getPrimaryAction())) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        } else if (model.hasPrimaryAction() && !isBackAction((model.getPrimaryAction()))
        ) {
            this.chooseRewardsPresenter.performCardAction(model, true, getContext());
        }
    }
}

/*
 * Renders a SendTicketConfirmationResponseModel as a title, header and message texts, an optional
 * dialer link, an optional reward card and up to two buttons. The model arrives in the argument
 * bundle built by newInstance and is read in loadFragmentArguments. onLatestResponse can later
 * replace it and rerun initUI on the views that initFragment bound. Button and card clicks go to
 * basePresenter or chooseRewardsPresenter, and some of them first set
 * RewardDetailPresenter.suppressNextResponse. While resumed, the fragment is subscribed to the
 * sticky event bus and pops the back stack when a TicketSentEvent arrives.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.utils.SpannableTextUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.SendTicketConfirmationResponseModel;
import com.cybemex.mobilefirst.loyalty.presenters.ChooseRewardsPresenter;
import com.cybemex.mobilefirst.loyalty.presenters.RewardDetailPresenter;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyOpenDialerAction;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows a {@link SendTicketConfirmationResponseModel} passed in the arguments under "BUNDLE_CONFIRMATION_RESPONSE".
 */
public class SendTicketConfirmationFragment extends BaseFragment implements RewardCardBinder {
    /**
     * Assigned by SendTicketConfirmationMembersInjector. It is not private, so that injector in
     * the same package can write it.
     */
    protected BasePresenter basePresenter;
    /**
     * Null until loadFragmentArguments finds a bundle or onLatestResponse supplies a model.
     * getPageType, initUI and onBackPressed dereference it without a check; only
     * getAdditionalInfoForAnalytics tests it for null.
     */
    private SendTicketConfirmationResponseModel confirmationResponse;

    /**
     * The model is stored under "BUNDLE_CONFIRMATION_RESPONSE", the key that loadFragmentArguments
     * reads back, so the two strings must stay equal.
     */
    public static SendTicketConfirmationFragment newInstance(SendTicketConfirmationResponseModel confirmation) {
        SendTicketConfirmationFragment fragment = new SendTicketConfirmationFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_CONFIRMATION_RESPONSE", confirmation);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.send_ticket_confirmation_fragment;
    }

    @Override
    public String getPageType() {
        // Throws NullPointerException if the page type is asked for before a model has been
        // loaded.
        return confirmationResponse.getPageType();
    }

    @Override
    public void injectFragment() {
        // The injected fields basePresenter, chooseRewardsPresenter and stickyEventBus are
        // assigned nowhere in this class, so they stay null unless this injection step fills them.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // Without arguments the model is left as it was, which for a new fragment is null.
        if (getArguments() != null) {
            confirmationResponse = getArguments().getParcelable("BUNDLE_CONFIRMATION_RESPONSE");
        }
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Responses of any other type are ignored. A matching one replaces the model and rebinds
        // the views, so it must arrive after initFragment has run bindViews, or the bind methods
        // hit null view fields.
        if (baseResponse instanceof SendTicketConfirmationResponseModel) {
            this.confirmationResponse = (SendTicketConfirmationResponseModel) baseResponse;
            initUI();
        }
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        // bindViews must come before initUI, because every bind method writes through the view
        // fields it sets.
        this.bindViews(rootView);
        this.initUI();
    }

    /**
     * Rebinding only sets what the new model supplies; apart from the dialer link, sub-header
     * and buttons, views shown, hidden or filled for an earlier model are not reset.
     */
    private void initUI() {
        // The toolbar title comes from getHeader, while headerTextView is filled from getTitle in
        // bindMessages; these are two different model fields.
        this.setTitle(this.confirmationResponse.getHeader());
        this.bindMessages(this.confirmationResponse);
        this.bindRewardCard(this.confirmationResponse);
        this.bindButtons(this.confirmationResponse);
    }

    private MFTextView headerTextView;

    private MFTextView subHeaderTextView;

    private MFTextView messageTextView;

    private MFTextView messageLinkView;

    private RoundRectButton primaryButton;

    private RoundRectButton secondaryButton;

    /**
     * Unlike the other view fields this one is package-private. It receives the layout for the
     * reward card in bindRewardCard.
     */
    RelativeLayout cardContainer;

    private void bindViews(View rootView) {
        this.headerTextView = rootView.findViewById(AppResources10.Id.headerTextView);
        this.subHeaderTextView = rootView.findViewById(AppResources10.Id.subHeaderTextView);
        this.messageLinkView = rootView.findViewById(AppResources10.Id.messageLink);
        this.messageTextView = rootView.findViewById(AppResources10.Id.mf_message);
        this.cardContainer = rootView.findViewById(AppResources10.Id.cardContainer);
        this.secondaryButton = rootView.findViewById(AppResources10.Id.btn_left);
        this.primaryButton = rootView.findViewById(AppResources10.Id.btn_right);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The isRegistered checks keep the fragment from being registered twice or unregistered
        // when it was never registered. As a result, events reach it only between onResume and
        // onPause.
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

    /**
     * The sticky event is removed before the back stack is popped, so the same event is not
     * handled again by a later subscriber.
     */
    public void onEventMainThread(TicketSentEvent event) {
        this.stickyEventBus.removeStickyEvent(event);
        // getActivity() returns null once the fragment is detached, which would throw here.
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    private void bindMessages(SendTicketConfirmationResponseModel model) {

        this.headerTextView.setText(model.getTitle());
        // For a null or empty sub-message, TextUtils.isEmpty is true and messageTextView is left
        // untouched, neither filled nor hidden.
        if (!TextUtils.isEmpty(model.getSubMessage())) {
            this.messageTextView.setText(model.getSubMessage());
            this.messageTextView.setVisibility(View.VISIBLE);
        }

        // The link is used only when the tertiary action is a LegacyOpenDialerAction. In that case
        // the sub-header is hidden. Any other tertiary action, or none at all, takes the else
        // branch and shows getMessage in the sub-header instead.
        if (model.hasTertiaryAction() && model.getTertiaryAction() instanceof LegacyOpenDialerAction) {
            LegacyOpenDialerAction dialerAction = (LegacyOpenDialerAction) model.getTertiaryAction();
            // The OpenDialerAction is built once, at bind time, from the legacy action's page
            // type, title, app context, number and presentation style. The click lambda captures
            // it, so every click publishes that same object.
            OpenDialerAction action = new OpenDialerAction(
                    dialerAction.getPageType(),
                    dialerAction.getTitle(),
                    dialerAction.getAppContext(),
                    dialerAction.getCallNumber(),
                    dialerAction.getPresentationStyle());
            // The link text is the prefix, the title and the postfix, with the title in the link
            // color. A tap runs publishDialerAction.
            SpannableTextUtils.appendLinkWithPrefixAndPostFix(dialerAction.getTitlePrefix(),
                    dialerAction.getTitle(), dialerAction.getTitlePostfix(), ResourceUtils2.getColor(getContext(), AppResources10.Color2.link_text_color),
                    this.messageLinkView, () -> publishDialerAction(action));
            this.messageLinkView.setVisibility(View.VISIBLE);
            this.subHeaderTextView.setVisibility(View.GONE);
        } else {
            this.messageLinkView.setVisibility(View.GONE);
            this.subHeaderTextView.setVisibility(View.VISIBLE);
            // A null message still makes the sub-header visible but keeps whatever text it already
            // held.
            if (model.getMessage() != null) {
                this.subHeaderTextView.setText(model.getMessage());
            }
        }
    }

    private void publishDialerAction(OpenDialerAction action) {
        // The dialer action is published as a response event through basePresenter rather than run
        // through executeAction, which the buttons use.
        this.basePresenter.publishResponseEvent(action);
    }

    private void bindRewardCard(SendTicketConfirmationResponseModel model) {
        // This fully qualified type is the same RewardCard that the file imports.
        com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard rewardCard = model.getRewardCard();

        if (rewardCard != null) {
            // This fragment is passed as the RewardCardBinder, so the card's bind callback lands
            // in bind below. A null card leaves the container as it is.
            rewardCard.accept(new RewardCardFactory(), this, this.cardContainer);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is resolved in priority order: the extra action first, then the secondary action,
        // then the default behavior. For example, a model with only a primary action falls through
        // to super.onBackPressed().
        if (confirmationResponse.getExtraAction() != null) {
            basePresenter.executeAction(confirmationResponse.getExtraAction());
        } else if (confirmationResponse.getSecondaryAction() != null) {
            basePresenter.executeAction(confirmationResponse.getSecondaryAction());
        } else {
            super.onBackPressed();
        }
    }

    private void bindButtons(SendTicketConfirmationResponseModel model) {
        Action secondary = model.getSecondaryAction();
        Action primary = model.getPrimaryAction();
        // With both actions, only the primary click raises the suppress flag. With one action, the
        // other button is hidden. With neither, both buttons keep their current state.
        if (secondary != null && primary != null) {
            this.secondaryButton.setVisibility(View.VISIBLE);
            this.primaryButton.setVisibility(View.VISIBLE);
            this.secondaryButton.setText(secondary.getTitle());
            this.secondaryButton.setOnClickListener((View view) -> {
                SendTicketConfirmationFragment.this.onSecondaryButtonClick(secondary, view);
            });
            this.primaryButton.setText(primary.getTitle());
            this.primaryButton.setOnClickListener((View view) -> {
                SendTicketConfirmationFragment.this.onPrimaryRewardClick(primary, view);
            });
        } else if (primary != null) {
            this.secondaryButton.setVisibility(View.GONE);
            this.primaryButton.setVisibility(View.VISIBLE);
            this.primaryButton.setText(primary.getTitle());
            this.primaryButton.setOnClickListener((View view) -> {
                SendTicketConfirmationFragment.this.onPrimaryOnlyClick(primary, view);
            });
        } else if (secondary != null) {
            this.primaryButton.setVisibility(View.GONE);
            this.secondaryButton.setVisibility(View.VISIBLE);
            this.secondaryButton.setText(secondary.getTitle());
            this.secondaryButton.setOnClickListener((View view) -> {
                SendTicketConfirmationFragment.this.onSecondaryOnlyClick(secondary, view);
            });
        }

    }

    private void onSecondaryButtonClick(Action action, View view) {
        this.basePresenter.executeAction(action);
    }

    private void onPrimaryRewardClick(Action action, View view) {
        // The static flag is set before the action executes, so it is already true while that
        // action is being handled. Because it is static, it is shared by every user of
        // RewardDetailPresenter.
        RewardDetailPresenter.suppressNextResponse = true;
        this.basePresenter.executeAction(action);
    }

    /**
     * Unlike onPrimaryRewardClick, a lone primary button does not set suppressNextResponse.
     */
    private void onPrimaryOnlyClick(Action action, View view) {
        this.basePresenter.executeAction(action);
    }

    private void onSecondaryOnlyClick(Action action, View view) {
        this.basePresenter.executeAction(action);
    }

    /**
     * Package-private so SendTicketConfirmationMembersInjector can assign it. Used only by bind.
     */
    ChooseRewardsPresenter chooseRewardsPresenter;

    @Override
    public void bind(RewardCard model, Map<String, View> viewMap) {
        // A card without a primary action does nothing. Otherwise the suppress flag is raised
        // before performCardAction runs, as with the primary button when both buttons are shown.
        if (model.hasPrimaryAction()) {
            RewardDetailPresenter.suppressNextResponse = true;
            chooseRewardsPresenter.performCardAction(model, true, getContext());
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> analyticsInfo = new HashMap<>();
        // Always returns a new map, never null. It is empty when there is no model or no analytics
        // data, and putAll copies the entries, so changes the caller makes to the map do not reach
        // the model's map.
        if (this.confirmationResponse != null && this.confirmationResponse.getAnalyticsData() != null) {
            analyticsInfo.putAll(this.confirmationResponse.getAnalyticsData());
        }
        return analyticsInfo;
    }

    /**
     * Dereferenced in onResume and onPause, so it must be injected before the fragment resumes.
     */
    protected EventBus2 stickyEventBus;
}

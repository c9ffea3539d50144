/*
 * Base class for reward detail screens built around a claim button. bindRewardDetail stores the
 * reward and header models and configures the button from the reward's action. A tap goes to
 * handleAction, which shows a confirmation dialog, shows a number picker, or passes the action to
 * the presenter. A confirmation holds its primary action in pendingAction until the user confirms,
 * and the picker's choice comes back through onValueChange. Both read the stored models, so
 * bindRewardDetail must run first; the fragment listens on both event buses only while resumed.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.NumberPicker;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.HeaderDetail;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.RewardDetail;
import com.cybemex.mobilefirst.loyalty.presenters.RewardDetailPresenter;

import java.util.List;

public abstract class RewardDetailFragment extends BaseFragment implements NumberPicker.OnValueChangeListener {

    private static final String TAG = "kmz";


    /**
     * These fields are package-visible so RewardDetailFragmentMembersInjector can assign them.
     */
    RewardDetailPresenter presenter;
    NetworkRequestor2 networkRequestor;
    protected EventBus2 eventBus;
    protected EventBus2 stickyEventBus;


    private RewardDetail rewardDetail;
    private HeaderDetail headerDetail;
    /**
     * Primary action of the confirmation dialog currently shown; it is sent to the presenter when
     * the user confirms.
     */
    private Action pendingAction;

    public void bindRewardDetail(View view, RewardDetail detail, HeaderDetail headerDetail) {

        // A null view returns before the models are stored, so any earlier models stay in place.
        if (view == null) {
            return;
        }
        RoundRectButton btnClaimReward = (RoundRectButton) view.findViewById(R.id.claim_reward);
        // Turning off state saving stops the button from restoring old text or state over what
        // this method sets.
        btnClaimReward.setSaveEnabled(false);
        btnClaimReward.setSaveFromParentEnabled(false);
        this.rewardDetail = detail;
        this.headerDetail = headerDetail;
        final Action action = detail.getAction();
        // An inactive action gets inactive styling and no click listener. An active action is
        // enabled or disabled, titled, and given a listener.
        if (action != null) {
            if (!action.isActive()) {
                styleInactiveButton(btnClaimReward, action);
            } else {
                if (action.isDisableAction()) {
                    disableButton(btnClaimReward);
                } else {
                    enableButton(btnClaimReward);
                }
                btnClaimReward.setText(action.getTitle());
                btnClaimReward.setOnClickListener(v -> onActionClick(action, v));

            }

            // A "rewardNoLongerAvail" confirmation overrides the button with inactive styling,
            // even after a listener has been attached.
            if (detail.getConfirmOperation() != null && detail.getConfirmOperation().getPageType().equals("rewardNoLongerAvail")) {
                styleInactiveButton(btnClaimReward, action);
            }

        } else {
            btnClaimReward.setVisibility(View.GONE);
        }
    }

    private void onActionClick(Action action, View view) {
        handleAction(action);
    }

    // Hook for subclasses; does nothing by default.
    protected void enableButton(RoundRectButton button) {
    }

    /**
     * Clickable, activated and enabled are all cleared, so the button neither responds to taps nor
     * looks active.
     */
    protected void disableButton(RoundRectButton button) {
        button.setClickable(false);
        button.setActivated(false);
        button.setEnabled(false);
    }

    public void styleInactiveButton(RoundRectButton btnClaimReward, Action action) {
        btnClaimReward.setText(action.getTitle());
        btnClaimReward.setTextColor(getResources().getColor(R.color.black));
        btnClaimReward.setButtonState(3);
    }

    /**
     * Checks run in order. A confirmation page type with a confirm operation opens the dialog, and
     * "pickerOptions" opens the picker. Anything else copies a promoCode extra to the clipboard
     * when present, then sends the action to the presenter. Only "tpReassignmentPopup" is compared
     * ignoring case. A confirmation page type without a confirm operation falls through to the
     * presenter.
     */
    public void handleAction(Action action) {
        boolean shouldShowConfirmation = "getCode".equals(action.getPageType())
                || "confirmUseReward".equals(action.getPageType())
                || "tpReassignmentPopup".equalsIgnoreCase(action.getPageType());

        if (shouldShowConfirmation && rewardDetail.getConfirmOperation() != null) {
            showConfirmation(rewardDetail.getConfirmOperation());
        } else if ("pickerOptions".equalsIgnoreCase(action.getPageType())) {
            showNumberPicker();
        } else {
            if (action.getExtraParams() != null && action.getExtraParams().get("promoCode") != null) {
                String code = action.getExtraParams().get("promoCode").toString();
                if (code != null) {
                    ClipboardLinks.copyToClipboard(getContext(), code);
                }
            }
            presenter.performDetailAction(rewardDetail, action);
        }
    }

    /**
     * The picker is built from the header tags and titled with the tertiary action. With no tags
     * nothing is shown. This fragment is passed as the listener, so the user's choice arrives in
     * onValueChange.
     */
    private void showNumberPicker() {
        List<String> pickerValues = headerDetail.getTags();
        Action action = headerDetail.getTertiaryAction();
        if (pickerValues != null && pickerValues.size() > 0) {
            NumberPickerDialogFragment newFragment = new NumberPickerDialogFragment(pickerValues, headerDetail.getBadge(), action.getTitle(), this);
            newFragment.setShowTitle(false);
            newFragment.show(getChildFragmentManager(), "numberDialog");
        }
    }

    private void showConfirmation(ConfirmOperation operation) {
        if (operation == null) return;

        // If either action is missing, an information dialog with no cancel button is shown, and
        // pendingAction is left unchanged. Otherwise the primary action is held, the confirmation
        // id is set to the hashed reward id, and the full dialog is shown.
        if (hasMissingActions(operation)) {
            Action okAction = operation.getSecondaryAction();
            DataDialog dataDialog = new DataDialog.Builder(operation.getConfirmationId(),
                    operation.getTitle(), operation.getMessage())
                    .okLabel(okAction)
                    .withCancel(false)
                    .build();

            ConfirmationDialogFragment.newInstance(dataDialog)
                    .show(getActivity().getSupportFragmentManager(), "confirmationDialogTag");
        } else {
            pendingAction = operation.getPrimaryAction();
            operation.setConfirmationId(rewardDetail.hashRewardId());
            FileLogger2.debug(TAG, "displayConfirmation-displayConfirmationDialog");
            showConfirmationDialog(operation);
        }
    }

    private boolean hasMissingActions(ConfirmOperation operation) {
        return operation.getPrimaryAction() == null || operation.getSecondaryAction() == null;
    }

    /**
     * Confirm sends pendingAction along with the reward detail, and does not dismiss the dialog
     * here. Cancel asks for a hold release before dismissing.
     */
    private ConfirmationDialogFragment showConfirmationDialog(ConfirmOperation operation) {

        ConfirmationDialogFragment fragment;
        FileLogger2.debug(TAG, "displayDialog new");

        DataDialog dataDialog = createDataDialog(operation, null);
        fragment = ConfirmationDialogFragment.newInstance(dataDialog);
        fragment.setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
            @Override
            public void onConfirmButtonPressed(BaseDialogFragment dialogFragment) {
                presenter.sendRewardAction(pendingAction, rewardDetail);
            }

            @Override
            public void onCancelButtonPressed(BaseDialogFragment dialogFragment) {
                sendCancelRequest();
                dialogFragment.dismiss();
            }
        });
        fragment.show(getActivity().getSupportFragmentManager(),
                "confirmation_dialog");
        return fragment;
    }

    /**
     * A release-hold request is sent only when the reward has a secondary action.
     */
    private void sendCancelRequest() {
        if (rewardDetail.getSecondaryAction() != null) {
            TicketReleaseHoldRequest ticketReleaseHoldRequest= new TicketReleaseHoldRequest(networkRequestor);
            ticketReleaseHoldRequest.sendReleaseHoldRequest(rewardDetail.getSecondaryAction());
        }
    }

    /**
     * The cancel button is labelled with the secondary action's title when one exists; otherwise
     * the dialog has only an OK button. The styles argument is passed straight through, and the
     * one caller passes null.
     */
    private DataDialog createDataDialog(ConfirmOperation operation, StylesDataDialog styles) {
        DataDialog.Builder builder;
        if (operation.getSecondaryAction() != null) {
            builder = new DataDialog.Builder(operation.getConfirmationId(),
                    operation.getTitle(), operation.getMessage())
                    .okLabel(operation.getPrimaryAction().getTitle())
                    .cancelLabel(operation.getSecondaryAction().getTitle());
        } else {
            builder = new DataDialog.Builder(operation.getConfirmationId(),
                    operation.getTitle(), operation.getMessage())
                    .okLabel(operation.getPrimaryAction().getTitle())
                    .withCancel(false);
        }
        builder.styles(styles);
        return builder.build();
    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered checks keep repeated resumes from registering twice, and onPause
        // mirrors them, so events arrive only while the fragment is resumed.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
        if (!stickyEventBus.isRegistered(this))
            stickyEventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        if (stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this);
        }
    }

    @Override
    public String getPageType() {
        return null;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

        Log.d(TAG, "onValueChange: " + newVal);
        // newVal is used directly as an index into the header tags, the same list the picker was
        // built from. The chosen tag becomes the sub page type, and the tertiary action becomes
        // the reward's action and is executed.
        rewardDetail.setSubPageType(headerDetail.getTags().get(newVal));
        rewardDetail.setAction(headerDetail.getTertiaryAction());
        presenter.executeRewardAction(rewardDetail, headerDetail.getTertiaryAction());
    }
}

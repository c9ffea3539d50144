/*
 * Shows the detail page for one line of a media and app purchase, filling its views from a
 * MediaAppPurchaseLineWiseDetailModel passed in through the fragment arguments.
 * loadFragmentArguments reads the model back, and both initFragment and onLatestResponse run
 * populateViews, which binds the title, header and charges, purchase table, buttons, FAQ link and
 * manage link in turn. Clicks hand Actions to the injected basePresenter. When the model carries a
 * confirmation, a button click shows a dialog instead and stores its primary action in
 * pendingAction; onEventMainThread runs that action once a confirm event with id 101 arrives.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.receipts.models.MediaAppPurchaseLineWiseDetailModel;

import java.security.InvalidParameterException;

public class MediaAppPurchaseDetailFragment extends BaseFragment {
    private static final String TAG = "nkz";
    /**
     * Set by MediaAppPurchaseDetailFragment_MembersInjector during injectFragment. Every click
     * handler and onBackPressed route actions through it, so it must be injected before any click
     * or back press is handled.
     */
    protected BasePresenter basePresenter;
    /**
     * Source of every binding. It is set from the arguments and replaced by onLatestResponse when
     * a newer model of the same type arrives.
     */
    private MediaAppPurchaseLineWiseDetailModel lineWiseDetailModel;
    /**
     * Kept from initFragment so that onLatestResponse can rebind the same views.
     */
    private View mRootView;
    /**
     * Primary action of the confirmation shown by handleAction. It stays null until a button is
     * clicked while the model has a confirmation, and onEventMainThread runs it.
     */
    private Action pendingAction;

    public MediaAppPurchaseDetailFragment() {
    }

    /**
     * A null model is refused with InvalidParameterException, so no fragment is created without
     * one. The model is stored under "microResponse", the key that loadFragmentArguments reads.
     */
    public static MediaAppPurchaseDetailFragment newInstance(final MediaAppPurchaseLineWiseDetailModel model) {
        if (model == null) {
            throw new InvalidParameterException("No base response available for view b to create");
        }
        Bundle args = new Bundle();
        args.putParcelable("microResponse", model);

        MediaAppPurchaseDetailFragment fragment = new MediaAppPurchaseDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
                return AppResources10.Layout2.fragment_media_app_purchase_detail;
    }

    /**
     * Return the pageType string
     */
    @Override
    public String getPageType() {
        // Depends on lineWiseDetailModel, which is only set once loadFragmentArguments has found
        // arguments.
        return lineWiseDetailModel.getPageType();
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments the model keeps its previous value.
            lineWiseDetailModel = (MediaAppPurchaseLineWiseDetailModel) args.getParcelable("microResponse");
        }
    }

    @Override
    public void initFragment(View view) {
        this.mRootView = view;
        populateViews(view);
    }

    /**
     * @param baseResponse The latest base response.
     */
    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // A response of another type leaves the current model in place, but the views are still
        // rebound from it.
        if (baseResponse instanceof MediaAppPurchaseLineWiseDetailModel) {
            lineWiseDetailModel = (MediaAppPurchaseLineWiseDetailModel) baseResponse;
        }
        populateViews(mRootView);
    }

    @Override
    public void onBackPressed() {
        // A selected line runs the model's cancel action first; the normal back handling still
        // runs afterwards.
        if (lineWiseDetailModel.isSelected()) {
            basePresenter.executeAction(lineWiseDetailModel.getCancelAction());
        }
        super.onBackPressed();
    }

    private void populateViews(View view) {
        // The page header becomes the screen title, while the page title goes into the heading
        // view through bindHeaderAndCharges.
        setTitle(lineWiseDetailModel.getPageModel().getHeader());
        bindHeaderAndCharges(view);
        bindPurchaseDetails(view);
        bindButtons(view);
        bindBillingFaq(view);
        bindManageBlock(view);
    }

    private void bindManageBlock(View view) {

        // Without a detail action the manage view keeps its layout state. With one, the action
        // title alone makes up the text, and the whole of it, from index 0 to its length, becomes
        // the bold black link that runs the action.
        if (lineWiseDetailModel.hasDetailAction()) {
            final Action detailAction = lineWiseDetailModel.getDetailAction();
            MFTextView manageDetails = (MFTextView) view.findViewById(AppResources10.Id.manageBlock);
            manageDetails.setVisibility(View.VISIBLE);
            LinkTextHelper.setBoldClickableRange(manageDetails, detailAction.getTitle(), 0, detailAction.getTitle().length(),
                    Color.BLACK, new LinkTextHelper.ClickListener() {
                        @Override
                        public void onClick() {
                            basePresenter.executeAction(detailAction);
                        }
                    });
        }
    }

    private void bindBillingFaq(View parent) {
        // Follows the same pattern as the manage block, but the link color comes from the mf_black
        // resource, resolved through the context.
        if (lineWiseDetailModel.hasPrimaryAction()) {
            final Action primaryAction = lineWiseDetailModel.getPrimaryAction();
            MFTextView billingFaqMessageView = (MFTextView) parent.findViewById(AppResources10.Id.billingFAQ);
            billingFaqMessageView.setVisibility(View.VISIBLE);
            LinkTextHelper.setBoldClickableRange(billingFaqMessageView, primaryAction.getTitle(), 0, primaryAction.getTitle().length(),
                    getContext().getResources().getColor(AppResources10.Color2.mf_black), new LinkTextHelper.ClickListener() {
                        @Override
                        public void onClick() {
                            basePresenter.executeAction(primaryAction);
                        }
                    });
        }
    }


    private void bindButtons(View view) {
        // One secondary action drives both the block and blockEnd buttons, so both show the same
        // title and behave the same. Without that action, both buttons are set to GONE.
        if (lineWiseDetailModel.hasSecondaryAction()) {
            Action secondaryAction = lineWiseDetailModel.getSecondaryAction();
            RoundRectButton phoneBlockButton = (RoundRectButton) view.findViewById(AppResources10.Id.block);
            setupButton(phoneBlockButton, secondaryAction);
            RoundRectButton phoneBlockEndButton = (RoundRectButton) view.findViewById(AppResources10.Id.blockEnd);
            setupButton(phoneBlockEndButton, secondaryAction);
        } else {
            view.findViewById(AppResources10.Id.block).setVisibility(View.GONE);
            view.findViewById(AppResources10.Id.blockEnd).setVisibility(View.GONE);
        }
    }

    private void setupButton(RoundRectButton button, final Action action) {
        button.setVisibility(View.VISIBLE);
        button.setText(action.getTitle());
        // A disabled action gets button state 3 and no click handling. An enabled action gets
        // state 2 and a listener that goes through handleAction.
        if (action.isDisableAction()) {
            button.setButtonState(3);
            button.setClickable(false);
        } else {
            button.setButtonState(2);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleAction(action);
                }
            });
        }
    }

    private void handleAction(Action action) {
        // The confirmation belongs to the whole model, so any enabled button shows the dialog when
        // one exists. The stored pending action is then the confirmation's primary action, not the
        // clicked button's action. Without a confirmation, the clicked action runs at once.
        if (lineWiseDetailModel.hasConfirmation()) {
            ConfirmOperation confirmation = lineWiseDetailModel.getConfirmation();
            // The same id is matched in onEventMainThread to run the pending action
            confirmation.setConfirmationId(101);
            pendingAction = confirmation.getPrimaryAction();
            displayConfirmationDialog(confirmation);
        } else {
            basePresenter.executeAction(action);
        }
    }

    private void bindHeaderAndCharges(View view) {
        final MFTextView heading = (MFTextView) view.findViewById(AppResources10.Id.heading);
        heading.setText(lineWiseDetailModel.getPageModel().getTitle());
        final MFTextView phoneNumber = (MFTextView) view.findViewById(AppResources10.Id.subHeading);
        phoneNumber.setText(lineWiseDetailModel.getPhoneNumber());
        final MFTextView description = (MFTextView) view.findViewById(AppResources10.Id.description);
        final MFTextView limitationMessage = (MFTextView) view.findViewById(AppResources10.Id.limitationMsg);
        // The account id goes into the limitation message only when the model has both a
        // subscriber and an account; otherwise the message is hidden.
        if (lineWiseDetailModel.hasSubscriberAndAccount()) {
            limitationMessage.setVisibility(View.VISIBLE);
            limitationMessage.setText(lineWiseDetailModel.getAccountId());
            description.setText(lineWiseDetailModel.getSubscriberId());
        } else {
            limitationMessage.setVisibility(View.GONE);
        }
        // The charges container is always shown and the currency symbol always hidden, because the
        // amount slot carries the plan name rather than a price.
        final View titleContainer = view.findViewById(AppResources10.Id.totalCharges);
        titleContainer.setVisibility(View.VISIBLE);
        MFTextView amount = (MFTextView) view.findViewById(AppResources10.Id.amount);
        ImageView currencySymbol = (ImageView) view.findViewById(AppResources10.Id.currencySymbol);
        currencySymbol.setVisibility(View.GONE);
        if (lineWiseDetailModel.hasPlanName()) {
            amount.setText(lineWiseDetailModel.getPlanName());
            amount.setVisibility(View.VISIBLE);
        } else {
            amount.setVisibility(View.GONE);
        }
        MFTextView amountMsg = (MFTextView) view.findViewById(AppResources10.Id.amountmsg);
        // The plan code shows under the amount only when it is non-null and non-empty; either a
        // null or an empty code hides the message.
        if (lineWiseDetailModel.getPlanCode() != null && !TextUtils.isEmpty(lineWiseDetailModel.getPlanCode())) {
            amountMsg.setVisibility(View.VISIBLE);
            amountMsg.setText(lineWiseDetailModel.getPlanCode());
        } else {
            amountMsg.setVisibility(View.GONE);
        }
        description.setText(lineWiseDetailModel.getPlanTitle());
    }

    public void onEventMainThread(OnConfirmDialogEvent confirmDialogEvent) {
        // Events carrying any other action id are ignored.
        if (confirmDialogEvent.getActionId() == 101) {
            basePresenter.executeAction(pendingAction);
        }
    }

    private void bindPurchaseDetails(View parent) {
        LinearListView table = (LinearListView) parent.findViewById(AppResources10.Id.purchaseDetails);
        // A null distribution list hides the table. A non-null list, even an empty one, gets a
        // fresh adapter on every rebind.
        if (lineWiseDetailModel.getDistributions() != null) {
            MediaAppPurchaseDistributionAdapter adapter = new MediaAppPurchaseDistributionAdapter(getContext(), lineWiseDetailModel.getDistributions());
            table.setAdapter(adapter);
        } else {
            table.setVisibility(View.GONE);
        }

    }
}

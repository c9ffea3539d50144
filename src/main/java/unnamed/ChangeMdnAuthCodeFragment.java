/*
 * Runs the six-digit authorization code screen and submits the code only after the user confirms a
 * dialog. newInstance stores the response model in the arguments. loadFragmentArguments reads it
 * back and pulls out the page model and the number model. initFragment then finds the views and
 * binds the page texts. onLatestResponse swaps in a newer response, clears all six digits and
 * binds again. The primary button opens a dialog built from the number model's ConfirmOperation,
 * and confirming it sends the joined digits as the "authCode" parameter through homePresenter. A
 * server field error named authCode marks every digit box and shows its message.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.VerificationCodeEditText;
import com.cybemex.android.component.ui.VerificationContainer;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnEnterAuthCodeBaseResponseModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnEnterAuthCodePageMdnModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnEnterAuthCodePageModel;
import com.cybemex.mobilefirst.commonviews.models.DataDialog;
import com.cybemex.mobilefirst.commonviews.models.StylesDataDialog;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.ConfirmationDialogFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment class for Authcode screen
 *
 */
public class ChangeMdnAuthCodeFragment extends BaseFragment implements View.OnClickListener, VerificationContainer.OnCodeEnteredListener {

    /**
     * Filled by injectFragment from the application graph and used only to send the entered code.
     */
    @Inject
    HomePresenter homePresenter;
    MFHeaderView headerView;
    RoundRectButton primaryButton;
    RoundRectButton secondaryButton;
    /**
     * Set from the arguments or from the latest response. getPageType reads it without a null
     * check, so it must be set before the page type is asked for.
     */
    ChangeMdnEnterAuthCodeBaseResponseModel responseModel;
    ChangeMdnEnterAuthCodePageModel pageModel;
    /**
     * Used for the secondary button action and for logging the dialog's cancel action.
     */
    BasePresenter presenter;
    /**
     * Holds the ConfirmOperation that the primary button needs. Without it the primary button does
     * nothing.
     */
    ChangeMdnEnterAuthCodePageMdnModel mdnModel;
    private MFTextView errorMessage;
    private VerificationContainer codeContainer;
    private VerificationCodeEditText digitOne;
    private VerificationCodeEditText digitTwo;
    private VerificationCodeEditText digitThree;
    private VerificationCodeEditText digitFour;
    private VerificationCodeEditText digitFive;
    private VerificationCodeEditText digitSix;
    protected EventBus2 stickyEventBus;

    /**
     * The key used here must match the one loadFragmentArguments reads, or the models stay null.
     */
    public static ChangeMdnAuthCodeFragment newInstance(Parcelable authCodeModel) {
        Bundle args = new Bundle();
        args.putParcelable("CHANGE_MDN_ENTER_AUTH_CODE", authCodeModel);
        ChangeMdnAuthCodeFragment fragment = new ChangeMdnAuthCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {

        // With no arguments or no model, pageModel stays null and initFragment skips bindPage,
        // leaving the layout's default texts.
        if (getArguments() != null) {
            responseModel = getArguments().getParcelable("CHANGE_MDN_ENTER_AUTH_CODE");
            if (responseModel != null) {
                pageModel = responseModel.getPageModel5();
                mdnModel= responseModel.getPageMdnModel();
            }
        }
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        if (baseResponse instanceof ChangeMdnEnterAuthCodeBaseResponseModel) {
            responseModel = (ChangeMdnEnterAuthCodeBaseResponseModel) baseResponse;
            if (responseModel != null) {
                pageModel = responseModel.getPageModel5();
                mdnModel= responseModel.getPageMdnModel();
                // A new response always starts with six empty boxes, so no stale digits can be
                // sent with it.
                digitOne.setText("");
                digitTwo.setText("");
                digitThree.setText("");
                digitFour.setText("");
                digitFive.setText("");
                digitSix.setText("");
                // Binding again refreshes the texts and button states and moves focus back to the
                // first digit.
                bindPage();
            }
        }
    }

    @Override
    public void initFragment(View rootView){
        // The base class setup runs before any view lookup in this fragment.
        super.initFragment(rootView);
        headerView = (MFHeaderView) rootView.findViewById(AppResources10.Id.headerContainer);
        primaryButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_right);
        secondaryButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_left);
        errorMessage = (MFTextView) rootView.findViewById(AppResources10.Id.error_msg);
        codeContainer = (VerificationContainer) rootView.findViewById(AppResources10.Id.pin_custom_view);
        digitOne = (VerificationCodeEditText) rootView.findViewById(AppResources10.Id.et_first);
        digitTwo = (VerificationCodeEditText) rootView.findViewById(AppResources10.Id.et_second);
        digitThree = (VerificationCodeEditText) rootView.findViewById(AppResources10.Id.et_third);
        digitFour = (VerificationCodeEditText) rootView.findViewById(AppResources10.Id.et_fourth);
        digitFive = (VerificationCodeEditText) rootView.findViewById(AppResources10.Id.et_fifth);
        digitSix = (VerificationCodeEditText) rootView.findViewById(AppResources10.Id.et_sixth);
        // Every box gets the same large text size and centered gravity, so the six digits line up
        // evenly.
        digitOne.setTextSize(30);
        digitTwo.setTextSize(30);
        digitThree.setTextSize(30);
        digitFour.setTextSize(30);
        digitFive.setTextSize(30);
        digitSix.setTextSize(30);

        digitOne.setGravity(Gravity.CENTER_HORIZONTAL);
        digitTwo.setGravity(Gravity.CENTER_HORIZONTAL);
        digitThree.setGravity(Gravity.CENTER_HORIZONTAL);
        digitFour.setGravity(Gravity.CENTER_HORIZONTAL);
        digitFive.setGravity(Gravity.CENTER_HORIZONTAL);
        digitSix.setGravity(Gravity.CENTER_HORIZONTAL);

        // bindPage dereferences pageModel, so it is called only when loadFragmentArguments found
        // one.
        if (pageModel != null) {
            bindPage();
        }

    }

    @Override
    public void onResume() {
        // This runs on every resume, before the base class's onResume, and passes each digit box
        // to ViewSecureUtils with the current activity.
        ViewSecureUtils.setViewAsSecure(digitOne, getActivity());
        ViewSecureUtils.setViewAsSecure(digitTwo, getActivity());
        ViewSecureUtils.setViewAsSecure(digitThree, getActivity());
        ViewSecureUtils.setViewAsSecure(digitFour, getActivity());
        ViewSecureUtils.setViewAsSecure(digitFive, getActivity());
        ViewSecureUtils.setViewAsSecure(digitSix, getActivity());
        super.onResume();
    }

    /**
     * Expects the button map to hold both "PrimaryButton" and "SecondaryButton". A missing entry
     * returns null from the map and the getTitle call then fails.
     */
    private void bindPage() {
        headerView.setTitle(pageModel.getTitle());
        headerView.setContentDescription(pageModel.getTitle());
        headerView.setMessage(pageModel.getMessage());

        primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
        primaryButton.setContentDescription(pageModel.getButtonMap().get("PrimaryButton").getTitle());
        // The button starts in state 3, the same state onCodeEntered uses for an incomplete code,
        // so the screen opens as if no code were entered.
        primaryButton.setButtonState(3);
        primaryButton.setOnClickListener(this);




        secondaryButton.setText(pageModel.getButtonMap().get("SecondaryButton").getTitle());
        secondaryButton.setContentDescription(pageModel.getButtonMap().get("SecondaryButton").getTitle());
        secondaryButton.setButtonState(1);
        secondaryButton.setOnClickListener(this);

        // Registering here is what lets onCodeEntered switch the primary button as digits are
        // typed or removed.
        codeContainer.setOnCodeEnteredListener(this);
        digitOne.requestFocus();
    }

    @Override
    public void injectFragment(){
        // getContext must be non-null here, so this works only while the fragment is attached.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.change_mdn_enter_auth_code_fragment;
    }

    @Override
    public String getPageType() {
        return responseModel.getPageType();
    }

    @Override
    public void onClick(View v) {
        // The primary button never submits directly. Submission waits for the dialog's confirm
        // button, and without a ConfirmOperation the click is ignored.
        if (v == primaryButton) {
            if(mdnModel!=null&&mdnModel.getConfirmOperation()!=null){
                showConfirmDialog(mdnModel.getConfirmOperation());
            }

        } else if (v == secondaryButton&&pageModel.getButtonMap()!=null) {
            presenter.executeAction(pageModel.getButtonMap().get("SecondaryButton"));
        }
    }

    /**
     * Joins the six boxes in order, so digits 1,2,3,4,5,6 give "123456". An empty box adds
     * nothing, so the string can be shorter than six characters. The "authCode" key matches the
     * field name that showFieldError looks for.
     */
    private void submitAuthCode(ConfirmOperation confirmOperation){
        String authcode= new StringBuilder(digitOne.getText().toString()).append(digitTwo.getText().toString()).append(digitThree.getText().toString()).append(digitFour.getText().toString()).append(digitFive.getText().toString()).append(digitSix.getText().toString()).toString();
        Action buttonAction =confirmOperation.getPrimaryAction();
        Map<String, String> actionMap = new HashMap<>();
        actionMap.put("authCode",authcode);
        homePresenter.handleActionWithParams(buttonAction, actionMap);
    }

    /**
     * Builds the dialog with no styles. Confirm calls submitAuthCode with the same operation.
     * Cancel logs the secondary action, if there is one, and then always dismisses the dialog.
     */
    private ConfirmationDialogFragment showConfirmDialog(final ConfirmOperation confirmOperation) {
        ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment
                .newInstance(createDataDialog(confirmOperation, null));
        confirmationDialogFragment
                .setOnConfirmationDialogEventListener(new ConfirmationDialogFragment.OnConfirmationDialogEventListener() {
                    @Override
                    public void onConfirmButtonPressed(BaseDialogFragment fragment) {
                        submitAuthCode(confirmOperation);
                    }

                    @Override
                    public void onCancelButtonPressed(BaseDialogFragment fragment) {
                        Action closeAction = confirmOperation.getSecondaryAction();
                        if (closeAction != null) {
                            HashMap<String, String> logMap = new HashMap<String, String>();
                            // The log map carries the cancel action's title under this key before
                            // the action is logged.
                            logMap.put("vzdl.page.linkName", closeAction.getTitle());
                            closeAction.setLogMap(logMap);
                            presenter.logAction(closeAction);
                        }
                        fragment.dismiss();
                    }
                });
        // Shown through the activity's support fragment manager, so getActivity must be non-null
        // when the button is clicked.
        confirmationDialogFragment.show(getActivity().getSupportFragmentManager(), "confirmAuthCodeDialogTag");
        return confirmationDialogFragment;
    }

    /**
     * Requires an operation with a primary action. The cancel label is set only when a
     * secondary action exists.
     */
    private DataDialog createDataDialog(ConfirmOperation confirmOperation, StylesDataDialog stylesDataDialog) {
        // The ok label reads the primary action's title with no check, so an operation without a
        // primary action fails here.
        DataDialog.Builder builder = new DataDialog.Builder(confirmOperation.getConfirmationId(), confirmOperation.getTitle(),
                confirmOperation.getMessage()).okLabel(confirmOperation.getPrimaryAction().getTitle());
        if (confirmOperation.getSecondaryAction() != null) {
            builder = builder.cancelLabel(confirmOperation.getSecondaryAction().getTitle());
        }
        // The styles argument is passed straight through, and showConfirmDialog always passes
        // null.
        builder.styles(stylesDataDialog);
        return builder.build();

    }


    @Override
    public void onCodeEntered(boolean isCodeComplete){
        // The container reports completeness: state 2 is used once the code is complete, and state
        // 3 whenever it is not.
        if(isCodeComplete){
            primaryButton.setButtonState(2);
        }
        else {
            primaryButton.setButtonState(3);
        }
    }

    @Override
    public void processServerResponse(BaseResponse response) {
        // Only a business error of type "FieldErrors", matched without regard to case, is handled.
        // Other types are ignored. getBusinessError is expected to be non-null.
        if (response.getBusinessError().getType() != null && response.getBusinessError().getType().equalsIgnoreCase("FieldErrors")) {
            if (response.getBusinessError().getFieldErrorsList() != null) {
                for (FieldErrors field: response.getBusinessError().getFieldErrorsList()) {
                    showFieldError(field);
                }
            }
        }
    }

    private void showFieldError(FieldErrors field) {
        // Only an "authCode" field error, matched without regard to case, changes the screen.
        // Other field names are skipped.
        if (field.getFieldName().equalsIgnoreCase("authCode")) {

            errorMessage.setVisibility(View.VISIBLE);
            // All six boxes get the error drawable at once, because the error applies to the whole
            // code and not to a single digit.
            digitOne.setBackgroundResource(AppResources10.DrawableIds.error_custom_box);
            digitTwo.setBackgroundResource(AppResources10.DrawableIds.error_custom_box);
            digitThree.setBackgroundResource(AppResources10.DrawableIds.error_custom_box);
            digitFour.setBackgroundResource(AppResources10.DrawableIds.error_custom_box);
            digitFive.setBackgroundResource(AppResources10.DrawableIds.error_custom_box);
            digitSix.setBackgroundResource(AppResources10.DrawableIds.error_custom_box);
            if(field != null) {
                errorMessage.setText(field.getUserMessage());
                errorMessage.setContentDescription(field.getUserMessage());
                // announceForAccessibility exists only from API 16 (JELLY_BEAN), so older devices
                // get just the text and the content description.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    errorMessage.announceForAccessibility(field.getUserMessage());
                }
            }

        }
    }



}

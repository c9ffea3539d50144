/*
 * Lets the user type a phone number and submit it to the presenter as the reset request for the
 * page's primary action. The page model arrives as a Parcelable in the fragment arguments and is
 * read by loadFragmentArguments. Once initFragment has found the views, that model drives the
 * header, the field hint and label, and the button titles. While the user types, a validator
 * switches the submit button between states 2 and 3 by text length. A server response copies its
 * business error into the same model, and any field error named Mdn is then shown on the phone
 * field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.utils.animation.GroupAnimationListener;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.setup.models.forgotpassword.ConfirmNumberModel;
import com.cybemex.mobilefirst.setup.models.forgotpassword.ConfirmNumberPageData;
import com.cybemex.mobilefirst.setup.presenters.ForgotPasswordPhNumFragmentPresenter;

import java.util.List;

/**
 *
 * A fragment to enable the user to input the phone number associated with account
 *
 */
public class ConfirmNumberFragment extends BaseFragment implements TextWatcher {
    private static final String TAG = ConfirmNumberFragment.class.getSimpleName();

    /**
     * Package-private so the members injector in this package can assign it. It stays null until
     * injectFragment has run, and submitNumber needs it.
     */
    ForgotPasswordPhNumFragmentPresenter presenter;
    /**
     * Null until loadFragmentArguments finds arguments. getPageType and submitNumber dereference
     * it without a check, while initScreenData and applyFieldErrors skip their work when it is
     * null.
     */
    ConfirmNumberModel confirmNumberModel;
    ViewGroup rootView;
    MFHeaderView headerView;
    RoundRectButton leftButton;
    RoundRectButton rightButton;
    FloatingEditText phoneNumberField;

    /**
     * Returns an instance of the fragment initialized with the passed in Page Model not null.
     * @param parcelableScreenInfo
     * @return
     */
    public static ConfirmNumberFragment newInstance(Parcelable parcelableScreenInfo) {
        Bundle args = new Bundle();
        // The key must match the one loadFragmentArguments reads, or the model comes back null.
        args.putParcelable("BUNDLE_SCREEN_INFO", parcelableScreenInfo);

        ConfirmNumberFragment fragment = new ConfirmNumberFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public void goBack(){
        onBackPressed();
    }

    public void submitNumber(){
        // Sends the raw field text as typed, with no trimming or length check of its own.
        presenter.requestPasswordReset(confirmNumberModel.getPrimaryAction(),
                phoneNumberField.getText().toString(), confirmNumberModel.getPageType());
    }

    @Override
    public int getLayout(){
        return R.layout.setup_forgot_password_phnum_fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getPageType() {
        return confirmNumberModel.getPageType();
    }

    @Override
    public void initFragment(View view) {
        // Kept for startEnterAnimation, which animates this root group.
        this.rootView = (ViewGroup) view;
        initViews(view);
        bindButtons();
        phoneNumberField.addTextChangedListener(this);
        // Starts in state 3 before any text exists. The validator added in bindHeader moves it to
        // state 2 once the text is long enough.
        rightButton.setButtonState(3);
        // Needs the views found by initViews, so that call must come first. With a null model, the
        // header and button text stay as laid out.
        initScreenData();
        startEnterAnimation();
    }

    private void initViews(View view){
        headerView = (MFHeaderView) view.findViewById(R.id.headerViewContainer);
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        phoneNumberField = (FloatingEditText) view.findViewById(R.id.et_phoneNumber);
    }

    private void bindButtons(){
        if(leftButton != null){
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBack();
                }
            });
        }
        if(rightButton != null){
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitNumber();
                }
            });
        }
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // The error must be stored before applyFieldErrors runs, because that method reads it back
        // from the model rather than from the response.
        updateData(baseResponse);
        applyFieldErrors();
    }

    private void updateData(BaseResponse response){
        // A null response leaves the previous business error in place, so its field errors are
        // applied again.
        if(response != null){
            confirmNumberModel.setBusinessError(response.getBusinessError());
        }
    }
    /*****
     *Private Methods
     ***/
    private void initScreenData(){
        if(confirmNumberModel != null){
            bindHeader();
            bindButtonsText();
        }
    }
    public void bindHeader() {
        ConfirmNumberPageData data = confirmNumberModel.getPageData();
        if (data != null) {
            headerView.setTitle(data.getTitle());
            headerView.setMessage(data.getSubTitle());
            // The same page text serves as both the hint and the floating label.
            phoneNumberField.setHint(data.getPhoneNumber());
            phoneNumberField.setFloatingLabelText(data.getPhoneNumber());
            // Attached only when page data exists. Without it, the submit button keeps the state 3
            // set in initFragment.
            addPhoneValidator();
        }
    }
    public void bindButtonsText() {
        // A missing action or an empty title hides the button with GONE instead of showing it
        // untitled. For example, a secondary action titled "" hides the left button, and the same
        // rule applies to the right one.
        if(confirmNumberModel.getSecondaryAction() != null && !TextUtils.isEmpty(confirmNumberModel.getSecondaryAction().getTitle())) {
            leftButton.setText(confirmNumberModel.getSecondaryAction().getTitle());
        }else{
            leftButton.setVisibility(View.GONE);
        }
        if(confirmNumberModel.getPrimaryAction() != null && !TextUtils.isEmpty(confirmNumberModel.getPrimaryAction().getTitle())) {
            rightButton.setText(confirmNumberModel.getPrimaryAction().getTitle());
        }else{
            rightButton.setVisibility(View.GONE);
        }
    }

    public void applyFieldErrors(){
        if(confirmNumberModel != null) {
            BusinessError baseError = confirmNumberModel.getBusinessError();
            // Only errors whose type equals FieldErrors, ignoring case, are spread over the
            // fields. Other business errors are not shown by this method.
            if (baseError != null && baseError.getType() != null
                    && baseError.getType().equalsIgnoreCase("FieldErrors")) {
                List<FieldErrors> fieldErrorlist = baseError.getFieldErrorsList();
                if (fieldErrorlist != null) {
                    for (FieldErrors fieldErrors : fieldErrorlist) {
                        setFieldError(fieldErrors);
                    }
                }
            }
        }
    }

    private void setFieldError(FieldErrors fieldError){
        // Only the Mdn field name, in any letter case, maps to the phone field. Errors for any
        // other name are dropped.
        if(fieldError.getFieldName().equalsIgnoreCase("Mdn")){
                phoneNumberField.setError(fieldError.getUserMessage());
        }
    }

    @Override
    public void loadFragmentArguments() {
        if(getArguments() != null) {
            // Reads back the Parcelable that newInstance stored under the same key.
            confirmNumberModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }
    public void startEnterAnimation(){
        // Both callbacks only write log lines at error level, so the animation changes no fragment
        // state.
        MFAnimationUtils.createDefaultEnterTransition(getActivity(), new GroupAnimationListener() {
            @Override
            public void onGroupAnimationStart() {
                MobileFirstApplication.getLogHandler().e(TAG, "createEnterAnimation onGroupAnimationStart");
            }

            @Override
            public void onGroupAnimationEnd() {
                MobileFirstApplication.getLogHandler().e(TAG, "createEnterAnimation onGroupAnimationEnd");
            }
        }, rootView);
    }
    /****
     * WatchersLinks
     */
    private void addPhoneValidator() {
        phoneNumberField.setAutoValidate(true);
        // The empty message and the constant true result mean the field is never marked invalid.
        // The validator is used only to update the button as the text changes.
        phoneNumberField.addValidator(new Validator("") {

            @Override
            public boolean isValid(CharSequence s, boolean isEmpty) {
                // With auto-validation on, each edit re-runs this check. Nine characters give
                // state 3; ten or more give state 2. The length counts every character, including
                // spaces or dashes.
                if (!isEmpty && s.length() >= 10) {
                    rightButton.setButtonState(2);
                } else {
                    rightButton.setButtonState(3);
                }
                return true;
            }
        });
    }

    /**********************************
     * TextWatcher
     **********************************/

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

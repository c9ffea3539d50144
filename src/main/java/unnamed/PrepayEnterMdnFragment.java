/*
 * Screen where the user types a phone number and submits it to one of two presenters. newInstance
 * stores a PrepayValidateNumberModel under "BUNDLE_SCREEN_INFO_CONF_NO", and loadFragmentArguments
 * reads it. initFragment wires the buttons and binds the page text. It also takes the primary and
 * secondary actions from the page's button map and plays the enter animation. A validator on the
 * number field enables the primary button from 10 characters on, and submitting sends the typed
 * text with pendingPrimaryAction and the model's page type. Server responses store the business
 * error on the model and show any error for the "Mdn" field on the input.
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
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.utils.animation.GroupAnimationListener;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.PrepayValidateNumberModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw.PrepayConfirmNoPresenter;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.signup.PrepaySignupPresenter;

import java.util.Map;

public class PrepayEnterMdnFragment extends PrepayBaseFragment implements TextWatcher {
    private static final String TAG = "mlm";
    ViewGroup rootView;

    PrepayValidateNumberModel validateNumberModel;
    PrepayPageModel pageModel;
    FloatingEditText phoneNumberField;

    protected PrepayConfirmNoPresenter confirmNoPresenter;

    protected PrepaySignupPresenter signupPresenter;

    public static PrepayEnterMdnFragment newInstance(Parcelable parcelableValidateNoModel) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO_CONF_NO", parcelableValidateNoModel);
        PrepayEnterMdnFragment fragment = new PrepayEnterMdnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void loadFragmentArguments() {
        if(getArguments() != null) {
            validateNumberModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO_CONF_NO");
        }
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        // Kept as a ViewGroup because createEnterAnimation needs the container to animate.
        this.rootView = (ViewGroup) rootView;
        phoneNumberField = (FloatingEditText) rootView.findViewById(AppResources10.Id.et_phoneNumber);

        setupButtonListeners();
        phoneNumberField.addTextChangedListener(this);
        // The primary button stays in state 3 until the validator sees at least 10 characters.
        primaryButton.setButtonState(3);

        // Without a model the page text, button actions and validator are all skipped, so the
        // primary button keeps state 3 and both buttons keep their layout labels.
        if (validateNumberModel != null) {
            bindPageModel();
            // setupActions reads the page's button map, so it runs only once bindPageModel has set
            // a non-null pageModel.
            if (pageModel != null) {
                setupActions();
            }
        }

        createEnterAnimation();
    }

    @Override protected Map<String, String> getAnalyticsExtras() {
        if (pageModel != null) {
            return pageModel.getAnalyticsData();
        }
        return null;
    }

    private void setupButtonListeners() {
        if (secondaryButton != null) {
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        if (primaryButton != null) {
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitNumber();
                }
            });
        }
    }

    @Override public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void submitNumber()
    {
        // A verified number goes to the signup presenter and any other to the confirm-number
        // presenter; both get the same action, text and page type. pendingPrimaryAction is set
        // only by setupActions, so it is null when no page model was bound.
        if(validateNumberModel.isVerified()) {
            signupPresenter.sendPhoneNumberRequest(pendingPrimaryAction, phoneNumberField.getText().toString(), validateNumberModel.getPageType());
        }
        else {
            confirmNoPresenter.sendPhoneNumberRequest(pendingPrimaryAction, phoneNumberField.getText().toString(), validateNumberModel.getPageType());
        }
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // The error is stored before showFieldErrors reads it back from the model. A null response
        // keeps the previously stored error, so that error is shown again.
        updateData(baseResponse);
        showFieldErrors();
    }

    private void updateData(BaseResponse baseResponse) {
        if (baseResponse != null) {
            // A response without a business error sets it to null, which leaves showFieldErrors
            // nothing to show.
            validateNumberModel.setBusinessError(baseResponse.getBusinessError());
        }
    }

    public void bindPageModel() {
        pageModel = validateNumberModel.getPage();

        if(pageModel != null){
            setTitleText(pageModel.getTitle());
            setMessageText(pageModel.getMessage(), null);
            // The model's getPhoneNumber value serves as both the hint and the floating label.
            phoneNumberField.setHint(validateNumberModel.getPhoneNumber());
            phoneNumberField.setFloatingLabelText(validateNumberModel.getPhoneNumber());

            setupMdnValidator();
        }
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.prepay_enter_mdn_fragment;
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    public void setupActions(){
        pendingSecondaryAction = pageModel.getButtonMap().get("SecondaryButton");
        pendingPrimaryAction = pageModel.getButtonMap().get("PrimaryButton");

        // A button is hidden when its action is missing or has an empty title; otherwise it shows
        // that title.
        if (pendingSecondaryAction != null && !TextUtils.isEmpty(pendingSecondaryAction.getTitle()))
            secondaryButton.setText(pendingSecondaryAction.getTitle());
        else
            secondaryButton.setVisibility(View.GONE);

        if (pendingPrimaryAction != null && !TextUtils.isEmpty(pendingPrimaryAction.getTitle()))
            primaryButton.setText(pendingPrimaryAction.getTitle());
        else
            primaryButton.setVisibility(View.GONE);
    }

    public void showFieldErrors() {
        if (validateNumberModel != null) {
            BusinessError validationError = validateNumberModel.getBusinessError();
            // Only errors of type "FieldErrors" in any case, with a non-null list, are walked;
            // other error types show nothing on this screen.
            if (validationError != null && validationError.getType() != null && validationError.getType().equalsIgnoreCase("FieldErrors") && validationError.getFieldErrorsList() != null) {
                for (FieldErrors error : validationError.getFieldErrorsList())
                    setFieldError(error);
            }
        }
    }

    private void setFieldError(FieldErrors error) {
        // Only errors named "Mdn" in any case are shown, on the number field; errors for other
        // fields are dropped.
        if (error.getFieldName().equalsIgnoreCase("Mdn")) {
            phoneNumberField.setError(error.getUserMessage());
        }
    }

    public void createEnterAnimation() {
        GroupAnimationListener groupAnimationlistener = new GroupAnimationListener() {
            @Override public void onGroupAnimationStart() {
                MobileFirstApplication.getLogHandler().e(TAG, "createEnterAnimation onGroupAnimationStart");
            }

            @Override public void onGroupAnimationEnd() {
                MobileFirstApplication.getLogHandler().e(TAG, "createEnterAnimation onGroupAnimationEnd");
            }
        };
        // The listener only logs when the group animation starts and when it ends.
        MFAnimationUtils.createDefaultEnterTransition(getActivity(), groupAnimationlistener, rootView);
    }

    private void setupMdnValidator(){
        phoneNumberField.setAutoValidate(true);
        phoneNumberField.addValidator(new Validator("") {
            // Always returns true, so the field never shows its own validation error; the
            // validator only switches the primary button. It counts every character, so
            // "555123456" (9 characters) gives state 3 and one more character gives state 2.
            @Override public boolean isValid(CharSequence value, boolean isEmpty) {
                // enable the primary button once at least 10 digits are entered
                if (!isEmpty && value.length() >= 10) {
                    primaryButton.setButtonState(2);
                } else {
                    primaryButton.setButtonState(3);
                }

                return true;
            }
        });
    }

    @Override public String getPageType() {
        return validateNumberModel.getPageType();
    }
}

/*
 * Screen for entering an ASC code. Titles, message, hint and button labels are bound from the page
 * model held in the fragment arguments, and the primary button submits the typed code through
 * PrepayConfirmNoPresenter. A validator on the input switches the primary button's state by
 * length, and the secondary button goes back. Server replies are stored as a business error on the
 * page model and then read back to put field errors on the input. initFragment runs in a fixed
 * order: find the field, attach listeners, set button state 3, bind data, then animate.
 */
package unnamed;

import android.os.Bundle;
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
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepayValidateAscModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepayValidateAscPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw.PrepayConfirmNoPresenter;

import java.util.List;
import java.util.Map;

public class ValidateAscFragment extends PrepayBaseFragment implements TextWatcher {

    private static final String TAG = "mlw";
    protected PrepayConfirmNoPresenter presenter;
    Action secondaryAction;
    Action primaryAction = null;
    PrepayValidateAscModel pageModel;
    ViewGroup rootView;
    FloatingEditText ascEditText;
    PrepayValidateAscPageModel validatedPageModel;

    public static ValidateAscFragment newInstance(PrepayValidateAscModel model) {
        Bundle args = new Bundle();
        // Same key that loadFragmentArguments reads; if they differ, pageModel stays null and
        // initScreenData binds nothing.
        args.putParcelable("BUNDLE_SCREEN_INFO_CONF_NO", model);
        ValidateAscFragment fragment = new ValidateAscFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            pageModel = arguments.getParcelable("BUNDLE_SCREEN_INFO_CONF_NO");
        }
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        this.rootView = (ViewGroup) rootView;
        ascEditText = (FloatingEditText) rootView.findViewById(R.id.et_asc);
        // Click listeners are attached before bindButtons sets labels or hides buttons, so a
        // hidden button still keeps its listener.
        setupButtons();
        ascEditText.addTextChangedListener(this);
        // Stays in state 3 until the validator sees at least four characters.
        primaryButton.setButtonState(3);
        initScreenData();
        startEnterAnimation();

    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Uses the page model saved by bindPageModel; null before binding or when the arguments
        // held no page model.
        if (validatedPageModel != null) {
            return validatedPageModel.getAnalyticsData();
        } else
            return null;
    }

    private void setupButtons() {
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
                    submitAsc();
                }
            });
        }
    }

    public void submitAsc() {
        // primaryAction is still null if no PrimaryButton entry was bound. The code text and page
        // type are passed exactly as they are, without trimming.
        presenter.sendOneTimeSecretRequest(primaryAction, ascEditText.getText().toString(), pageModel.getPageType());
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // The business error is stored on the model first so that showFieldErrors reads it from
        // there. With a null response the previously stored error is simply shown again.
        updateData(baseResponse);
        showFieldErrors();
    }

    private void updateData(BaseResponse response) {
        if (response != null) {
            pageModel.setBusinessError(response.getBusinessError());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_forgotpsw_validate_asc_fragment;
    }

    @Override
    public void injectFragment() {
        PrepayInjector.componentOf(getContext().getApplicationContext()).inject(this);
    }

    private void initScreenData() {
        // With no page model nothing is bound, so both actions stay null and the buttons keep
        // their layout text.
        if (pageModel != null) {
            bindPageModel();
            bindButtons();
        }
    }

    public void bindPageModel() {
        // Kept in a field because getAnalyticsExtras and bindButtons read it later.
        validatedPageModel = pageModel.getPageModel();
        if (validatedPageModel != null) {
            setTitleText(validatedPageModel.getTitle());
            setMessageText(validatedPageModel.getMessage(), null);
            ascEditText.setHint(validatedPageModel.getHintText());
            ascEditText.setFloatingLabelText(validatedPageModel.getHintText());
            // The validator is added only when a page model exists; without one the button stays
            // in state 3.
            setupValidator();
        }
    }

    @Override
    public String getPageType() {
        // Throws NullPointerException if pageModel was never loaded.
        return pageModel.getPageType();
    }

    public void bindButtons() {

        if (validatedPageModel == null) {
            return;
        }
        secondaryAction = validatedPageModel.getButtonMap().get("SecondaryButton");
        primaryAction = validatedPageModel.getButtonMap().get("PrimaryButton");
        // A button whose action is missing or has an empty title is hidden rather than shown
        // blank.
        if (secondaryAction != null && !TextUtils.isEmpty(secondaryAction.getTitle())) {
            secondaryButton.setText(secondaryAction.getTitle());
        } else {
            secondaryButton.setVisibility(View.GONE);
        }

        if (primaryAction != null && !TextUtils.isEmpty(primaryAction.getTitle())) {
            primaryButton.setText(primaryAction.getTitle());
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }


    /**
     * show field errors in case of response contains error scenarios
     *
     */
    public void showFieldErrors() {
        FieldErrors fieldError;
        List<FieldErrors> fields;
        if (pageModel != null) {
            BusinessError error = pageModel.getBusinessError();
            // Only a business error typed FieldErrors (in any case) that carries a non-null list
            // is shown. Every entry goes to setFieldError, which ignores fields other than the ASC
            // input.
            if (error != null && error.getType() != null
                    && error.getType().equalsIgnoreCase("FieldErrors")
                    && error.getFieldErrorsList() != null) {

                fields = error.getFieldErrorsList();
                for (int i = 0; i < fields.size(); i++) {
                    fieldError = fields.get(i);
                    setFieldError(fieldError);
                }
            }
        }
    }

    /**
     * set the field error in case of field errors
     *
     * @param fieldError the error to show when it belongs to the ASC field
     */
    private void setFieldError(FieldErrors fieldError) {
        // Case-insensitive match on "ascCode"; a null field name would throw here.
        if (fieldError.getFieldName().equalsIgnoreCase("ascCode")) {
            ascEditText.setError(fieldError.getUserMessage());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //Not used
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //Not used
    }

    @Override
    public void afterTextChanged(Editable s) {
        //Not used
    }

    public void startEnterAnimation() {
        GroupAnimationListener listener = new GroupAnimationListener() {
            @Override
            public void onGroupAnimationStart() {
                // Both callbacks only log, at error level, under this file's tag.
                MobileFirstApplication.getLogHandler().e(TAG, "createEnterAnimation onGroupAnimationStart");
            }

            @Override
            public void onGroupAnimationEnd() {
                MobileFirstApplication.getLogHandler().e(TAG, "createEnterAnimation onGroupAnimationEnd");
            }
        };
        // Runs the shared default enter transition over the whole root view.
        MFAnimationUtils.createDefaultEnterTransition(getActivity(), listener, rootView);
    }

    /**
     * Setup the edittext with validations
     */
    private void setupValidator() {
        // The validator never reports the text as invalid; its only effect is setting the primary
        // button's state.
        ascEditText.setAutoValidate(true);
        ascEditText.addValidator(new Validator("") {
            @Override
            public boolean isValid(CharSequence charSequence, boolean b) {

                // Example: with the second argument false, "123" gives state 3 and "1234" gives
                // state 2; with it true the state is 3 at any length.
                if (!b && charSequence.length() >= 4) {
                    primaryButton.setButtonState(2);
                } else {
                    primaryButton.setButtonState(3);
                }
                return true;
            }
        });
    }
}

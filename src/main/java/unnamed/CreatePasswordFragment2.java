/*
 * Builds a password-creation screen from the PrepayCreatePswModel in the fragment arguments and
 * hands both typed passwords to the presenter. loadFragmentArguments must set the model before
 * initFragment uses it to fill the title, message, guideline link, field hints and button titles.
 * As the user types, a validator on the re-entry field moves the primary button between states 2
 * and 3, and a primary click calls submit. processServerResponse stores each reply's business
 * error on createPswModel, and showFieldErrors reads it back to mark the matching fields.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.utils.SpannableTextUtils;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.utils.animation.GroupAnimationListener;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepayCreatePswModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepayCreatePswPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw.PrepayConfirmNoPresenter;

import java.util.Map;

public class CreatePasswordFragment2 extends PrepayBaseFragment implements TextWatcher {
    private static final String TAG = "mlr";

    FloatingEditText newPasswordField;
    FloatingEditText reenterPasswordField;
    ViewGroup rootView;
    MFTextView subTitle;

    /**
     * Source of page content and page type, and holder of the latest business error from the
     * server; it stays null when the fragment was built without arguments.
     */
    PrepayCreatePswModel createPswModel;
    /**
     * Copied from createPswModel in loadPageData; when it is null, the hints, link, validator and
     * button titles are never set up.
     */
    PrepayCreatePswPageModel pageModel;

    protected PrepayConfirmNoPresenter presenter;

    /**
     * use this method to create new fragment objects
     */
    public static CreatePasswordFragment2 newInstance(PrepayCreatePswModel createPswModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO_CONF_NO", createPswModel);
        CreatePasswordFragment2 ecFragment = new CreatePasswordFragment2();
        ecFragment.setArguments(bundle);
        return ecFragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            createPswModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO_CONF_NO");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.setup_forgot_password_create_password_fragment;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        rootView = (ViewGroup) view;
        newPasswordField = view.findViewById(R.id.new_password_et);
        reenterPasswordField = view.findViewById(R.id.reenter_password_et);
        subTitle = view.findViewById(R.id.message);
        // Both fields must be found before this call, because loadPageData writes their hints and
        // installs the validator on the re-entry field.
        initScreenData();
        setupButtonListeners();
        newPasswordField.addTextChangedListener(this);
        // disabled until the re-entered password validates
        primaryButton.setButtonState(3);
        ViewSecureUtils.setViewAsSecure(newPasswordField, getActivity());
        ViewSecureUtils.setViewAsSecure(reenterPasswordField, getActivity());
        startEnterAnimation();

    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Returns null rather than an empty map when no page model was loaded.
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    private void setupButtonListeners() {
        if (secondaryButton != null) {
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        if (primaryButton != null) {
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submit();
                }
            });
        }
    }

    public void submit() {
        // Passes the raw text of both fields, the primary action chosen in setupActions and the
        // model's page type; nothing here compares the two entries or checks their length.
        presenter.submitSecurityAnswers(pendingPrimaryAction, newPasswordField.getText().toString(),
                reenterPasswordField.getText().toString(), createPswModel.getPageType());
    }

    @Override
    public void onResume() {
        // Applied again on every resume, not only in initFragment, and before the base class
        // resume runs.
        ViewSecureUtils.setViewAsSecure(newPasswordField, getActivity());
        ViewSecureUtils.setViewAsSecure(reenterPasswordField, getActivity());
        super.onResume();
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // updateData must run first so that showFieldErrors reads the error from this response.
        updateData(baseResponse);
        showFieldErrors();
    }

    @Override
    public String getPageType() {
        return createPswModel.getPageType();
    }

    private void updateData(BaseResponse baseResponse) {
        // A null response keeps the previous business error, so the old field errors are shown
        // again; a non-null response that carries no error clears it.
        if (baseResponse != null)
            createPswModel.setBusinessError(baseResponse.getBusinessError());
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    private void initScreenData() {
        if (createPswModel != null) {
            loadPageData();
            if (pageModel != null) {
                setupActions();
            }
        }
    }

    /**
     * The validator is installed only when a page model exists, so without one the primary button
     * stays in the state 3 that initFragment sets.
     */
    public void loadPageData() {
        pageModel = createPswModel.getPageModel();
        if (pageModel != null) {
            setTitleText(pageModel.getTitle());
            setupMessageLink();
            newPasswordField.setHint(pageModel.getNewPasswordHint());
            newPasswordField.setFloatingLabelText(pageModel.getNewPasswordHint());
            reenterPasswordField.setHint(pageModel.getReenterPasswordHint());
            reenterPasswordField.setFloatingLabelText(pageModel.getReenterPasswordHint());
            setupPasswordValidator();
        }
    }

    private void setupMessageLink() {
        // There are two paths: with a webView, the message and the pwdGuidelinesLink action go to
        // setMessageText, and clicks arrive as an Action; otherwise the link title is appended in
        // black to the subtitle text. Both paths log the action and publish the model's response
        // model.
        if (webView != null) {
            setMessageText(pageModel.getMessage(), pageModel.getButtonMap().get("pwdGuidelinesLink"));
            webView.setOnLinkClickListener(new MFWebView.MfWebViewCallback() {
                @Override
                public void onClicked(Action action) {
                    presenter.logAction(action);
                    presenter.publishResponseEvent(createPswModel.getResponseModel());
                }
            });
        } else if (subTitle != null) {
            subTitle.setText(pageModel.getMessage());
            SpannableTextUtils.appendLinkAtEnd(subTitle, pageModel.getButtonMap().get("pwdGuidelinesLink").getTitle(),
                    getContext().getResources().getColor(R.color.mf_styleguide_black), new SpannableTextUtils.ClickableLinkCallback() {
                        @Override
                        public void onClick() {
                            presenter.logAction(pageModel.getButtonMap().get("pwdGuidelinesLink"));
                            presenter.publishResponseEvent(createPswModel.getResponseModel());
                        }
                    });
        }
    }

    public void setupActions() {
        // The actions are stored in the inherited pending fields so that submit can pass the
        // primary one on; a button is hidden when its action is absent or its title is empty, e.g.
        // a title of "" hides it.
        pendingSecondaryAction = pageModel.getButtonMap().get("SecondaryButton");
        pendingPrimaryAction = pageModel.getButtonMap().get("PrimaryButton");
        if (pendingSecondaryAction != null && !TextUtils.isEmpty(pendingSecondaryAction.getTitle())) {
            secondaryButton.setText(pendingSecondaryAction.getTitle());
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
        if (pendingPrimaryAction != null && !TextUtils.isEmpty(pendingPrimaryAction.getTitle())) {
            primaryButton.setText(pendingPrimaryAction.getTitle());
        } else {
            primaryButton.setVisibility(View.GONE);
        }
    }

    public void showFieldErrors() {
        if (createPswModel != null) {
            BusinessError businessError = createPswModel.getBusinessError();
            if (businessError != null) {
                // Only errors of type "FieldErrors", ignoring case, are applied, each in list
                // order, so a later error for the same field sets that field's error again.
                if ((businessError.getType() != null) && (businessError.getType().equalsIgnoreCase("FieldErrors"))) {
                    if (businessError.getFieldErrorsList() != null) {
                        for (FieldErrors err : businessError.getFieldErrorsList()) {
                            setFieldError(err);
                        }
                    }
                }
            }
        }
    }

    private void setFieldError(FieldErrors error) {
        // Names match ignoring case, and a null name matches nothing because the literal is the
        // receiver; e.g. "NEWPWD" marks the new field, "password" marks both fields, and "confirm"
        // is ignored.
        if (("newPwd".equalsIgnoreCase(error.getFieldName())) || ("createPwd".equalsIgnoreCase(error.getFieldName()))) {
            newPasswordField.setError(error.getUserMessage());
        } else if (("reNewPwd".equalsIgnoreCase(error.getFieldName())) || ("reenterPwd".equalsIgnoreCase(error.getFieldName()))) {
            reenterPasswordField.setError(error.getUserMessage());
        } else if ("password".equalsIgnoreCase(error.getFieldName())) {
            newPasswordField.setError(error.getUserMessage());
            reenterPasswordField.setError(error.getUserMessage());
        }
    }

    public void startEnterAnimation() {
        // Runs the default enter transition on rootView; the listener only logs when the group
        // starts and ends.
        MFAnimationUtils.createDefaultEnterTransition(getActivity(),
                new GroupAnimationListener() {
                    @Override
                    public void onGroupAnimationStart() {
                        MobileFirstApplication.getLogHandler().e(TAG, "createEnterAnimation onGroupAnimationStart");
                    }

                    @Override
                    public void onGroupAnimationEnd() {
                        MobileFirstApplication.getLogHandler().e(TAG, "createEnterAnimation onGroupAnimationEnd");
                    }
                },
                rootView);
    }

    /**
     * Sets up the re-enter password validator that toggles the submit button state.
     */
    private void setupPasswordValidator() {
        reenterPasswordField.setAutoValidate(true);
        reenterPasswordField.addValidator(new Validator("") {
            @Override
            public boolean isValid(CharSequence s, boolean auto) {
                // Returning true means the field is never flagged, and only the button state
                // changes. With auto false, "abcd" (4 characters) gives state 2 and "abc" gives
                // state 3; when auto is true the state is always 3.
                if (!auto && s.length() >= 4) {
                    primaryButton.setButtonState(2);
                } else {
                    primaryButton.setButtonState(3);
                }
                return true;
            }
        });
    }

}

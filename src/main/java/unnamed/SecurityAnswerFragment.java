/*
 * Shows a single answer field set up from a PrepayForgotSecQueModel in the arguments and sends the
 * typed answer through the presenter's sendOneTimeSecretRequest. loadFragmentArguments must set
 * the model before initFragment finds the field, wires the buttons, puts the primary button in
 * state 3 and fills the title, message, validator and buttons from the page model. A validator
 * moves the primary button between states 2 and 3 according to the answer's length. Server replies
 * are stored as a business error on the model and mapped back onto the answer field.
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
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.commonviews.utils.animation.GroupAnimationListener;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepayForgotSecQueModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw.PrepayConfirmNoPresenter;

import java.util.Map;

public class SecurityAnswerFragment extends PrepayBaseFragment implements TextWatcher {
    private static final String TAG = "mlt";

    protected PrepayConfirmNoPresenter presenter;

    /**
     * Holds page content, page type and the latest business error; null when the fragment was
     * created without arguments.
     */
    PrepayForgotSecQueModel forgotSecQueModel;
    PrepayPageModel pageModel;
    FloatingEditText answerField;
    ViewGroup rootView;

    /**
     * use this method to create new fragment objects
     */
    public static SecurityAnswerFragment newInstance(Parcelable parcelable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_FORGOTANS", parcelable);
        SecurityAnswerFragment ecFragment = new SecurityAnswerFragment();
        ecFragment.setArguments(bundle);
        return ecFragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            forgotSecQueModel = getArguments().getParcelable("BUNDLE_SCREEN_FORGOTANS");
        }
    }

    @Override
    public void initFragment(View view) {
        rootView = (ViewGroup) view;
        // initViews must run before initScreenData, because loadPageData adds the validator to
        // answerField.
        initViews(view);
        setupButtonListeners();
        answerField.addTextChangedListener(this);
        // disabled until the answer validates
        primaryButton.setButtonState(3);
        initScreenData();
        startEnterAnimation();
    }

    private void initViews(View view) {
        answerField = view.findViewById(R.id.et_ques_ans);
        ViewSecureUtils.setViewAsSecure(answerField, getActivity());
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
        // Passes the raw answer text with the primary action chosen in setupActions and the
        // model's page type; the text is not checked here.
        presenter.sendOneTimeSecretRequest(pendingPrimaryAction, answerField.getText().toString(),
                forgotSecQueModel.getPageType());
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // updateData runs first so that showFieldErrors reads this response's error.
        updateData(baseResponse);
        showFieldErrors();
    }


    @Override
    public void onResume() {
        ViewSecureUtils.setViewAsSecure(answerField, getActivity());
        super.onResume();
    }

    private void updateData(BaseResponse baseResponse) {
        // A null response keeps the earlier business error, which is then shown again; a non-null
        // response without an error clears it.
        if (baseResponse != null)
            forgotSecQueModel.setBusinessError(baseResponse.getBusinessError());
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
        if (forgotSecQueModel != null) {
            loadPageData();
            if (pageModel != null) {
                setupActions();
            }
        }
    }

    public void loadPageData() {
        pageModel = forgotSecQueModel.getPageModel();
        if (pageModel != null) {
            setTitleText(pageModel.getTitle());
            setMessageText(pageModel.getMessage(), null);
            setupAnswerValidator();

        }
    }

    public void setupActions() {
        // Requires pageModel to be non-null; initScreenData checks it before calling.
        // Buttons whose action is missing or untitled are hidden.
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
        if (forgotSecQueModel != null) {
            BusinessError businessError = forgotSecQueModel.getBusinessError();
            if (businessError != null) {
                // Applies only errors whose type is "FieldErrors", ignoring case, and visits the
                // list in order.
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
        // Only the name "Mdn", ignoring case, puts a message on the answer field; every other
        // field name is ignored.
        if (error.getFieldName().equalsIgnoreCase("Mdn")) {
            answerField.setError(error.getUserMessage());
        }
    }

    public void startEnterAnimation() {
        // Runs the default enter transition on rootView and only logs its start and end.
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

    @Override
    public String getPageType() {
        // Reads from the argument model, so loadFragmentArguments must have set it.
        return forgotSecQueModel.getPageType();
    }

    /**
     * Sets up the answer validator that toggles the submit button state.
     */
    private void setupAnswerValidator() {
        answerField.setAutoValidate(true);
        answerField.addValidator(new Validator("") {
            @Override
            public boolean isValid(CharSequence s, boolean auto) {
                // With auto false, a 10-character answer gives state 2 and a 9-character one gives
                // state 3; auto true always gives state 3, and returning true never flags the
                // field.
                if (!auto && s.length() >= 10) {
                    primaryButton.setButtonState(2);
                } else {
                    primaryButton.setButtonState(3);
                }
                return true;
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_forgot_psw_ans_fragment;
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Null when no page model was loaded.
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}

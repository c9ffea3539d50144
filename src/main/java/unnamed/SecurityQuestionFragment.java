/*
 * Shows a security question with one answer field, both filled from a PrepaySecurityQueModel in
 * the arguments, and sends all three clickable views through one onClick. loadFragmentArguments
 * must set securityQueModel before initFragment finds the views and fills the title, message,
 * hint, question and three action titles. The primary button moves from state 3 to state 2 once
 * the field holds any text. A primary click submits the answer, a secondary click either runs its
 * action or goes back, and the forgot-answer link publishes a response stored on the model. Server
 * replies are kept as a business error on the model and shown on the answer field.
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
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.utils.animation.GroupAnimationListener;
import com.cybemex.mobilefirst.commonviews.utils.animation.MFAnimationUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepaySecQuePageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.forgotpsw.PrepaySecurityQueModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.presenters.forgotpsw.PrepayConfirmNoPresenter;

import java.util.Map;

public class SecurityQuestionFragment extends PrepayBaseFragment implements TextWatcher, View.OnClickListener {
    private static final String TAG = "mlu";

    FloatingEditText answerField;
    MFTextView questionLabel;
    ViewGroup rootView;
    MFTextView forgotAnswerView;
    /**
     * Set in setupActions from the "forgotAnswerLink" entry; it stays null when the map lacks that
     * key and is passed as is to analyticsActionCall.
     */
    Action forgotAnswerAction = null;

    /**
     * Holds page content, page type, the latest business error and the forgot-answer response.
     */
    PrepaySecurityQueModel securityQueModel;
    PrepaySecQuePageModel secQuePageModel;

    protected PrepayConfirmNoPresenter presenter;

    /**
     * use this method to create new fragment objects
     */
    public static SecurityQuestionFragment newInstance(Parcelable parcelable) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_QUE_ANS", parcelable);
        SecurityQuestionFragment ecFragment = new SecurityQuestionFragment();
        ecFragment.setArguments(bundle);
        return ecFragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            securityQueModel = getArguments().getParcelable("BUNDLE_SCREEN_QUE_ANS");
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        rootView = (ViewGroup) view;
        // Views must be found before initScreenData writes the hint and question into them; the
        // state 3 set after it replaces whatever setupAnswerValidator computed, even when the
        // field already has text.
        initViews(view);
        initScreenData();
        setupClickListeners();
        answerField.addTextChangedListener(this);
        // disabled until an answer is entered
        primaryButton.setButtonState(3);
        startEnterAnimation();

    }

    private void initViews(View view) {
        answerField = (FloatingEditText) view.findViewById(R.id.et_ques_ans);
        questionLabel = view.findViewById(R.id.question_label);
        forgotAnswerView = (MFTextView) view.findViewById(R.id.forgot_answer);
    }

    private void setupClickListeners() {
        // This fragment is the listener for all three views, and onClick tells them apart by
        // identity.
        secondaryButton.setOnClickListener(this);
        primaryButton.setOnClickListener(this);
        forgotAnswerView.setOnClickListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_forgot_psw_ques_ans_fragment;
    }

    @Override
    public void injectFragment() {
        ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
    }

    public void submit() {
        // Passes the raw answer text, the primary action from setupActions and the model's page
        // type.
        presenter.submitAnswer(pendingPrimaryAction, answerField.getText().toString(),
                securityQueModel.getPageType());
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        // The error must be stored before showFieldErrors reads it.
        updateData(baseResponse);
        showFieldErrors();
    }

    @Override
    public String getPageType() {
        return securityQueModel.getPageType();
    }

    private void updateData(BaseResponse baseResponse) {
        // A null response keeps the earlier error; a non-null one without an error clears it.
        if (baseResponse != null)
            securityQueModel.setBusinessError(baseResponse.getBusinessError());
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
        if (securityQueModel != null) {
            loadPageData();
            setupActions();
        }
    }

    public void loadPageData() {
        secQuePageModel = securityQueModel.getPageModel();
        if (secQuePageModel != null) {
            setTitleText(secQuePageModel.getTitle());
            setMessageText(secQuePageModel.getMessage(), null);
            answerField.setHint(secQuePageModel.getAnswerHint());
            answerField.setFloatingLabelText(secQuePageModel.getAnswerHint());
            questionLabel.setText(secQuePageModel.getQuestion());
            setupAnswerValidator();
        }
    }

    public void setupActions() {
        // A view whose action is missing or has an empty title is hidden, and the two buttons also
        // carry their action as a tag.
        pendingSecondaryAction = secQuePageModel.getButtonMap().get("SecondaryButton");
        pendingPrimaryAction = secQuePageModel.getButtonMap().get("PrimaryButton");
        forgotAnswerAction = secQuePageModel.getButtonMap().get("forgotAnswerLink");
        if (pendingSecondaryAction != null && !TextUtils.isEmpty(pendingSecondaryAction.getTitle())) {
            secondaryButton.setText(pendingSecondaryAction.getTitle());
            secondaryButton.setTag(pendingSecondaryAction);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
        if (pendingPrimaryAction != null && !TextUtils.isEmpty(pendingPrimaryAction.getTitle())) {
            primaryButton.setText(pendingPrimaryAction.getTitle());
            primaryButton.setTag(pendingPrimaryAction);
        } else {
            primaryButton.setVisibility(View.GONE);
        }
        if (forgotAnswerAction != null && !TextUtils.isEmpty(forgotAnswerAction.getTitle())) {
            forgotAnswerView.setText(forgotAnswerAction.getTitle());
            forgotAnswerView.setTag(forgotAnswerView);
        } else {
            forgotAnswerView.setVisibility(View.GONE);
        }
    }

    public void showFieldErrors() {
        if (securityQueModel != null) {
            BusinessError businessError = securityQueModel.getBusinessError();
            if (businessError != null) {
                // Only errors of type "FieldErrors", ignoring case, are applied, in list order.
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
        // Only the name "answer", ignoring case, marks the field; other names are ignored.
        if (error.getFieldName().equalsIgnoreCase("answer")) {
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

    /**
     * Setup and run submit answer button state validator.
     */
    private void setupAnswerValidator() {
        answerField.setAutoValidate(true);
        answerField.addValidator(new Validator("") {
            @Override
            public boolean isValid(CharSequence s, boolean auto) {
                // Ignores both the passed text and the auto flag and reads answerField directly;
                // returning true means the field is never flagged.
                updatePrimaryButtonState();
                return true;
            }
        });
        // Sets the state once at setup so that it matches the text already in the field.
        updatePrimaryButtonState();
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        return secQuePageModel != null ? secQuePageModel.getAnalyticsData() : null;
    }

    private void updatePrimaryButtonState() {
        if (primaryButton != null) {
            // TextUtils.isEmpty tests only for zero length, so a single space counts as an answer
            // and gives state 2, while an empty field gives state 3.
            if (!TextUtils.isEmpty(answerField.getText().toString())) {
                primaryButton.setButtonState(2);
            } else {
                primaryButton.setButtonState(3);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (secondaryButton == view) {
            // Runs the secondary action through the presenter only when its page type equals
            // "sendTempPwdByCommTypePR" ignoring case, e.g. "SENDTEMPPWDBYCOMMTYPEPR"; a missing
            // action or any other page type goes back.
            if ((pendingSecondaryAction != null) && ("sendTempPwdByCommTypePR".equalsIgnoreCase(pendingSecondaryAction.getPageType()))) {
                presenter.executeAction(pendingSecondaryAction);
            } else {
                onBackPressed();
            }
        } else if (primaryButton == view) {
            submit();
        } else if (forgotAnswerView == view) {
            onForgotAnswerClicked();
        }
    }

    public void onForgotAnswerClicked() {
        if (forgotAnswerView != null) {
            // Logs the forgot-answer action for analytics, then publishes the forgot-answer
            // response held by securityQueModel.
            analyticsActionCall(forgotAnswerAction);
            presenter.publishResponseEvent(securityQueModel.getForgotAnswerResponse());
        }
    }
}

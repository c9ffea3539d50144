/*
 * Forgot-password screen that shows a security question, collects the typed answer and returns it
 * as request parameters. initViews and onResume apply secure mode to the answer field.
 * bindPageData fills the question text and the forgot-answer link from the page model, then
 * installs a validator that only refreshes the primary button. getRequestParams wraps the current
 * answer in AccountUpdateParams, and server field errors named "answer" are shown on the field.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.forgotpassword.QuesAndAnsPageModel;

public class ForgotPasswordQuesAnsFragment extends SetupBaseFragment {

    private static final String TAG = "qnv";
    FloatingEditText answerField;
    MFTextView forgotAnswerView;
    MFTextView questionLabel;

    /**
     * Stores the response in the arguments bundle under "BUNDLE_SCREEN_INFO"; Android keeps
     * fragment arguments across fragment recreation.
     */
    public static ForgotPasswordQuesAnsFragment newInstance(final BaseResponse response) {
        final Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        final ForgotPasswordQuesAnsFragment fragment = new ForgotPasswordQuesAnsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs whatever action the page supplied under "forgotAnswerLink". It is reached only through
     * the click listener set in setButtonListeners.
     */
    public void onForgotAnswerClicked() {
        performAction(getButtonAction2("forgotAnswerLink"));
    }

    @Override
    public int getLayout() {
        return R.layout.setup_forgot_password_ques_ans_fragment;
    }

    @Override
    protected void initViews(final View view) {
        super.initViews(view);
        answerField = view.findViewById(R.id.et_ques_ans);
        // When the remote view manager reports a connection, enableSecure is used; otherwise only
        // the answer field is marked secure through ViewSecureUtils.
        if (RemoteViewManager.isConnected()) {
            enableSecure();
        } else {
            ViewSecureUtils.setViewAsSecure(answerField, getActivity());
        }
        questionLabel = (MFTextView) view.findViewById(R.id.question_label);
        forgotAnswerView = (MFTextView) view.findViewById(R.id.forgot_answer);
    }

    @Override
    protected void setButtonListeners() {
        super.setButtonListeners();
        // findViewById returns null when the layout has no such view, so the listener is attached
        // only if the link exists.
        if (forgotAnswerView != null) {
            forgotAnswerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onForgotAnswerClicked();
                }
            });
        }
    }

    @Override
    public void onResume() {
        // Same secure setup as in initViews, repeated each time the fragment returns to the
        // foreground and before super.onResume runs.
        if (RemoteViewManager.isConnected()) {
            enableSecure();
        } else {
            ViewSecureUtils.setViewAsSecure(answerField, getActivity());
        }
        super.onResume();
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(final PageData data) {
        // Null data leaves every view untouched and installs no validator. Any other model type
        // fails the cast with a ClassCastException.
        if (data != null) {
            QuesAndAnsPageModel quesModel = (QuesAndAnsPageModel) data;
            answerField.setHint(quesModel.getQuestion());
            answerField.setFloatingLabelText(quesModel.getQuestion());
            questionLabel.setText(quesModel.getAnswer());
            // Without a "forgotAnswerLink" action the link is hidden rather than shown with no
            // title.
            if(getButtonAction2("forgotAnswerLink")!= null) {
                forgotAnswerView.setText(getButtonAction2("forgotAnswerLink").getTitle());
            } else
            {
                forgotAnswerView.setVisibility(View.GONE);
            }
            setupValidation();
        }
    }


    @Override
    protected void setFieldError(FieldErrors errorObject) {
        // Field names are compared ignoring case, so "ANSWER" also matches; errors for any other
        // field are ignored here.
        String fieldName = errorObject.getFieldName();
        if ("answer".equalsIgnoreCase(fieldName)) {
            answerField.setError(errorObject.getUserMessage());
        }
    }

    private void setupValidation() {
        answerField.setAutoValidate(true);
        // The validator always returns true, so it never marks input invalid; it serves only as a
        // per-change hook that refreshes the button.
        answerField.addValidator(new Validator("") {
            @Override
            public boolean isValid(final CharSequence charSequence, final boolean b) {
                updateButtonState();
                return true;
            }
        });
        // Sets the starting button state before the user types anything.
        updateButtonState();
    }

    private void updateButtonState() {
        // Button state 2 for any non-empty text and 3 for empty, so "" gives 3 and "blue" gives 2.
        if (primaryButton != null) {

            if (!TextUtils.isEmpty(answerField.getText().toString())) {
                primaryButton.setButtonState(2);
            } else {
                primaryButton.setButtonState(3);
            }


        }
    }

    private String getAnswer() {
        String answer = null;
        // Null only if initViews has not run yet; otherwise it is the current text, possibly
        // empty.
        if (answerField != null) {
            answer = answerField.getText().toString();
        }
        return answer;
    }

    @Override
    protected <T> T getRequestParams(final String flowAction) {
        // The same parameters are built whatever flowAction is, with only the answer set.
        AccountUpdateParams accUpdateparams = new AccountUpdateParams();
        accUpdateparams.setAnswer(getAnswer());
        return (T)accUpdateparams;
    }


}

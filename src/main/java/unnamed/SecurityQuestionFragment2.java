package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFSpinner;
import com.cybemex.android.component.ui.Validator;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.signup.SecurityQuestionDetailsModel;
import com.cybemex.mobilefirst.setup.models.signup.SecurityQuestionPageModel;

/**
 * Sign-up security question screen (selectSecQuestionPR, SecurityQuestionModel), the setup screen
 * that shares its name with the prepay answer screen SecurityQuestionFragment in the flat package:
 * the header, the page's questions in a picker (SecurityQuestionAdapter), the answer field labelled
 * with the page's question title, and the footer buttons. The primary button sends the chosen
 * question's id ("quesId") and the answer ("answer").
 */
public class SecurityQuestionFragment2 extends SetupBaseFragment {

    MFSpinner questionSpinner;
    FloatingEditText answerField;

    public static SecurityQuestionFragment2 newInstance(final BaseResponse response) {
        final Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        final SecurityQuestionFragment2 fragment = new SecurityQuestionFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.setup_security_question_fragment;
    }

    @Override
    protected void initViews(final View view) {
        super.initViews(view);
        questionSpinner = (MFSpinner) view.findViewById(R.id.security_question_spinner);
        answerField = (FloatingEditText) view.findViewById(R.id.et_ques_ans);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(final PageData data) {
        if (data != null) {
            SecurityQuestionPageModel questionModel = (SecurityQuestionPageModel) data;
            questionSpinner.setAdapter(new SecurityQuestionAdapter(getActivity(), R.layout.spinner_list_item,
                    questionModel.getQuestions()));
            answerField.setHint(questionModel.getQuestionTitle());
            answerField.setFloatingLabelText(questionModel.getQuestionTitle());
            setupValidation();
        }
    }

    @Override
    protected void setFieldError(FieldErrors errorObject) {
        if ("answer".equalsIgnoreCase(errorObject.getFieldName())) {
            answerField.setError(errorObject.getUserMessage());
        }
    }

    /**
     * As on the forgot-password question screen, the primary button is active once an answer is
     * typed.
     */
    private void setupValidation() {
        answerField.setAutoValidate(true);
        answerField.addValidator(new Validator("") {
            @Override
            public boolean isValid(final CharSequence charSequence, final boolean b) {
                updateButtonState();
                return true;
            }
        });
        updateButtonState();
    }

    private void updateButtonState() {
        if (primaryButton != null) {
            if (!TextUtils.isEmpty(answerField.getText().toString())) {
                primaryButton.setButtonState(2);
            } else {
                primaryButton.setButtonState(3);
            }
        }
    }

    @Override
    protected <T> T getRequestParams(final String flowAction) {
        AccountUpdateParams accUpdateparams = new AccountUpdateParams();
        SecurityQuestionDetailsModel question = (SecurityQuestionDetailsModel) questionSpinner.getSelectedItem();
        if (question != null) {
            accUpdateparams.setQuesId(question.getId());
        }
        accUpdateparams.setAnswer(answerField.getText().toString());
        return (T) accUpdateparams;
    }
}

/*
 * Builds a SecurityQuestionModel from a JSON page string. A DahliaEnvelope is deserialized, and
 * each question on its page becomes a details entry holding the question's id and text. The
 * resulting list and a title are set on the page model. The header, footer, business error and
 * page map are converted from the same envelope.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.signup.SecurityQuestionDetailsModel;
import com.cybemex.mobilefirst.setup.models.signup.SecurityQuestionModel;
import com.cybemex.mobilefirst.setup.models.signup.SecurityQuestionPageModel;

import java.util.ArrayList;
import java.util.List;

public class SecurityQuestionConverter implements Converter {
	@Override
	public BaseResponse convert(String pageData) {
		return convertSecurityQuestion(pageData);
	}

	public SecurityQuestionModel convertSecurityQuestion(String pageData) {
		ArrayList<SecurityQuestionDetailsModel> details;

        DahliaEnvelope response = JsonHelper.deserializeObject(DahliaEnvelope.class, pageData);
        SecurityQuestionPageModel securityQuestionPageModel = new SecurityQuestionPageModel(
                SetupModelMapper.toSetupPageModel(response.getPage()));

        SecurityQuestionDetailsModel securityQuestionDetailsModel = null;
        // The list is created even when the page has no questions, so the page model gets an empty
        // list rather than null; two questions in the JSON give two entries in the same order.
        details = new ArrayList<SecurityQuestionDetailsModel>();
        List<Question2> list = response.getPage().getQuestions();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Question2 question = list.get(i);
                securityQuestionDetailsModel = new SecurityQuestionDetailsModel(question.getId(),
                        question.getQuestion());
                details.add(securityQuestionDetailsModel);
            }
        }
        securityQuestionPageModel.setQuestions(details);
        // The question title comes from the page's getAnswer value, not from a title field.
        securityQuestionPageModel.setQuestionTitle(response.getPage().getAnswer());
        SecurityQuestionModel securityQuestionModel = new SecurityQuestionModel(
                SetupModelMapper.toHeaderModel(response.getPage()), securityQuestionPageModel,
                SetupModelMapper.toFooterModel(response.getPage()),
                BusinessErrorConverter.toModel(response.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(response.getPageMap()));
        return securityQuestionModel;
	}
}

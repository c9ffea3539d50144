/*
 * Turns a security question JSON response into a ChangeSecurityQuestionModel. The page, module map
 * and page map are taken from the response in parseChangeSecurityQuestion, and the builder
 * combines them. The public builder can also be called directly with parts that are already
 * deserialized.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.account.ChangeSecurityModuleMap;
import com.cybemex.mobilefirst.setup.models.account.ChangeSecurityPageMap;
import com.cybemex.mobilefirst.setup.models.account.ChangeSecurityQuestionModel;

public class ChangeSecurityQuestionConverter implements Converter{
	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseChangeSecurityQuestion(jsonResponse);
	}

	public ChangeSecurityQuestionModel parseChangeSecurityQuestion(String response) {
		ChangeSecurityResponse changeSecurityResponse = JsonHelper.deserializeObject(ChangeSecurityResponse.class, response);
		QuestionAnswerPage page = changeSecurityResponse.getPage();
		ChangeSecurityModuleMap changeSecurityModuleMap = changeSecurityResponse.getModuleMap();
		ChangeSecurityPageMap pageMap = changeSecurityResponse.getPageMap();
		return buildChangeSecurityQuestionModel(page, changeSecurityModuleMap, pageMap);
	}
	
	public ChangeSecurityQuestionModel buildChangeSecurityQuestionModel(QuestionAnswerPage page, ChangeSecurityModuleMap moduleMap, ChangeSecurityPageMap pageMap) {
		// An empty heading is passed to the constructor; the real screen heading is set later in
		// the method.
		ChangeSecurityQuestionModel model = new ChangeSecurityQuestionModel(page.getPageType(), "",page.getPresentationStyle());
		model.setPageType(page.getPageType());
		model.setQuestionsPage(page.getButtonMap());
		model.setTitle(page.getTitle());
		model.setModuleMap(moduleMap);
		model.setAnswer(page.getAnswer());
		// The answer rules message is shown as the hint text.
		model.setHintText(page.getAnswerRulesMsg());
		model.setPageMap(pageMap);
		model.setScreenHeading(page.getScreenHeading());
		model.setMessage(page.getMessage());
		// The page's dismiss value is what fills the answer-required flag.
		model.setAnswerRequired(page.getDismiss());
		// The analytics data is passed through unchanged.
		model.setAnalyticsData(page.getAnalyticsData());
		return model;
	}

}

/*
 * Parses an enrolment page response into a ForeSeeEnrollModel. The page and error models are built
 * first, then fillForeSeeEnroll copies the feedback options, image, message and three actions from
 * the page.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.ubiquitous.models.feedback.ActionFeedbackModel;
import com.cybemex.mobilefirst.ubiquitous.models.feedback.ForeSeeEnrollModel;

import java.util.ArrayList;
import java.util.List;

public class ForeSeeEnrollConverter implements Converter {
	@Override
	public BaseResponse convert(String content) {
		return parseForeSeeEnroll(content);
	}
	
	public ForeSeeEnrollModel parseForeSeeEnroll(String content) {
		PageResponse25 response = JsonHelper.deserializeObject(PageResponse25.class, content);
		ForeSeeEnrollModel foreSeeEnrollModel = new ForeSeeEnrollModel(ConverterUtils2.toPageModel(response.getPage()), ConverterUtils2.toBusinessError(response.getResponseInfo()));
		fillForeSeeEnroll(foreSeeEnrollModel, response);
		return foreSeeEnrollModel;
	}

	/**
	 * The page, its feedback option list and its button map must all be non-null; each is
	 * dereferenced without a check.
	 */
	private void fillForeSeeEnroll(ForeSeeEnrollModel foreSeeEnrollModel, PageResponse25 response) {
		FeedbackPage feedbackPage = response.getPage();
        List<ActionFeedbackModel> actionFeedbackList = new ArrayList<ActionFeedbackModel>();
        // Adds one ActionFeedbackModel per option, in list order; an empty list gives the model an
        // empty options list.
        for (FeedbackPage.FeedbackOption actionFeedbackResponse : feedbackPage.getActionFeedbackList()) {
        	actionFeedbackList.add(new ActionFeedbackModel(actionFeedbackResponse));
        }
		foreSeeEnrollModel.setOptions(actionFeedbackList);
		foreSeeEnrollModel.setImageUrl(response.getPage().getImageURL());
		foreSeeEnrollModel.setMessage(response.getPage().getMessage());
		foreSeeEnrollModel.setPrimaryAction(ConverterUtils2.getPrimaryActionFromMap(feedbackPage.getButtonMap()));
		foreSeeEnrollModel.setSecondaryAction(ConverterUtils2.getSecondaryActionFromMap(feedbackPage.getButtonMap()));
		// The tertiary action is looked up directly under the Link key, while the primary and
		// secondary actions come from the shared helpers.
		foreSeeEnrollModel.setTertiaryAction(ConverterUtils2.toAction(feedbackPage.getButtonMap().get("Link")));
	}
}

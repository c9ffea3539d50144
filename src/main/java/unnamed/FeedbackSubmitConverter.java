/*
 * Parses a feedback submission response into a FeedbackSubmitModel, passing it a page model, a
 * business error and the deserialized response itself. The mappers return null for a missing page
 * or missing response info instead of failing, so either slot of the model may hold null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.ubiquitous.models.feedback.FeedbackSubmitModel;

public class FeedbackSubmitConverter implements Converter {

	@Override
	public BaseResponse convert(String content) {
		return parseFeedbackSubmit(content);
	}

	public FeedbackSubmitModel parseFeedbackSubmit(String content) {
		PageWithModuleInfoResponse response = JsonHelper.deserializeObject(PageWithModuleInfoResponse.class, content);
        return new FeedbackSubmitModel(toPageModel(response.getPage()), toBusinessError(response.getResponseInfo()), response);
	}

	private PageModel toPageModel(Page page) {
		if (page == null) {
			return null;
		} else {
			// Only the page type, screen heading, title and presentation style are copied into the
			// page model.
			return new PageModel(page.getPageType(), page.getScreenHeading(), page.getTitle(), page.getPresentationStyle());
		}
	}

	private BusinessError toBusinessError(ResponseInfo response) {
		if (response == null) {
			return null;
		} else {
			return BusinessErrorConverter.toModel(response);
		}
	}
}

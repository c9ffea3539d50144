/*
 * Parses feedback JSON into a FeedbackModel built from a page model, a business error and the
 * deserialized response itself. Both private mappers return null for null input, so a response
 * without a page or without response info still yields a model.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.ubiquitous.models.feedback.FeedbackModel;

public class FeedbackConverter implements Converter {

	@Override
	public BaseResponse convert(String content) {
		return parseFeedback(content);
	}

	public FeedbackModel parseFeedback(String content) {
		PageWithModuleResponse response = JsonHelper.deserializeObject(PageWithModuleResponse.class, content);
        return new FeedbackModel(toPageModel(response.getPage()), toBusinessError(response.getResponseInfo()), response);
	}

	private PageModel toPageModel(Page page) {
		if (page == null) {
			return null;
		} else {
			// Only page type, screen heading, title and presentation style are copied; other page
			// fields are not read here.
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

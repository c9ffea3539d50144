/*
 * Turns a JSON response into a SendChatTransModel. The top-level page supplies the type, heading,
 * presentation style and base page model, and the response info becomes the business error. The
 * page found under the page map is then wrapped as a nested SendChatTransConfirmModel. convert
 * only delegates to parseSendChatTrans.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.mfsupport.models.SendChatTransConfirmModel;
import com.cybemex.mobilefirst.mfsupport.models.SendChatTransModel;

public final class SendChatTransConverter implements Converter {

	@Override
	public BaseResponse convert(String jsonString) {
		return parseSendChatTrans(jsonString);
	}

	public SendChatTransModel parseSendChatTrans(String jsonString) {
		// The response and its page are used without checks, so the JSON must contain both, along
		// with a PageMap holding a page for populateConfirmModel.
		PageMapResponse3 response = JsonHelper.deserializeObject(PageMapResponse3.class, jsonString);
		String pageType = response.getPage().getPageType();
		String screenHeading = response.getPage().getScreenHeading();
		String presentationStyle = response.getPage().getPresentationStyle();
		SendChatTransModel sendChatTrans = new SendChatTransModel(pageType, screenHeading, presentationStyle);
		sendChatTrans.setBusinessError((BusinessErrorConverter.toModel(response.getResponseInfo())));
		sendChatTrans.setPageModel(SupportPageMapper.buildBasePageModel(response.getPage()));
		populateConfirmModel(sendChatTrans, response);
		return sendChatTrans;
	}

	private void populateConfirmModel(SendChatTransModel sendChatTrans, PageMapResponse3 response) {
		// The confirm model is filled from the PageMap's page, not from the top-level page that
		// parseSendChatTrans used for the outer model.
		SupportPageContent page = response.getPageMap().getPage();
		String pageType = page.getPageType();
		String screenHeading = page.getScreenHeading();
		String presentationStyle = page.getPresentationStyle();
		SendChatTransConfirmModel confirmModel = new SendChatTransConfirmModel(pageType, screenHeading, presentationStyle);
		confirmModel.setPageModel(SupportPageMapper.buildBasePageModel(page));
		sendChatTrans.setSendChatTransConfirmModel(confirmModel);
	}
}

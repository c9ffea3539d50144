/*
 * Turns the email-pay JSON into a PrepayEmailPayModel. It deserializes the JSON, caches the raw
 * JSON and sets the business error. It then builds an email page model from the same page section
 * that supplies the type and heading.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayEmailPayModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayEmailPayPageModel;

public class PrepayEmailPayConverter implements Converter {

	/* (non-Javadoc)
	 * @see com.cybemex.mobilefirst.core.models.Converter#convert(java.lang.String)
	 */
	@Override
	public BaseResponse convert(String json) {
		return convertEmailPay(json);
	}

	public PrepayEmailPayModel convertEmailPay(String json) {
		EmailPayPageResponse pageResponse = JsonHelper.deserializeObject(EmailPayPageResponse.class, json);
		
		//implement caching responseJson
		PrepayModelConverter.cacheResponseJson(json);
		
		EmailFormInfo prepayPage = pageResponse.getPage();
		String pageType = prepayPage.getPageType();
		String screenHeading = prepayPage.getScreenHeading();
		PrepayEmailPayModel model = new PrepayEmailPayModel(pageType, screenHeading);
		model.setBusinessError(BusinessErrorConverter.toModel(pageResponse.getResponseInfo()));
		// The page section is read a second time here to build the detailed email page model.
		model.setEmailPayPageModel(buildEmailPayPage(pageResponse.getPage()));	
		
		
		return model;
	}
	
	/**
	 * Fills the shared page fields first, then copies the email fields. The pairings are the ones
	 * written here: for example, the title comes from the checkbox message and the button label
	 * from the email error message.
	 */
	private PrepayEmailPayPageModel buildEmailPayPage(EmailFormInfo emailFormInfo) {
		PrepayEmailPayPageModel pageModel = new PrepayEmailPayPageModel(emailFormInfo.getPageType(), emailFormInfo.getScreenHeading());
		PrepayModelConverter.fillPageModel(emailFormInfo, pageModel);
		pageModel.setEmailAddress(emailFormInfo.getEmailAddress());
		pageModel.setEmailTitle(emailFormInfo.getCheckboxMessage());
		pageModel.setEmailLbl(emailFormInfo.getEmailLbl());
		pageModel.setEmailDescription(emailFormInfo.getBelowMessage());
		pageModel.setEmailButtonLabel(emailFormInfo.getEmailErrorMessage());
		return pageModel;
		
	}
	
	
	

}

/*
 * Turns edit-credit-card JSON into a PrepayEditCreditCardModel. It deserializes the page response,
 * caches the raw JSON, and sets the page type, heading, business error and page model. It then
 * adds the card-details module map and, when present, the remove-card modal page map.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayEditCreditCardModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayEditCreditCardModuleMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayEditCreditCardPageMapModel;

public class PrepayEditCreditCardConverter implements Converter {

	/* (non-Javadoc)
	 * @see com.cybemex.mobilefirst.core.models.Converter#convert(java.lang.String)
	 */
	@Override
	public BaseResponse convert(String json) {
		return convertEditCreditCard(json);
	}

	public PrepayEditCreditCardModel convertEditCreditCard(String json) {		
		CardDetailsPageResponse pageResponse = JsonSerializationHelper.deserializeObject(CardDetailsPageResponse.class, json);
		//implement caching responseJson
		PrepayModelConverter.cacheResponseJson(json);
		
		PrepayPage prepayPage = pageResponse.getPage();
		String pageType = prepayPage.getPageType();
		String screenHeading = prepayPage.getScreenHeading();
		PrepayEditCreditCardModel model = new PrepayEditCreditCardModel(pageType,
				screenHeading);
		model.setBusinessError(BusinessErrorConverter.toModel(pageResponse.getResponseInfo()));
		model.setPage(PrepayModelConverter.toPageModel(pageResponse.getPage()));
		// The module map is added without a null check, so the response must carry one with card
		// details.
		addModuleMap(model, pageResponse.getModuleMap());
		
		// The page map is optional; without it, no page map is set on the model.
		if(pageResponse.getPageMap()!=null){
			addPageMap(model, pageResponse.getPageMap());
		}
		
		return model;
	}
	
	private void addModuleMap(PrepayEditCreditCardModel model,
			CardDetailsModule module) {
		// Card details are converted by the shared PrepayModelConverter helper and wrapped as the
		// module map.
		PrepayEditCreditCardModuleMapModel moduleMap = new PrepayEditCreditCardModuleMapModel(PrepayModelConverter.toAddCreditOrDebitModel(module.getCardDetails()));
		model.setModuleMap(moduleMap);
	}
	
	private void addPageMap(PrepayEditCreditCardModel model,
			RemoveCardModalPayload page) {
		// Only the remove-card modal page of the page map is turned into a page model.
		PrepayEditCreditCardPageMapModel pageModel = new PrepayEditCreditCardPageMapModel(PrepayModelConverter.toPageModel(page.getRemoveCreditOrDebitModalPR()));
		model.setPageMap(pageModel);
	}
	

}

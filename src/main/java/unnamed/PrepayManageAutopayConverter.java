/*
 * Turns manage-autopay JSON into a PrepayManageAutopayModel. convertManageAutopay first asks the
 * prepay injector to fill the injected field, then deserializes the JSON, caches the raw JSON, and
 * sets the business error and page. Afterwards, addTaxesModuleMap builds the autopay module and
 * the optional taxes breakdown, and addPageMap builds the turn-off and taxes pages. When the page
 * map carries a turn-off confirm modal, addConfirmOperation turns its button links into a
 * confirm-operation model on the main model.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayModuleMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayPageMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayTaxesAndFeesDetailsModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import javax.inject.Inject;

public class PrepayManageAutopayConverter implements Converter {
	
	/**
	 * Filled at the start of each conversion through the generated members injector.
	 */
	@Inject
	UserPreferences autopayDependency;
	
	/* (non-Javadoc)
	 * @see com.cybemex.mobilefirst.core.models.Converter#convert(java.lang.String)
	 */
	@Override
	public BaseResponse convert(String json) {
		return convertManageAutopay(json);
	}

	public PrepayManageAutopayModel convertManageAutopay(String json) {
		// Injection runs on every call, using the component obtained from the application context,
		// before any other work.
		PrepayInjector.componentOf(MobileFirstApplication.getAppContext().getApplicationContext()).inject(this);
		
		AutopayPageResponse pageResponse = JsonSerializationHelper.deserializeObject(AutopayPageResponse.class, json);
		
		//implement caching responseJson
		PrepayModelConverter.cacheResponseJson(json);
		
		PrepayPage prepayPage = pageResponse.getPage();
		String pageType = prepayPage.getPageType();
		String screenHeading = prepayPage.getScreenHeading();
		PrepayManageAutopayModel model = new PrepayManageAutopayModel(pageType, screenHeading);
		model.setBusinessError(BusinessErrorConverter.toModel(pageResponse.getResponseInfo()));
		model.setAutopayPageModel(PrepayModelConverter.toPageModel(prepayPage));
	
		// Both the module map and the page map are read without null checks, so the response must
		// include them.
		addTaxesModuleMap(model, pageResponse.getModuleMap());		
		addPageMap(model, pageResponse.getPageMap());
		
		return model;
	}

	private void addTaxesModuleMap(PrepayManageAutopayModel model,
			AutopayModuleMap moduleMap) {
		PrepayManageAutopayModuleMapModel mapModel = new PrepayManageAutopayModuleMapModel();
		// The manageAutopay module is always built. The taxes breakdown is added only when
		// present, from its amount and its converted module links.
		mapModel.setModuleModel(buildAutopayModule(moduleMap.getManageAutopay()));
		if(moduleMap.getTaxesAndFeesBrkdnDetailsPR()!=null){
			mapModel.setTaxesAndFees(new PrepayTaxesAndFeesDetailsModel(moduleMap.getTaxesAndFeesBrkdnDetailsPR().getAmount(),PrepayModelConverter.convert(moduleMap.getTaxesAndFeesBrkdnDetailsPR().getModuleLinks())));		
		}
		
		model.setModuleMap(mapModel);
	}

	/**
	 * Maps the module fields into the model, with the header from the payment date message and the
	 * note from the amount subtext. fillModuleModel then copies the shared module fields.
	 */
	private PrepayManageAutopayModuleModel buildAutopayModule(
			AutopayManageModule autopayModule) {
		PrepayManageAutopayModuleModel model = new PrepayManageAutopayModuleModel();
		model.setAmount(autopayModule.getAmount());
		model.setHeader(autopayModule.getAutoPayPaymentDateMsg());
		model.setNote(autopayModule.getAmtSubText());
		model.setDescription(autopayModule.getDescription());				
		model.setModuleList(PrepayModelConverter.convert(autopayModule.getModuleLinks()));
		PrepayModelConverter.fillModuleModel(autopayModule, model);
		
		// The footer is set from msgColor only when msgColor is non-null.
		if (autopayModule.getMsgColor()!=null) {
			model.setFooter(autopayModule.getMsgColor());
		}
		return model;
	}

	/**
	 * The turn-off confirm page becomes the secondary page, and its image is copied when present.
	 * The taxes page becomes the primary page when present. A confirm modal adds a confirm
	 * operation on the model itself rather than on the page map.
	 */
	private void addPageMap(PrepayManageAutopayModel model,AutopayTurnOffPayload page) {
		PrepayManageAutopayPageMapModel pageMap = new PrepayManageAutopayPageMapModel();
		pageMap.setSecondaryPage(PrepayModelConverter.toPageModel(page.getTurnOffAutoPayConfirmPR()));
		
		if(page.getTurnOffAutoPayConfirmPR()!=null){
			pageMap.setImage(page.getTurnOffAutoPayConfirmPR().getImage());
		}		
		
		if (page.getTurnOffAutoPayConfirmModalPR()!=null) {
			addConfirmOperation(model, page);
		}		

		if(page.getTaxesAndFeesPR()!=null){
			pageMap.setPrimaryPage(PrepayModelConverter.toPageModel(page.getTaxesAndFeesPR()));
		}
		
		model.setPageMap(pageMap);
		
	}

	private void addConfirmOperation(PrepayManageAutopayModel model,
			AutopayTurnOffPayload page) {
		PrepayPage confirmOperationPage = page.getTurnOffAutoPayConfirmModalPR();
		if(confirmOperationPage!=null){
			PrepayPageModel confirmOperationPageModel = PrepayModelConverter.toPageModel(confirmOperationPage);			
			// The index order is fixed: the second button link is taken as turn off and the first
			// as cancel. The modal page therefore needs at least two links, in that order.
			OpenPageAction turnOffLink = confirmOperationPageModel.getButtonLinks().get(1);
			OpenPageAction cancelLink =  confirmOperationPageModel.getButtonLinks().get(0);
			PrepayConfirmOperationModel prepayConfirmOperationModel = new PrepayConfirmOperationModel(confirmOperationPageModel.getPageType(),confirmOperationPageModel.getTitle(),turnOffLink,cancelLink);
			prepayConfirmOperationModel.setMessage(confirmOperationPageModel.getMessage());
			// Message and analytics data are copied from the converted page model onto the
			// confirm-operation model.
			prepayConfirmOperationModel.setAnalyticsData(confirmOperationPageModel.getAnalyticsData());		
			model.setConfirmOperation(prepayConfirmOperationModel);
		}		
	}
}

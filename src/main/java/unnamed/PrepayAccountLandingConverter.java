/*
 * Turns a landing-page JSON string into a PrepayAccountLandingModel. convert delegates to
 * parseLandingResponse, which deserializes the text into a PageModuleResponse, caches the raw JSON
 * through PrepayModelConverter, builds the top-level model from the page's type and heading, and
 * attaches the business error from the response info. It then runs convertPageModel and
 * convertModuleMap in turn, and each writes its own part onto the same model.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.account.models.PrepayAccountLandingModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayAccountLandingModuleMapModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayAccountLandingModuleMapModuleListModel;
import com.cybemex.mobilefirst.prepay.account.models.PrepayAccountLandingPageModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayAccountLandingConverter implements Converter {
	/**
	 * Tag passed to the log handler for every debug line in this class.
	 */
	String LOG = "PrepayAccountLandingConverter";
	
	@Override
	public BaseResponse convert(String jsonResponse) {
		return parseLandingResponse(jsonResponse);
	}
	
	public PrepayAccountLandingModel parseLandingResponse(String jsonResponse) {
		MobileFirstApplication.getLogHandler().d(LOG, "Inside convert function.");
		PageModuleResponse response = JsonHelper.deserializeObject(
				PageModuleResponse.class, jsonResponse);

		// The raw JSON string is handed to the cache right after deserialization, before any model
		// is built.
		PrepayModelConverter.cacheResponseJson(jsonResponse);
		String pageType = response.getPage().getPageType();
		String titleText = response.getPage().getScreenHeading();
		PrepayAccountLandingModel model = new PrepayAccountLandingModel(pageType,titleText);
		model.setBusinessError(BusinessErrorConverter.toModel(response
				.getResponseInfo()));
		
		convertPageModel(model, response);
		convertModuleMap(model, response);

		return model;
	}
	
	private void convertPageModel(PrepayAccountLandingModel model, PageModuleResponse response) {
		MobileFirstApplication.getLogHandler().d(LOG, "Inside convertToPageModel function.");
		AccountPage accountPage = response.getPage();

		// A missing page leaves the landing model's page unset.
		if (accountPage == null) {
			return;
		}
		String pageType = accountPage.getPageType();
		String titleText = accountPage.getScreenHeading();
		PrepayAccountLandingPageModel pageModel = new PrepayAccountLandingPageModel(pageType,titleText);
		PrepayModelConverter.fillPageModel(accountPage, pageModel);

		pageModel.setMdn(accountPage.getMdn());

		
		// Account number label, plan type and plan details are each copied only when present, so a
		// null in the response leaves the page model's existing header, section title or footer as
		// it was.
		if(null != accountPage.getAccountNumberLabel()) {
			pageModel.setHeaderText(accountPage.getAccountNumberLabel());
		}

		if(null != accountPage.getPlanType()) {
			pageModel.setSectionTitle(accountPage.getPlanType());
		}

		if(null != accountPage.getPlanDetails()) {
			pageModel.setFooterText(accountPage.getPlanDetails());
		}

		model.setPage(pageModel);
	}
	
	private void convertModuleMap(PrepayAccountLandingModel model, PageModuleResponse response) {
		MobileFirstApplication.getLogHandler().d(LOG, "Inside convertToModuleMapModel function.");
		AccountModuleLinks moduleMap = response.getModuleMap().getAccountModuleLinks();
		
		List<PrepayAccountLandingModuleMapModuleListModel> items = new ArrayList<>();
		
		// When there are no account links, an empty list is still wrapped and set, so the model
		// gets a module map with zero items rather than none.
		if (moduleMap == null || moduleMap.getModuleLinks() == null) {
			PrepayAccountLandingModuleMapModel moduleMapModel = new PrepayAccountLandingModuleMapModel(items);			
			model.setModuleMap(moduleMapModel);
			return;
		}

		// Each link feeds both the list item's constructor and copyFrom, which receives the result
		// of PrepayModelConverter.toModuleListModel; items keep the links' order.
		for (AccountModuleLink link : moduleMap.getModuleLinks()) {
			PrepayAccountLandingModuleMapModuleListModel moduleListModel = new PrepayAccountLandingModuleMapModuleListModel(link);
			moduleListModel.copyFrom(PrepayModelConverter.toModuleListModel(link));
			items.add(moduleListModel);
		}

		PrepayAccountLandingModuleMapModel moduleMapModel = new PrepayAccountLandingModuleMapModel(items);
		model.setModuleMap(moduleMapModel);
	}
}

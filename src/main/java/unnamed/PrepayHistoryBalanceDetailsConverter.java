/*
 * Turns balance-history-details JSON into a PrepayHistoryBalanceDetailsModel.
 * convertHistoryBalanceDetails reads the page type and heading, caches the raw JSON, and sets the
 * business error and the details page. addModuleMap then builds the balance history details from
 * the module map. The buttons, history items, date range and more-records flag all come from the
 * balanceHistoryDetailsPr section.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayBalanceHistoryDetailsPRModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayHistoryBalanceDetailsModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayHistoryBalanceDetailsModuleMapModel;

public class PrepayHistoryBalanceDetailsConverter implements Converter {

	/* (non-Javadoc)
	 * @see com.cybemex.mobilefirst.core.models.Converter#convert(java.lang.String)
	 */
	@Override
	public BaseResponse convert(String json) {
		return convertHistoryBalanceDetails(json);
	}

	public PrepayHistoryBalanceDetailsModel convertHistoryBalanceDetails(
			String json) {
		// The page section is read for type and heading before the JSON is cached, so a response
		// without a page fails before caching.
		ModuleMapPageResponse pageResponse = JsonHelper.deserializeObject(ModuleMapPageResponse.class, json);
		
		String screenPageType = pageResponse.getPage().getPageType();
		String screenName = pageResponse.getPage().getScreenHeading();
	
		//implement caching responseJson
		PrepayModelConverter.cacheResponseJson(json);
				
		PrepayHistoryBalanceDetailsModel historyBalanceDetailsModel = new PrepayHistoryBalanceDetailsModel(screenPageType, screenName);
		historyBalanceDetailsModel.setBusinessError(BusinessErrorConverter.toModel(pageResponse.getResponseInfo()));
		historyBalanceDetailsModel.setDetailsPageModel(PrepayModelConverter.toPageModel(pageResponse.getPage()));
		// The module map is used without a null check, so the response must include it.
		addModuleMap(historyBalanceDetailsModel, pageResponse.getModuleMap());
		return historyBalanceDetailsModel;
	}

		
	/**
	 * Wraps the built history details in a new module-map model and attaches it to the page model.
	 */
	private void addModuleMap(PrepayHistoryBalanceDetailsModel historyBalanceDetailsModel,BalanceHistoryHolder balanceHistoryHolder) {
		PrepayHistoryBalanceDetailsModuleMapModel moduleMap = new PrepayHistoryBalanceDetailsModuleMapModel();
		moduleMap.setBalanceHistoryDetails(buildBalanceHistoryDetails(balanceHistoryHolder));
		historyBalanceDetailsModel.setModuleMap(moduleMap);
		
	}
	
	/**
	 * Reads balanceHistoryDetailsPr once per field. The button map goes through toActionMap and
	 * the module links through convert, so that section must be present.
	 */
	private PrepayBalanceHistoryDetailsPRModel buildBalanceHistoryDetails(BalanceHistoryHolder holder) {
		PrepayBalanceHistoryDetailsPRModel model = new PrepayBalanceHistoryDetailsPRModel();
		model.setButtonMap(PrepayModelConverter.toActionMap(holder.getBalanceHistoryDetailsPr().getButtonMap()));
		model.setHistoryItems(PrepayModelConverter.convert(holder.getBalanceHistoryDetailsPr().getModuleLinks()));
		model.setDateRange(holder.getBalanceHistoryDetailsPr().getDateRange());
		model.setMoreRecords(holder.getBalanceHistoryDetailsPr().getHasMoreRecords());		
		return model;
	}

}

/*
 * Builds the data-hub landing model for the international plan tab from a PageMapModuleResponse
 * JSON payload. parseLandingTab injects dependencies, caches the raw JSON, deserializes it and
 * fills the landing model's page data, business error and page model. addInternationalPlanTab then
 * builds a PrepayDataInternationPlanModel with a see-rates open action, detail rows from the
 * module list, and primary and secondary breakdown pages. It stores that model in the parent's
 * response map under the page type. Each breakdown page pairs ModuleMap breakdown details with a
 * PageMap page.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubDetailsListModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataHubLandingTabModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataInternationPlanModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDataInternationPlanModuleModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDetailBreakDownPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayDetailsBreakDownDetailModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Class PrepayDataHubConverter.
 */
final public class PrepayDataHubConverter implements Converter {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.cybemex.mobilefirst.core.models.Converter#
	 * convert (java.lang.String)
	 */
	@Override
	public BaseResponse convert(String jsonString) {
		return parseLandingTab(jsonString);
	}

	public PrepayDataHubLandingTabModel parseLandingTab(String jsonString) {
		
        // On every call, this injects dependencies into the converter through the application
        // context's component, before any parsing.
        ComponentLocator.componentOf(MobileFirstApplication.getAppContext().getApplicationContext()).inject(this);

		// The raw JSON is cached before deserialization, so it is stored even if parsing below
		// throws.
		PrepayModelConverter.cacheResponseJson(jsonString);

		// Every later step dereferences getPage(), so the payload must include a Page object.
		PageMapModuleResponse pageResponse = JsonHelper.deserializeObject(PageMapModuleResponse.class, jsonString);

		String tabName = pageResponse.getPage().getPageType();
		String status = pageResponse.getPage().getScreenHeading();
		String pageType = pageResponse.getPage().getPresentationStyle();

		PrepayDataHubLandingTabModel model = new PrepayDataHubLandingTabModel(tabName,
				 status, pageType);

		model.setDataPage(DataHubLandingTabConverter.buildPageModel(pageResponse.getPage()));

		BusinessErrorConverter.toModel(pageResponse.getResponseInfo());

		model.setBusinessError(BusinessErrorConverter.toModel(pageResponse.getResponseInfo()));

		// This page model belongs to the landing model; the tab model gets its own toPageModel
		// result in addInternationalPlanTab.
		model.setPageModel(PrepayModelConverter.toPageModel(pageResponse.getPage()));
		
		// The tab model is attached last, after the parent's page data, error and page model are
		// set.
		addInternationalPlanTab(model, pageResponse);

		return model;
	}

	private void addInternationalPlanTab(PrepayDataHubLandingTabModel parent,
			PageMapModuleResponse pageResponse) {
		String tabName = pageResponse.getPage().getPageType();
		String status = pageResponse.getPage().getScreenHeading();
		String pageType = pageResponse.getPage().getPresentationStyle();

		PrepayDataInternationPlanModel model = new PrepayDataInternationPlanModel(
				tabName, status, pageType);
		
		// getModuleMap() must be non-null here; getModuleList() may still be null, which
		// buildDetailsList turns into an empty list.
		ModuleList moduleList = pageResponse.getModuleMap().getModuleList();
		
		// This is null when the page has no button map or no SeeRatesLink entry, which leaves the
		// tab without an open action.
		model.setOpenAction(createOpenUrlAction(pageResponse.getPage().getButtonMap(), "SeeRatesLink"));
		
		model.setBusinessError(BusinessErrorConverter.toModel(pageResponse.getResponseInfo()));
		model.setPageModel(PrepayModelConverter.toPageModel(pageResponse.getPage()));
		model.setPageModel(PrepayModelConverter.toPageModel(pageResponse.getPage()));
		
		PrepayDataInternationPlanModuleModel moduleModel = new PrepayDataInternationPlanModuleModel();
		moduleModel.setDetailList(buildDetailsList(moduleList));
		
		model.setPlanModule(moduleModel);
		
		// Breakdowns are optional: nothing is added when either ModuleMap or PageMap is missing.
		addBreakdownPages(model, pageResponse);
		
		
		// The tab name and the map key both use the page type, so the parent can look up this tab
		// model by its tab name.
		parent.setTabName(tabName);
		parent.getResponseMap().put(tabName, model);
		
	}	
	
	/**
	 * Maps each ModuleUsageModel in the module list, in order, to one details row, so three
	 * modules give three rows. A null list or null modules yield an empty, non-null list.
	 */
	private List<PrepayDataHubDetailsListModel> buildDetailsList(
			ModuleList moduleList) {

		List<PrepayDataHubDetailsListModel> detailsList = new ArrayList<PrepayDataHubDetailsListModel>();
		
		if( moduleList == null || moduleList.getModules() == null )
		{
			return detailsList;
		}
		
		for ( int i=0; i < moduleList.getModules().size(); i++) {
			ModuleUsageModel um = 
					moduleList.getModules().get(i);
		
		    
		    PrepayDataHubDetailsListModel pm = new PrepayDataHubDetailsListModel(um);
		    // Each row is built from the raw entry, then overlaid with the module-list model
		    // produced by PrepayModelConverter through copyFrom.
		    pm.copyFrom(PrepayModelConverter.toModuleListModel(um));
		    detailsList.add(pm);	
		}
		
		return detailsList;
	}

	/**
	 * Wraps the button stored under the given key in an open-URL action, or returns null.
	 */
	private OpenURLAction createOpenUrlAction(
			Map<String, ButtonActionWithExtraParams> buttonMap, String buttonKey) {
		// A missing map or a missing key both give null; for example, a button map without
		// SeeDetailLink yields no open action.
		if (buttonMap != null) {
			ButtonAction btnAction = buttonMap.get(buttonKey);
			if (btnAction != null) {
				return new OpenURLAction(btnAction);
			}
		}
		return null;
	}


	private void addBreakdownPages(PrepayDataInternationPlanModel parent,
			PageMapModuleResponse pageResponse) {
		
		ModuleMapData moduleMap = pageResponse.getModuleMap();
		PageMapBreakdowns pageMapBreakdowns = pageResponse.getPageMap();

		
		// Both maps are needed because each breakdown pairs details from ModuleMap with a page
		// from PageMap.
		if ( null == moduleMap || null == pageMapBreakdowns ){
			return;
		}
		
		// Primary and secondary breakdowns are built the same way; a missing PageMap page leaves
		// that breakdown null on the parent.
		BreakDownDetails primaryBreakDown =  moduleMap.getPrimaryBreakDown(); 
        PrepayDetailBreakDownPageModel primaryBDAMOdel = buildBreakdownPage(primaryBreakDown,pageMapBreakdowns.getPrimaryBreakDownPage());		
		parent.setPrimaryBreakDown(primaryBDAMOdel);
		
		
		BreakDownDetails secondaryBreakDown =  moduleMap.getSecondaryBreakDown(); 
        PrepayDetailBreakDownPageModel secondaryBDAMOdel = buildBreakdownPage(secondaryBreakDown,pageMapBreakdowns.getSecondaryBreakDownPage());		
		parent.setSecondaryBreakDown(secondaryBDAMOdel);
	}

	
	/**
	 * Builds one breakdown page model from the PageMap page, then attaches rows from the ModuleMap
	 * details: the item list, plus separate first and second items.
	 */
	private PrepayDetailBreakDownPageModel buildBreakdownPage(
			BreakDownDetails details, PrepayPage page) {
		
		// No page means no breakdown model, even when details exist.
		if ( null == page ){
			return null;
		}

        String tabName = page.getPageType();
		String status = page.getScreenHeading();
		String pageType = page.getPresentationStyle();
	
	    // The same page model instance is set on the breakdown model below.
	    PrepayPageModel p = PrepayModelConverter.toPageModel(page);
		List<PrepayDetailsBreakDownDetailModel>  dList = new ArrayList<PrepayDetailsBreakDownDetailModel>();;	
		PrepayDetailBreakDownPageModel breakModel = new PrepayDetailBreakDownPageModel(tabName, status, pageType);
	    breakModel.setOpenAction(createOpenUrlAction(page.getButtonMap(), "SeeDetailLink"));
	    breakModel.setPageModel(p);		
		breakModel.setPageModel(p);
		
		// details is read without a null check, so a non-null page needs non-null details. A null
		// item list leaves the detail list unset rather than empty.
		if ( details.getItems() != null) {
			List<PrepayDetailBreakDownItem> items = details.getItems();
		    for( PrepayDetailBreakDownItem item :  items ){
		    	PrepayDetailsBreakDownDetailModel dm = new PrepayDetailsBreakDownDetailModel(item);
		    	dList.add(dm);
		    }
		    
		    breakModel.setDetailList(dList);
		}
		
		// The first and second items are converted independently of the list, so each can be set
		// whether or not items is present.
		if ( details.getFirst()  != null) {
			PrepayDetailBreakDownItem item = details.getFirst();
		    PrepayDetailsBreakDownDetailModel dm = new PrepayDetailsBreakDownDetailModel(item);
		    breakModel.setDetailFirst(dm);
		}
		
		if ( details.getSecond()  != null) {
			PrepayDetailBreakDownItem item = details.getSecond();
		    PrepayDetailsBreakDownDetailModel dm = new PrepayDetailsBreakDownDetailModel(item);
		    breakModel.setDetailSecond(dm);
		}
		
		return breakModel;
	}

}

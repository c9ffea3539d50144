/*
 * Turns a JSON response string into a data-boost page model. convert simply delegates to
 * parseResponse, which injects this object's dependencies, caches the raw JSON, deserializes it
 * into ModulePageResponse3 and builds the model from the page's type, heading and presentation
 * style. It then sets the business error and page models, and attachModules adds a module model
 * whose list comes from buildModuleList, one list entry per module link in the boost details.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayAvailableDataBoostListModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayAvailableDataBoostModel;
import com.cybemex.mobilefirst.prepay.datahub.models.PrepayAvailableDataBoostModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayAvailableDataBoostConverter implements Converter {
	/**
	 * Filled by PrepayAvailableDataBoostConverterMembersInjector from its UserPreferences
	 * provider.
	 */
	UserPreferences helper;

	@Override
	public BaseResponse convert(String jsonString) {
		return parseResponse(jsonString);
	}

	public PrepayAvailableDataBoostModel parseResponse(String response) {
		// Injection runs at the start of every parse, before any JSON is read.
		ComponentLocator3
				.componentOf(
						MobileFirstApplication.getAppContext()
								.getApplicationContext()).inject(this);
		// The raw JSON is cached before deserializing, so it is stored even if a later step
		// throws.
		PrepayModelConverter.cacheResponseJson(response);
		ModulePageResponse3 availableDataBoostResponse = JsonHelper
				.deserializeObject(ModulePageResponse3.class, response);
		// No null checks: the response must contain a page, or these reads throw
		// NullPointerException.
		String type = availableDataBoostResponse.getPage().getPageType();
		String title = availableDataBoostResponse.getPage().getScreenHeading();
		String presentationStyle = availableDataBoostResponse.getPage()
				.getPresentationStyle();
		PrepayAvailableDataBoostModel model = new PrepayAvailableDataBoostModel(
				type, title, presentationStyle);
		model.setBusinessError(BusinessErrorConverter
				.toModel(availableDataBoostResponse.getResponseInfo()));

		model.setPageModel(PrepayModelConverter
				.toPageModel(availableDataBoostResponse.getPage()));
		model.setPrepayPageModel(PrepayModelConverter
				.toPageModel(availableDataBoostResponse.getPage()));
		// attachModules sets the prepay page model again from its own conversion of the same page,
		// and takes the module's button map from that instance.
		attachModules(model, availableDataBoostResponse);
		return model;
	}

	private void attachModules(PrepayAvailableDataBoostModel model,
                                      ModulePageResponse3 availableDataBoostResponse) {
		PrepayPage data = availableDataBoostResponse.getPage();
		// The module map and its boost details must be present; the image URL below is read from
		// them.
		BoostDetails dataBoost = availableDataBoostResponse.getModuleMap()
				.getBoostDetails();
		PrepayPageModel pageModel = PrepayModelConverter.toPageModel(data);
		model.setPrepayPageModel(pageModel);
		PrepayAvailableDataBoostModuleModel moduleModel = new PrepayAvailableDataBoostModuleModel();
		moduleModel.setListModels(buildModuleList(model,
				availableDataBoostResponse));
		moduleModel.setImageUrl(dataBoost.getImageURL());
		// The button map is read from the same page model object that was just stored on the
		// model.
		moduleModel.setButtonMap(pageModel.getButtonMap());
		
		model.setModuleModel(moduleModel);
	}

	/**
	 * Entries keep the order of the module links; an empty link list yields an empty list, and a
	 * null one throws NullPointerException.
	 */
	private List<PrepayAvailableDataBoostListModel> buildModuleList(
		PrepayAvailableDataBoostModel model, ModulePageResponse3 availableDataBoostResponse) {
		BoostDetails boostDetails = availableDataBoostResponse.getModuleMap()
				.getBoostDetails();
		List<PrepayAvailableDataBoostListModel> moduleList = new ArrayList<PrepayAvailableDataBoostListModel>();
		for (int i = 0; i < boostDetails.getModuleLinks().size(); i++) {
			UsageProgressModel moduleLink = boostDetails.getModuleLinks().get(
					i);
			// Each entry is built from its link, then given the fields of the list model that
			// PrepayModelConverter derives from that same link.
			PrepayAvailableDataBoostListModel listModel = new PrepayAvailableDataBoostListModel(
					moduleLink); 
			listModel.copyFrom(PrepayModelConverter
					.toModuleListModel(moduleLink));
			moduleList.add(listModel);
		}
		return moduleList;
	}


}

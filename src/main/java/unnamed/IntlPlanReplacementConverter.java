package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReplacementModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionListPageModel;

import java.util.ArrayList;
import java.util.List;

/** 
 * Converter for IntlPlanReplacementModel class. 
 */
public class IntlPlanReplacementConverter implements Converter{

	/**
	 * Convert the Json string into IntlPlanReplacementModel class
	 * 
	 * @param jsonString
	 * @return IntlPlanReplacementModel 
	 */
	@Override
	public BaseResponse convert(String jsonString) {
		return this.toReplacementModel(jsonString);
	}

	/**
	 * @param jsonString
	 * @return IntlPlanReplacementModel 
	 */
	public IntlPlanReplacementModel toReplacementModel(String jsonString) {

		GaleEnvelope galeEnvelope = JsonHelper.deserializeObject(
				GaleEnvelope.class, jsonString);

		 
		RadioSelectionListPageModel radioSelectionPageModel = null;

		if (galeEnvelope != null) {
			 radioSelectionPageModel = new RadioSelectionListPageModel(
					SetupModelMapper.toSetupPageModel(galeEnvelope.getPage()));
			 // The item list is built only when the envelope parsed. Otherwise no replacement
			 // model is built and null is returned.
			 radioSelectionPageModel.setItemList(buildItemList(galeEnvelope.getPage().getRadioArray()));	
		}
		if (galeEnvelope == null) {
			return null;
		}
		return buildReplacementModel(galeEnvelope, radioSelectionPageModel);
	}
	
	/**
	 * Helper method to build the planReplacementModel
	 * 
	 * @param environment
	 * @param pageModel
	 * @return IntlPlanReplacementModel
	 */
	protected  IntlPlanReplacementModel buildReplacementModel(
			GaleEnvelope environment,
			RadioSelectionListPageModel pageModel) {
		// Header and footer are both derived from the same envelope page.
		return new IntlPlanReplacementModel(
				SetupModelMapper.toHeaderModel(environment.getPage()),
				pageModel,
				SetupModelMapper.toFooterModel(environment.getPage()),
				BusinessErrorConverter.toModel(environment.getResponseInfo()),
				SetupModelMapper.generatePageMapModel(environment.getPageMap()));
	}
	
	
	/**
	 * Helper method to build RadioSelectionArrayItemModel list
	 * 
	 * @param items
	 * @return list of RadioSelectionArrayItemModel
	 */
	protected List<RadioSelectionArrayItemModel> buildItemList(List<RadioItem> items) {
		// Items must be non-null; an empty list gives an empty result.
		List<RadioSelectionArrayItemModel> models = new ArrayList<RadioSelectionArrayItemModel>();
		 
		for (RadioItem item : items) {
			RadioSelectionArrayItemModel model = new RadioSelectionArrayItemModel(
					item.getId(), item.getTitle(), item.getMessage(),
					item.isSelected());
			// The editable flag is not a constructor argument, so it is set separately on each
			// model.
			model.setEditable(item.isEditable());
			models.add(model);
		}
		return models;
	}
}

package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanMixedDestinationsModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanMixedDestinationsPageModel;

/**
 * Converter for IntlPlanMixedDestinationsModel class.
 */
public class IntlPlanMixedDestinationsConverter implements Converter{

	/**
	 * Convert the Json string into IntlPlanMixedDestinationsModel class
	 * 
	 * @param jsonString
	 * @return IntlPlanMixedDestinationsModel
	 */
	@Override
	public BaseResponse convert(String jsonString) {
		return this.toMixedDestinationsModel(jsonString);
	}

	/**
	 * @param jsonString
	 * @return IntlPlanMixedDestinationsModel
	 */
	public IntlPlanMixedDestinationsModel toMixedDestinationsModel(String jsonString) {

		MapleEnvelope mapleEnvelope = JsonHelper.deserializeObject(
				MapleEnvelope.class, jsonString);

		IntlPlanMixedDestinationsPageModel mixedDestinationsPageModel = null;

		if (mapleEnvelope != null) {
			// The base page fields come from the shared mapper. The page-specific fields are
			// layered on afterwards.
			mixedDestinationsPageModel = new IntlPlanMixedDestinationsPageModel(
					SetupModelMapper.toSetupPageModel(mapleEnvelope.getPage()));

			//setting values for each over riding field
			this.applyPageFields(mixedDestinationsPageModel, mapleEnvelope);
		}
		return new IntlPlanMixedDestinationsModel(
			mapleEnvelope != null ? SetupModelMapper.toHeaderModel(mapleEnvelope.getPage()) : null,
			mixedDestinationsPageModel,
			mapleEnvelope != null ? SetupModelMapper.toFooterModel(mapleEnvelope.getPage()) : null,
			mapleEnvelope != null ? BusinessErrorConverter.toModel(mapleEnvelope.getResponseInfo()) : null,
			mapleEnvelope != null ? SetupModelMapper.generatePageMapModel(mapleEnvelope.getPageMap()) : null
		);
	}
	

	/**
	* copies fields from the source model to the target model
	*
	* @param targetModel: target model to be updated with page details
	* @param sourceModel: source model to be copied from
	*/
	private void applyPageFields(IntlPlanMixedDestinationsPageModel targetModel, MapleEnvelope sourceModel) {
		// Only non-null values overwrite, so a null footer or message text leaves the target's
		// current value unchanged.
		if (sourceModel.getPage().getFooterText() != null) {
			
			targetModel.setFooterText(sourceModel.getPage().getFooterText()); 
		
		}
		if (sourceModel.getPage().getMessageText() != null) {
			
			targetModel.setMessageText(sourceModel.getPage().getMessageText()); 
		
		}
	 
	 }
}

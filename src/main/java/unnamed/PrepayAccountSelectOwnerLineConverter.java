/*
 * Turns the JSON body of the select-owner-line screen into a PrepayAccountSelectOwnerLineModel.
 * convert hands the string to toAccountSelectOwnerLineModel, which deserializes it into an
 * AccountSelectOwnerLineResponse and passes the raw string to
 * PrepayModelConverter.cacheResponseJson. It then builds the model from the page type and heading
 * and attaches the business error from the response info. Last, it fills the page model and the
 * module map from the same parsed response. The two private helpers write into the model they are
 * given and return nothing.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayAccountSelectOwnerLineModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayAccountSelectOwnerLineModuleMapModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayAccountSelectOwnerLineModuleMapModuleListModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayAccountSelectOwnerLineConverter implements Converter {

	/**
	 * Tag passed with each debug message this class writes through the application log handler.
	 */
	public static final String LOG = "mej";

	@Override
	public BaseResponse convert(String json) {
		return toAccountSelectOwnerLineModel(json);
	}

	/**
	 * Converts the JSON String response to the account select owner line model.
	 *
	 * @param jsonResponse
	 * @return PrepayAccountSelectOwnerLineModel
	 */
	public PrepayAccountSelectOwnerLineModel toAccountSelectOwnerLineModel(String jsonResponse) {

		MobileFirstApplication.getLogHandler().d(LOG, "Inside convert function.");
		// Every later step reads from this one parsed object; the JSON string is not parsed again.
		AccountSelectOwnerLineResponse jsonToPOJO = JsonHelper.deserializeObject(AccountSelectOwnerLineResponse.class,
				jsonResponse);
		PrepayModelConverter.cacheResponseJson(jsonResponse);
		String pageType = jsonToPOJO.getPage().getPageType();
		String heading = jsonToPOJO.getPage().getScreenHeading();
		PrepayAccountSelectOwnerLineModel accountSelectOwnerLineModel = new PrepayAccountSelectOwnerLineModel(pageType, heading);
		// BusinessErrorConverter maps the response info section, not the page, to the model's
		// business error; this runs before the page and module map are filled.
		accountSelectOwnerLineModel.setBusinessError(BusinessErrorConverter.toModel(jsonToPOJO.getResponseInfo()));

		// Page model first, module map second; each helper reads only from jsonToPOJO and sets its
		// own field of the model.
		convertToPageModel(accountSelectOwnerLineModel, jsonToPOJO);
		convertToModuleMapModel(accountSelectOwnerLineModel, jsonToPOJO);

		return accountSelectOwnerLineModel;
	}

	private void convertToModuleMapModel(PrepayAccountSelectOwnerLineModel accountSelectOwnerLineModel,
                                         AccountSelectOwnerLineResponse jsonToPOJO) {
        	MobileFirstApplication.getLogHandler().d(LOG, "Inside convertToModuleMapModel function.");
		// Only the owner line module's links are read; each becomes one entry of the list built
		// below, in the same order.
		List<ModuleLinkEntry> modulemaplinks = jsonToPOJO.getModuleMap().getOwnerLineModule().getModuleLinks();

		List<PrepayAccountSelectOwnerLineModuleMapModuleListModel> accountSelectOwnerLineModuleMapModuleList = new ArrayList<>();
		// For each link, the module list built by PrepayModelConverter is paired with the link's
		// own device type, title and description, so three links give three entries.
		for (ModuleLinkEntry modulemaplink : modulemaplinks) {
			ModuleListModel moduleList = PrepayModelConverter.toModuleListModel(modulemaplink);
			PrepayAccountSelectOwnerLineModuleMapModuleListModel moduleListModel = new PrepayAccountSelectOwnerLineModuleMapModuleListModel();
			moduleListModel.setDeviceType(modulemaplink.getDeviceType());
			moduleListModel.setTitle(modulemaplink.getTitle());
			moduleListModel.setDescription(modulemaplink.getDescription());
			moduleListModel.setModuleList(moduleList);
			accountSelectOwnerLineModuleMapModuleList.add(moduleListModel);
		}

		// The list is wrapped in a module map model even when it is empty, so the model holds a
		// module map object once this method returns.
		PrepayAccountSelectOwnerLineModuleMapModel accountSelectOwnerLineModuleMapModel = new PrepayAccountSelectOwnerLineModuleMapModel();
		accountSelectOwnerLineModuleMapModel.setModuleListModels(accountSelectOwnerLineModuleMapModuleList);

		accountSelectOwnerLineModel.setModuleMap(accountSelectOwnerLineModuleMapModel);

	}

	private void convertToPageModel(final PrepayAccountSelectOwnerLineModel accountSelectOwnerLineModel,
                                    final AccountSelectOwnerLineResponse jsonToPOJO) {
        	MobileFirstApplication.getLogHandler().d(LOG, "Inside convertToPageModel function.");
        // The page section is converted by the shared PrepayModelConverter.toPageModel rather than
        // by a screen-specific page model.
        accountSelectOwnerLineModel.setPageModel(PrepayModelConverter.toPageModel(jsonToPOJO
          			.getPage()));

	}
}

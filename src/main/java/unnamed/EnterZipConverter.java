/*
 * Deserializes an enter-ZIP JSON response into a PrepayEnterZipModel that holds a converted page
 * and a module map with one entry, under the key "EnterZIPPR". Each step writes a debug line with
 * the LOG tag through the application log handler. After parsing, the raw string is passed to
 * PrepayModelConverter.cacheResponseJson.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterZipModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayEnterZipModuleModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class EnterZipConverter.
 */
public class EnterZipConverter implements Converter {
	public static final String LOG = "lpw";
	public static int count;

	@Override
	public BaseResponse convert(String jsonString) {
		return convertEnterZip(jsonString);
	}

	/**
	 * convert enter zip code.
	 * 
	 * @param responseString
	 *            is response string
	 * @return PrepayEnterZipModel - it is an response
	 * 
	 */
	public PrepayEnterZipModel convertEnterZip(String responseString) {
		MobileFirstApplication.getLogHandler().d(LOG, "Inside convert function.");
		PrepayFullPageResponse response = JsonHelper
				.deserializeObject(PrepayFullPageResponse.class,
						responseString);
		PrepayModelConverter.cacheResponseJson(responseString);

		String pageType = response.getPage().getPageType();
		String screenHeading = response.getPage().getScreenHeading();
		PrepayEnterZipModel enterZipCode = new PrepayEnterZipModel(pageType, screenHeading);

		addPageModel (enterZipCode, response);
		addModuleMap (enterZipCode, response);
		return enterZipCode;
	}

	private void addPageModel(PrepayEnterZipModel enterZipCodeModel, PrepayFullPageResponse response) {
		MobileFirstApplication.getLogHandler().d(LOG, "Inside convertToPageModel function.");
		enterZipCodeModel.setPage(PrepayModelConverter.toPageModel(response.getPage()));
	}

	private void addModuleMap(PrepayEnterZipModel enterZipCodeModel, PrepayFullPageResponse response) {
		MobileFirstApplication.getLogHandler().d(LOG, "Inside convertToModuleMapModel function.");

		Map<String, PrepayEnterZipModuleModel> modules = new HashMap<String, PrepayEnterZipModuleModel>();
		// Only the "EnterZIPPR" module is read. A response without it leaves the entry null, and
		// getLabel below then throws a NullPointerException.
		PhoneNumberEntry phoneNumberEntry	= response.getModuleMap().get("EnterZIPPR");
		PrepayEnterZipModuleModel tmpModel	= new	PrepayEnterZipModuleModel();
		PrepayModelConverter.fillModuleModel(phoneNumberEntry, tmpModel);
		tmpModel.setLabel(phoneNumberEntry.getLabel());
		tmpModel.setErrorLabel(phoneNumberEntry.getErrorLabel());
		tmpModel.setChoices(phoneNumberEntry.getPhoneNumbers());
		// The ZIP hint and title come from the entry's selected-MDN label and selected-MDN error
		// label fields, and the choices come from its phone numbers.
		tmpModel.setZipHint(phoneNumberEntry.getSelectedMdnLabel());
		tmpModel.setZipTitle(phoneNumberEntry.getSelectedMdnErrLabel());
		// The output map reuses the input key, so readers of the model look the module up as
		// "EnterZIPPR" as well.
		modules.put("EnterZIPPR", tmpModel);
		enterZipCodeModel.setModules(modules);
	}
}

package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Marketing preference answer: the selection page, and a module map holding both the information
 * sections and the privacy settings. The map is kept as read and each view of it is taken when
 * asked for; a missing map gives null for both.
 */
public class MarketPreferenceResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private SelectionScreen selectionScreen;

	@SerializedName("ModuleMap")
	private JsonObject moduleMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public SelectionScreen getSelectionScreen() {
		return selectionScreen;
	}

	public InformationSections getInformationSections() {
		return moduleMap != null ? new Gson().fromJson(moduleMap, InformationSections.class) : null;
	}

	public PrivacySettings getPrivacySettings() {
		return moduleMap != null ? new Gson().fromJson(moduleMap, PrivacySettings.class) : null;
	}
}

package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import java.util.HashMap;

/**
 * Service blocks conflict answer: the page, the module map holding the feature conflicts, the
 * pages bundled with it and the response info.
 */
public class ServiceBlocksConflictResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private BasePage4 page;

	@SerializedName("ModuleMap")
	private FeatureConflictsHolder moduleMap;

	@SerializedName("PageMap")
	private HashMap<String, JsonObject> pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public BasePage4 getPage() {
		return page;
	}

	public FeatureConflictsHolder getModuleMap() {
		return moduleMap;
	}

	public HashMap<String, JsonObject> getPageMap() {
		return pageMap;
	}
}

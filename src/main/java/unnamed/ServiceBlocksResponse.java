package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import java.util.HashMap;

/**
 * Service blocks answer: the service blocks page, the pages bundled with it and the response info.
 */
public class ServiceBlocksResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ServiceBlocksPage page;

	@SerializedName("PageMap")
	private HashMap<String, JsonObject> pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ServiceBlocksPage getPage() {
		return page;
	}

	public HashMap<String, JsonObject> getPageMap() {
		return pageMap;
	}
}

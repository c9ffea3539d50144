package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import java.util.HashMap;

/**
 * Create password answer: the password page, the pages bundled with it and the response info.
 */
public class CreatePasswordResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private PasswordPage2 page;

	@SerializedName("PageMap")
	private HashMap<String, JsonObject> pageMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PasswordPage2 getPage() {
		return page;
	}

	public HashMap<String, JsonObject> getPageMap() {
		return pageMap;
	}
}

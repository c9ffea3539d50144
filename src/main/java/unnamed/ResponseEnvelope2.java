/*
 * Holds the ResponseInfo and PageMap members shared by the community responses that extend it;
 * PageMap values stay as raw JsonObject trees keyed by name.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * A class with common response tags for community
 *
 */
public class ResponseEnvelope2 {
	@SerializedName("ResponseInfo")
	private ButtonActionInfo responseInfo;

	@Expose
	@SerializedName("PageMap")
	private HashMap<String, JsonObject> pageMap;

	public ButtonActionInfo getResponseInfo() {
		return responseInfo;
	}

	public HashMap<String, JsonObject> getPageMap() {
		return pageMap;
	}
}

package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

/**
 * 
 * A simple model to represent any item/button/ object which can have long text, a button map and a image name
 *
 */
public class CommunityLink {
	/**
	 * There are no setters, so fields are filled only by deserialization.
	 */
	@SerializedName("message")
	private String message;

	@SerializedName("title")
	private String title;

	@SerializedName("ButtonMap")
	private Map<String, ButtonActionWithExtraParams> buttonMap;

	/**
	 * Only the exact key imageURL is read, while PageContent3 and CommunityItem accept alternates.
	 */
	@SerializedName("imageURL")
	private String imageURL;

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	public Map<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public String getImageURL() {
		return imageURL;
	}
}

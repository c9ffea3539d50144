/*
 * Holds one list entry read from JSON by Gson: image name, title, message and a map of button
 * actions, each returned through a plain getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.Map;

/**
 * 
 * Model to represent the whole UI view of a single item of followers list
 *
 */
public class CommunityItem {
	/**
	 * Either imageName or imageURL in the JSON fills this field, and Gson writes it back under
	 * imageName.
	 */
	@SerializedName(value = "imageName", alternate = "imageURL")
	private String imageName;

	@SerializedName("title")
	private String title;

	@SerializedName(value = "message", alternate = "description")
	private String message;

	@SerializedName("ButtonMap")
	private Map<String, ButtonActionWithExtraParams> buttonMap;

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getImageName() {
		return imageName;
	}

	public Map<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}
}

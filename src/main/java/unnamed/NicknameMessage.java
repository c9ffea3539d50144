/*
 * A screen heading and message pair, used by ModuleMap6 for both of its nickname entries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NicknameMessage {

	@SerializedName("screenHeading")
	private String screenHeading;

	@SerializedName("message")
	private String message;

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getMessage() {
		return message;
	}

}

/*
 * Binds the parental-control screen: heading texts, page type, a button map, and the schedule read
 * from the capitalized "ParentalControl" key. It forms the "Page" part of ParentalControlResponse.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class ParentalControlPage {
	@SerializedName("pageType")
	private String pageType;

	@SerializedName("title")
	private String title;

	@SerializedName("message")
	private String message;
	
	@SerializedName("screenHeading")
	private String screenHeading;

	@Expose
    @SerializedName(value = "ButtonMap", alternate = {"buttonMap"})
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;
	
	@SerializedName("ParentalControl")
	private ParentalControlSchedule parentalControl;

	public String getPageType() {
		return pageType;
	}

	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}
	
	public String getScreenHeading() {
		return screenHeading;
	}
	
	public ParentalControlSchedule getParentalControl() {
		return parentalControl;
	}
}

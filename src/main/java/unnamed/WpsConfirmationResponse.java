package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

/**
 * Gson root for the WPS confirmation response: the page texts and its buttons.
 */
public class WpsConfirmationResponse {

	@SerializedName("Page")
	private Page page;

	public Page getPage() {
		return page;
	}

	/**
	 * The confirmation page: page type, heading, title, message, the added device's message and
	 * the buttons.
	 */
	public static class Page {

		@SerializedName("pageType")
		private String pageType;

		@SerializedName("screenHeading")
		private String screenHeading;

		@SerializedName("title")
		private String title;

		@SerializedName("message")
		private String message;

		@SerializedName(value = "deviceMessage", alternate = {"wpsDeviceMessage"})
		private String deviceMessage;

		@SerializedName(value = "ButtonMap", alternate = {"buttonMap"})
		private HashMap<String, ButtonActionWithExtraParams> buttonMap;

		public String getPageType() {
			return pageType;
		}

		public String getScreenHeading() {
			return screenHeading;
		}

		public String getTitle() {
			return title;
		}

		public String getMessage() {
			return message;
		}

		public String getDeviceMessage() {
			return deviceMessage;
		}

		public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
			return buttonMap;
		}
	}
}

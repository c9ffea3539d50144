/*
 * Page model that Gson fills with a title, headings, a DeviceDetails object, button actions and a
 * list of ShipmentSection entries. It does not extend BasePage6 and uses no @Expose, so a Gson
 * that requires @Expose would skip every field.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class DeviceDetailsPage {
	@SerializedName(value = "title")
	var title: String? = null
		private set

	@SerializedName(value = "screenHeading")
	var screenHeading: String? = null
		private set

	@SerializedName(value = "DeviceDetails")
	var deviceDetails: DeviceInfo14? = null
		private set

	@SerializedName(value = "presentationStyle")
	var presentationStyle: String? = null
		private set

	@SerializedName(value = "pageType")
	var pageType: String? = null
		private set

	/**
	 * Only the capitalised ButtonMap key is read here, unlike BasePage6, which also accepts
	 * buttonMap.
	 */
	@SerializedName(value = "ButtonMap")
	var buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
		private set

	@SerializedName(value = "message")
	var message: String? = null
		private set

	@SerializedName(value = "sections")
	var sections: List<ShipmentSection>? = null
		private set

}

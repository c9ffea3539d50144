/*
 * One device entry in the Devices list of DeviceListResponse4, with plan, selection, completion
 * and error text plus button actions. Gson fills every field; the four Boolean flags are
 * primitives, so a missing key or a JSON null leaves them false.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class DeviceStatus {
	@Expose @SerializedName(value = "title")
	var title: String? = null
		private set

	@Expose @SerializedName(value = "planSelected")
	var planSelected: Boolean = false
		private set

	/**
	 * Colour values are passed through as raw strings; nothing here parses or checks them.
	 */
	@Expose @SerializedName(value = "errorMessageColor")
	var errorMessageColor: String? = null
		private set

	@Expose @SerializedName(value = "parent")
	var parent: Boolean = false
		private set

	@Expose @SerializedName(value = "planName")
	var planName: String? = null
		private set

	@Expose @SerializedName(value = "disableColor")
	var disableColor: String? = null
		private set

	@Expose @SerializedName(value = "additionalMessage")
	var additionalMessage: String? = null
		private set

	@Expose @SerializedName(value = "isSelected")
	var isSelected: Boolean = false
		private set

	@Expose @SerializedName(value = "errorMessage")
	var errorMessage: String? = null
		private set

	/**
	 * Read only from the capitalised ButtonMap key; a HashMap does not keep the JSON key order.
	 */
	@Expose @SerializedName(value = "ButtonMap")
	var buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
		private set

	@Expose @SerializedName(value = "message")
	var message: String? = null
		private set

	@Expose @SerializedName(value = "isCompleted")
	var isCompleted: Boolean = false
		private set

}

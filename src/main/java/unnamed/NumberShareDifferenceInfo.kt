/*
 * Extends BasePage6 with one device, a list of ConnectedDevicesResponse links, a message link
 * action and a label, and sits nested in NumberShareChangePage. Because it inherits from
 * BasePage6, its JSON object may also carry the shared header keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class NumberShareDifferenceInfo: BasePage6() {

    @SerializedName("links")
	var links: List<ConnectedDevicesResponse>? = null
		private set

    @SerializedName("deviceInfo")
	var deviceInfo: ConnectedDevicesResponse? = null
		private set

    @SerializedName("messageLink")
	var messageLink: ButtonActionWithExtraParams? = null
		private set

    @SerializedName("changeParentTitleLabel")
	var changeParentTitleLabel: String? = null
		private set

}

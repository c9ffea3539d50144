/*
 * A titled message with one link action, used as the entries of LoggedInMdnList.list.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class InfoLinkItem {
	/**
	 * The JSON key is link, not buttonAction, so renaming this property does not change what Gson
	 * reads.
	 */
	@Expose @SerializedName(value = "link")
	var buttonAction: ButtonActionWithExtraParams? = null
		private set

	@Expose @SerializedName(value = "message")
	var message: String? = null
		private set

	@Expose @SerializedName(value = "title")
	var title: String? = null
		private set
}

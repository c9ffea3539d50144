/*
 * Extends BasePage4 with the loggedInMdn string and a list of InfoLinkItem entries read from the
 * list key.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoggedInMdnList : BasePage4() {
	@Expose @SerializedName(value = "loggedInMdn")
	var loggedInMdn: String? = null
		private set

	@Expose @SerializedName(value = "list")
	var list: ArrayList<InfoLinkItem>? = null
		private set

}

/*
 * One row in SelectableSection.rowItems, with texts, an icon, an mdn, state flags and two link
 * actions.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class RowItem4 {

    @SerializedName("title")
	var title: String? = null
		private set

    @SerializedName("message")
	var message: String? = null
		private set

    @SerializedName("details")
	var details: String? = null
		private set

    @SerializedName("icon")
	var icon: String? = null
		private set

    /**
     * These are nullable Boolean flags: the false default applies only when the key is absent, and
     * an explicit JSON null leaves null, so test for true rather than for false.
     */
    @SerializedName("disabled")
	var disabled: Boolean? = false
		private set

    @SerializedName("selected")
	var selected: Boolean? = false
		private set
    @SerializedName("additionalMsg")
	var additionalMsg: String? = null
		private set
    @SerializedName("mdn")
	var mdn: String? = null
		private set
    /**
     * Matched from link or Link, while detailsLink is a separate key with no alternate spelling.
     */
    @SerializedName("link", alternate = arrayOf("Link"))
	var link: ButtonActionWithExtraParams? = null
		private set
    @SerializedName("detailsLink")
	var detailsLink: ButtonActionWithExtraParams? = null
		private set

}

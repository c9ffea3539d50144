/*
 * Toggle parameters: a line's mdn and a blockValue that defaults to false.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SwitchToggleRequestParams(
    @SerializedName("mdn")
    var mdn: String? = null,
    @SerializedName("blockValue")
    var blockValue: Boolean = false)

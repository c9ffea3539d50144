/*
 * Text-limit parameters; both values are nullable but have no defaults, so callers must pass them.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TextLimitsSettingParams(
    @Expose
    @SerializedName("mdn")
    val mdn: String?,
    @Expose
    @SerializedName("textLimit")
    val textLimit: String?)

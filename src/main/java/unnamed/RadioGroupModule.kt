/*
 * Adds to MapLocationPage the radio options, each one a button action with extra parameters.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class RadioGroupModule : MapLocationPage() {

    @Expose
    @SerializedName("radioOptions")
    val radioOptions: List<ButtonActionWithExtraParams>? = null
}

/*
 * Extends ScreenInfoModel with a scanHelpText field that Gson fills from the "scanHelpText" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ScanHelpModel : ScreenInfoModel() {
    @SerializedName("scanHelpText")
    var scanHelpText: String? = null
        private set
}

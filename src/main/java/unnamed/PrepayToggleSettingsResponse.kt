/*
 * Gson root of a toggle settings reply: response info, main page, module map, and pages keyed by
 * name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PrepayToggleSettingsResponse(
   @SerializedName("ResponseInfo") val responseInfo: ButtonActionInfo?,
   @SerializedName("Page") val page: PrepayPage?,
   @SerializedName("ModuleMap") val moduleMap: PrepayToggleSettingsModuleMap?,
   @SerializedName("PageMap") val pageMap: Map<String,PrepayPage?>?)

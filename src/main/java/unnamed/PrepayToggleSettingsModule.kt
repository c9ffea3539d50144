/*
 * Gson model holding the nullable list of module links under "ModuleLinks".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PrepayToggleSettingsModule(
    @SerializedName("ModuleLinks") val moduleLinks : List<ModuleLink2>?
)

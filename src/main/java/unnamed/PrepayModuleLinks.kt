/*
 * Holds detail items read from any of three alternative JSON keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PrepayModuleLinks {

    @SerializedName(value = "ModuleLinks", alternate = ["listItems", "details"])
    val moduleLinks: List<DetailItem>? = null
}

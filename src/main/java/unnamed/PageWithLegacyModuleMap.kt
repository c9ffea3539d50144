/*
 * Pairs the Page JSON object with a ModuleMap that is read as CurrentLevelDetails; absent keys
 * stay null.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageWithLegacyModuleMap {
    @SerializedName("Page")
    @Expose
    val page: CurrentLevelPage? = null

    @SerializedName("ModuleMap")
    @Expose
    val moduleMap: CurrentLevelDetails? = null
}

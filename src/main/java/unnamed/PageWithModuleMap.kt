/*
 * The deserialization target of TogetherRewardsLevelConverter: Page becomes the level page, and
 * ModuleMap becomes a RewardsContainer that holds the level details.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PageWithModuleMap {
    @SerializedName("Page")
    @Expose
    val page: CurrentLevelPage? = null

    @SerializedName("ModuleMap")
    @Expose
    val moduleMap: RewardsContainer? = null
}

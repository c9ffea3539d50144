/*
 * Extends BasePageResponse with the ModuleMap JSON object, read as rewards activity data.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ModuleMapResponse2 : BasePageResponse() {
    @SerializedName("ModuleMap")
   val moduleMap: RewardsActivityData? = null
}

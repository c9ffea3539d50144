/*
 * Top-level my-plan reply holding a page map of plan actions, a prepay page, response info and a
 * PrepayMyPlanModuleMap. All four fields feed equals, hashCode and toString.
 */
package unnamed

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import com.google.gson.annotations.SerializedName

class PrepayMyPlanResponse {
    @SerializedName("PageMap")
    val pageMap: PlanActionsResponse? = null
    @SerializedName("Page")
    val page: PrepayPage? = null
    /**
     * Gson fills this from ResponseInfo or ResposnseInfo, and if both are present it keeps
     * whichever is read last.
     */
    @SerializedName(value = "ResponseInfo", alternate = ["ResposnseInfo"])
    private val responseInfo: ResponseInfo? = null
    @SerializedName("ModuleMap")
    val moduleMap: PrepayMyPlanModuleMap? = null

    /**
     * The checks run over responseInfo, page, moduleMap and then pageMap, an order unlike the
     * declarations, and any differing field makes the result false.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrepayMyPlanResponse) return false
        val that: PrepayMyPlanResponse = other
        if (this.responseInfo != that.responseInfo) return false
        if (this.page != that.page) return false
        if (this.moduleMap != that.moduleMap) return false
        if (this.pageMap != that.pageMap) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds four fields as ((r*31+p)*31+m)*31+pm, with each null counting as 0, and the order
        // must match equals' field set to keep equal objects hashing alike.
        var result: Int = this.responseInfo .hashCode()
        result = 31 * result + this.page .hashCode()
        result = 31 * result + this.moduleMap .hashCode()
        result = 31 * result + this.pageMap .hashCode()
        return result
    }

    override fun toString(): String {
        return "PrepayMyPlanResponse(responseInfo=" + responseInfo + ", page=" + page + ", moduleMap=" + moduleMap + ", pageMap=" + pageMap + ")"
    }
}

/*
 * Holds the PageMap, ModuleMap and Page values of a family base landing response. Gson writes the
 * backing fields by reflection, while the private setters leave Kotlin callers with read-only
 * access. Hand-written equals, hashCode and toString compare, hash and print all three properties,
 * as a data class would.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FamilyBaseLandingResponse {

    @Expose
    @SerializedName("PageMap")
    var pageMap: AssignNumbersToAlertPageMap? = null
        private set

    @SerializedName("ModuleMap")
    var moduleMap: FamilyLandingModuleMap? = null
        private set

    @SerializedName("Page")
    var page: AnalyticsPageInfo? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FamilyBaseLandingResponse) return false

        if (page != other.page) return false
        if (moduleMap != other.moduleMap) return false
        if (pageMap != other.pageMap) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property hashes as 0, so with all three null the result is (0*31+0)*31+0 = 0.
        var result = page?.hashCode() ?: 0
        result = 31 * result + (moduleMap?.hashCode() ?: 0)
        result = 31 * result + (pageMap?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FamilyBaseLandingResponse(page=$page, moduleMap=$moduleMap, pageMap=$pageMap)"
    }
}

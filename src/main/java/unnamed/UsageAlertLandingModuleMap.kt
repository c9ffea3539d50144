/*
 * Wraps the UsageAlertsLineItems object read from the JSON key "UsageAlertsLineItems", and
 * equality and hashing depend on it alone.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsageAlertLandingModuleMap(
    @field:Expose
    @field:SerializedName("UsageAlertsLineItems")
    val usageAlertsLineItems: UsageAlertsLineItems? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UsageAlertLandingModuleMap) {
            return false
        }

        // A null holder equals only another null holder; otherwise the result comes from
        // UsageAlertsLineItems' own equals.
        return if (usageAlertsLineItems == null) {
            other.usageAlertsLineItems == null
        } else {
            usageAlertsLineItems == other.usageAlertsLineItems
        }

    }

    override fun hashCode(): Int {
        return usageAlertsLineItems?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UsageAlertLandingModuleMap(usageAlertsLineItems=$usageAlertsLineItems)"
    }

}

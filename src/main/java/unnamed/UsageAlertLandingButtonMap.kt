/*
 * Wraps the single button action read from the JSON key "alertsLanding". The action is private, so
 * in the code shown only equals, hashCode and toString read it. Two maps are equal exactly when
 * their actions are equal, and a missing action hashes to 0.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class UsageAlertLandingButtonMap(
    @field:Expose
    @field:SerializedName("alertsLanding")
    private val alertsLanding: ButtonActionWithExtraParams? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageAlertLandingButtonMap) {
            return false
        }
        return if (alertsLanding != other.alertsLanding) {
            false
        } else true

    }

    override fun hashCode(): Int {
        return alertsLanding?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UsageAlertLandingButtonMap(alertsLanding=$alertsLanding)"
    }
}

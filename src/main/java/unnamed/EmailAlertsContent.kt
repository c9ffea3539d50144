/*
 * Adds to BasePage4 the list of email alerts, the email preference read from the lowercase
 * emailpref key, and a sub-message.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.setup.net.tos.alerts.Alert

class EmailAlertsContent : BasePage4() {
    @Expose
    @SerializedName("alerts")
    val alerts: List<Alert>? = null

    @Expose
    @SerializedName("emailpref")
    val emailPref: String? = null

    @Expose
    @SerializedName("subMessage")
    val subMessage: String? = null
}

/*
 * Gson target for PageMap whose only field is the contact alert page read from the
 * fbActivityContactAlerts key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ContactAlertPageMap {

    public ContactAlertDetailPageData getContactAlerts() {
        return contactAlerts;
    }

    @SerializedName("fbActivityContactAlerts")
    private ContactAlertDetailPageData contactAlerts;
}

package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The "PageMap" of the suspend and reconnect services responses: the confirmation page and the
 * services page. Absent keys give null.
 */
public class SuspendServicesPageMapResponse {

    @SerializedName("confirmOperation")
    private PrepayPage basePage;

    @SerializedName("suspendServices")
    private PrepaySuspendServicesPageResponse servicesPage;

    public PrepayPage getBasePage() {
        return basePage;
    }

    public PrepaySuspendServicesPageResponse getServicesPage() {
        return servicesPage;
    }
}

/*
 * Holds the ModuleLinksHolder that Gson reads from SimInstallationDetailsPR; null when that key is
 * missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SimInstallationWrapper {
    @SerializedName("SimInstallationDetailsPR")
    private ModuleLinksHolder simInstallationDetails;

    public ModuleLinksHolder getSimInstallationDetails() {
        return simInstallationDetails;
    }
}

/*
 * Keeps only the "Page" key of the answer. getPage returns null when that key was absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ChangeMdnSendAuthCodeResponse {
    @SerializedName("Page")
    private DeviceSelectionPage page;

    public DeviceSelectionPage getPage() {
        return page;
    }

}

/*
 * Gson envelope that reads a DeviceSelectionPage from the JSON "Page" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageWrapper2 {

    @SerializedName("Page")
    private DeviceSelectionPage page;

    public DeviceSelectionPage getPage() {
        return page;
    }
}

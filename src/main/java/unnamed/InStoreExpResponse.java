package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the in-store experience page: its "Page" is a status screen.
 */
public class InStoreExpResponse extends BaseResponse4 {
    @Expose
    @SerializedName("Page")
    private StatusScreen statusScreen;

    public StatusScreen getStatusScreen() {
        return statusScreen;
    }
}

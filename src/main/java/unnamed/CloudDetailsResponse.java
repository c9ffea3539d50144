package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Server answer for the cloud details page.
 */
public class CloudDetailsResponse {

    @Expose
    @SerializedName("Page")
    private CloudDetailsPage messagePage;

    public CloudDetailsPage getMessagePage() {
        return messagePage;
    }
}

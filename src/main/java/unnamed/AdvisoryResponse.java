/*
 * Page response that extends BasePage4 with one nested advisory heading object, which is null if
 * the payload omits advisoryDetails.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvisoryResponse extends BasePage4 {
    @Expose
    @SerializedName("advisoryDetails")
    private AdvisoryHeader advisoryDetails;

    public AdvisoryHeader getAdvisoryDetails() {
        return advisoryDetails;
    }
}

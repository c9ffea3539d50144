package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a confirmation page: the "Page" that MfConfirmationConverter reads as the payload.
 */
public class MfConfirmationResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    private PageContent8 payload;

    public PageContent8 getPayload() {
        return payload;
    }
}

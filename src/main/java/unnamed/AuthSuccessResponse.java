package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The auth success answer: ResponseInfo and PageMap, and the page under "Page".
 */
public class AuthSuccessResponse extends BaseResponse4 {

    @SerializedName("Page")
    private AuthSuccessPayload payload;

    public AuthSuccessPayload getPayload() {
        return payload;
    }
}

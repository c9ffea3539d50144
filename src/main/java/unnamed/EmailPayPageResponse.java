/*
 * Gson fills these two fields from the "ResponseInfo" and "Page" keys of the email-payment JSON;
 * each getter returns its field as is, which is null when the key was absent.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the email-payment response.
 */
public class EmailPayPageResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private EmailFormInfo page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public EmailFormInfo getPage() {
        return page;
    }
}

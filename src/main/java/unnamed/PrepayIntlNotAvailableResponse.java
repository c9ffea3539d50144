/*
 * Both fields are filled from their JSON keys; each getter returns its field as parsed, or null
 * when the key was absent.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for an international-plan-not-available response.
 */
public class PrepayIntlNotAvailableResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayIntlNotAvailablePage page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayIntlNotAvailablePage getPage() {
        return page;
    }
}

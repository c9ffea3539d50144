/*
 * Gson splits the response into its ResponseInfo block and its voice mail password page. Either
 * getter returns null when its capitalized key is missing.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for a voice mail password response.
 */
public class VoiceMailPasswordResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private VoiceMailPasswordPage page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public VoiceMailPasswordPage getPage() {
        return page;
    }
}

/*
 * Holds the two top-level parts of a change-account-PIN answer. Each getter returns its field as
 * Gson set it, or null when that key was not sent.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for a change-account-PIN response.
 */
public class ChangeAccountPinResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private AccountPinLabels page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public AccountPinLabels getPage() {
        return page;
    }
}

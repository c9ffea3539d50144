/*
 * Gson model pairing "ResponseInfo" with a "Page" read as OwnerDetails, exposed through getters
 * with no equality or printing overrides.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ProfilePageResponse
{
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @Expose
    @SerializedName("Page")
    private OwnerDetails page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public OwnerDetails getPage() {
        return page;
    }
}

/*
 * Gson model pairing "ResponseInfo" with a "Page" read as LocationMapData; instances compare by
 * identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageWithInfoResponse {


    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    private LocationMapData page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public LocationMapData getPage() {
        return page;
    }
}

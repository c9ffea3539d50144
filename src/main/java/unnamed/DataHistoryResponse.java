package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Data history page: the lines with their usage over the past cycles.
 */
public class DataHistoryResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private UsageLinesSection page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public UsageLinesSection getPage() {
        return page;
    }
}

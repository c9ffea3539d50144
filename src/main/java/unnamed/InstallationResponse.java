/*
 * Binds a top-level response that pairs an InstallationSchedule under "Page" with ResponseInfo
 * under "ResponseInfo". Both keys are matched case-sensitively.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class InstallationResponse {
    @SerializedName("Page")
    private InstallationSchedule page;
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public InstallationSchedule getPage() {
        return page;
    }
}

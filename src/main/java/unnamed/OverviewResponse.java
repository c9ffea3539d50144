/*
 * Gson model holding an overview response's "ResponseInfo" and "Page" members; each getter returns
 * null when its member is absent from the JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment.OverviewFragmentPage;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class OverviewResponse {
    @SerializedName("ResponseInfo")
    @Expose
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    @Expose
    private OverviewFragmentPage page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public OverviewFragmentPage getPage() {
        return page;
    }
}

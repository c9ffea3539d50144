package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds the self-install "Page" object to BaseResponse4's ResponseInfo and PageMap.
 */
public class SelfInstallResponse extends BaseResponse4 {

    @Expose
    @SerializedName("Page")
    private SelfInstallPage selfInstallPage;

    public SelfInstallPage getSelfInstallPage() {
        return selfInstallPage;
    }
}

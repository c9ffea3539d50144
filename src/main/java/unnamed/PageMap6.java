/*
 * Maps the JSON key "expressStoreInfoRtl" to footer content that holds the express store info for
 * ExpressStoreResponse.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the express store info
 */
public class PageMap6 {

    @SerializedName("expressStoreInfoRtl")
    @Expose
    private ScreenFooterContent expressStoreInfo;

    public ScreenFooterContent getExpressStoreInfo() {
        return expressStoreInfo;
    }
}

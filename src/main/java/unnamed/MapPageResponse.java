/*
 * Gson root for a map page. It pairs the "ResponseInfo" block with a MapPage2 read from "Page",
 * whose mapString holds the map as text.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Includes a mapping
 */
public class MapPageResponse {

    @SerializedName("Page")
    private MapPage2 page;
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public MapPage2 getPage() {
        return page;
    }
}

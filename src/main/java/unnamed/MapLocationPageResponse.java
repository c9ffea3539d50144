/*
 * Response body whose "Page" JSON object Gson binds into a MapLocationPage, returned by getPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MapLocationPageResponse extends BaseResponse4{
    @Expose
    @SerializedName(value = "Page")
    private MapLocationPage page;

    public MapLocationPage getPage() {
        return page;
    }
}

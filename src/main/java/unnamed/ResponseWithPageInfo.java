/*
 * Same shape as ResponseWithPage: the BaseResponse3 fields plus a SetupScreenData page read from
 * Page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ResponseWithPageInfo extends BaseResponse3 {
    @SerializedName("Page")
    SetupScreenData page;

    public SetupScreenData getPage() {
        return page;
    }
}

/*
 * Adds a SetupScreenData page under the Page key to the fields of BaseResponse3.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ResponseWithPage extends BaseResponse3 {
    @SerializedName("Page")
    SetupScreenData page;

    public SetupScreenData getPage() {
        return page;
    }
}

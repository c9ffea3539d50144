/*
 * Adds the Page object, typed as SetupScreenData, to the fields inherited from BaseResponse3.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ScreenResponse extends BaseResponse3 {

    @SerializedName("Page")
    private SetupScreenData page;

    public SetupScreenData getPage() {
        return page;
    }
}

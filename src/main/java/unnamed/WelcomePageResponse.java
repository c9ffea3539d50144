/*
 * Extends BaseResponse4 with a "Page" JSON object that Gson binds into a WelcomePage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WelcomePageResponse extends BaseResponse4{
    @Expose
    @SerializedName(value = "Page")
    private WelcomePage page;

    public WelcomePage getPage() {
        return page;
    }
}

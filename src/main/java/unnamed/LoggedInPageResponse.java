/*
 * Response body binding "Page" into a LoggedInPage, returned by getPage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LoggedInPageResponse extends BaseResponse4 {
    public LoggedInPage getPage() {
        return page;
    }

    @SerializedName(value = "Page")
    private LoggedInPage page;
}

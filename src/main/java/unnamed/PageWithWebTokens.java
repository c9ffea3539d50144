/*
 * Gson model that adds a "Page" read as WebTokensPage to whatever BaseResponse3 carries.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageWithWebTokens extends BaseResponse3
{
    @Expose
    @SerializedName("Page")
    private WebTokensPage page;

    public WebTokensPage getPage()
    {
        return page;
    }
}

/*
 * Top-level Gson target for a card-details response: ResponseInfo, Page, a ModuleMap holding the
 * card form, and a PageMap holding the remove-card modal page.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class CardDetailsPageResponse
{


    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("ModuleMap")
    private CardDetailsModule moduleMap;

    /**
     * RemoveCardModalPayload accepts either of two modal keys, so this one response type parses
     * both.
     */
    @SerializedName("PageMap")
    private RemoveCardModalPayload pageMap;

    public ResponseInfo getResponseInfo()
    {
        return responseInfo;
    }

    public PrepayPage getPage()
    {
        return page;
    }

    public CardDetailsModule getModuleMap()
    {
        return moduleMap;
    }

    public RemoveCardModalPayload getPageMap()
    {
        return pageMap;
    }
}

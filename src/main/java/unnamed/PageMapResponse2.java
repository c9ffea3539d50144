/*
 * Top-level response for a partner terms flow. The "Page" key maps to a PartnerTnCPage, whose
 * buttons point at popups, and the "PageMap" key maps to SelectPopups, which holds those popup
 * pages. ResponseInfo comes alongside.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageMapResponse2 {

@SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;



public ResponseInfo getResponseInfo () {
    return responseInfo;
}

@SerializedName("Page")
    private PartnerTnCPage page;

public PartnerTnCPage getPage(){
    return page;
}

@SerializedName("PageMap")
    private SelectPopups pageMap;

public SelectPopups getPageMap(){
    return pageMap;
}


}

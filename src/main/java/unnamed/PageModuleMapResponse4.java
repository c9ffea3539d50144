/*
 * Response holding the ResponseInfo and a TabbedPage7 from "Page", plus a CancelConfirmationMap
 * from "PageMap" and AppointmentCalendarParams from "ModuleMap". Only the first two fields carry
 * @Expose, so a Gson that reads exposed fields only leaves the page map and module map null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageModuleMapResponse4
{
    public AppointmentCalendarParams getModuleMap()
    {
        return moduleMap;
    }

    public CancelConfirmationMap getPageMap()
    {
        return pageMap;
    }

    public ResponseInfo getResponseInfo()
    {
        return responseInfo;
    }

    public TabbedPage7 getPage()
    {
        return page;
    }

    @Expose
    @SerializedName( "ResponseInfo" )
    private ResponseInfo responseInfo;

    @Expose
    @SerializedName( "Page" )
    private TabbedPage7 page;

    @SerializedName( "PageMap" )
    private CancelConfirmationMap pageMap;

    @SerializedName( "ModuleMap" )
    private AppointmentCalendarParams moduleMap;

}

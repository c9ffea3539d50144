package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Device list page (device landing, payment plans, data boost lines): the page, the device list
 * module and the help-intercept page map.
 */
public class DataboostMultilineResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PageInfo5 page;

    @SerializedName("ModuleMap")
    private DeviceListResponse3 moduleMap;

    @SerializedName("PageMap")
    private HelpInterceptInfo2 pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PageInfo5 getPageInfo() {
        return page;
    }

    public DeviceListResponse3 getModuleMap() {
        return moduleMap;
    }

    public HelpInterceptInfo2 getHelpInterceptInfo() {
        return pageMap;
    }
}

package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

/**
 * Gson target of a SiteCatalyst (analytics setup) response: the page, the "SiteCatalyst" module
 * and the response info. The tracking data is not read from JSON; the converter sets it from the
 * raw module.
 */
public class SiteCatalystResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private BasePage7 page;

    @SerializedName("ModuleMap")
    private ModuleMap moduleMap;

    private transient Map<String, Object> trackingData;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public BasePage7 getPage() {
        return page;
    }

    public ModuleMap getModuleMap() {
        return moduleMap;
    }

    public Map<String, Object> getTrackingData() {
        return trackingData;
    }

    public void setTrackingData(Map<String, Object> trackingData) {
        this.trackingData = trackingData;
    }

    /** The response's ModuleMap; only its "SiteCatalyst" module is read. */
    public static class ModuleMap {
        @SerializedName("SiteCatalyst")
        private SiteCatalystInfo siteCatalyst;

        public SiteCatalystInfo getSiteCatalyst() {
            return siteCatalyst;
        }
    }
}

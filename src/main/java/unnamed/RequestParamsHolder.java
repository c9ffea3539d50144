package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps the wifi extender details request under the JSON key "RequestParams".
 */
public class RequestParamsHolder {
    @SerializedName("RequestParams")
    private final FivegWifiExtenderDetail requestParams;

    public RequestParamsHolder(FivegWifiExtenderDetail requestParams) {
        this.requestParams = requestParams;
    }
}

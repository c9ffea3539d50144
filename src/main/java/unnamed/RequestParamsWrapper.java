package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps the firmware version params under the JSON key "RequestParams".
 */
public class RequestParamsWrapper {
    @SerializedName("RequestParams")
    private final FirmwareVersionParams requestParams;

    public RequestParamsWrapper(FirmwareVersionParams requestParams) {
        this.requestParams = requestParams;
    }
}

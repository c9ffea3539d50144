package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Request body for the service toggles: the enabled state of each toggle card, keyed by card id,
 * written as RequestParams.
 */
public class ToggleRequest {

    @SerializedName("RequestParams")
    private Map<String, Boolean> requestParams;

    public void setRequestParams(Map<String, Boolean> requestParams) {
        this.requestParams = requestParams;
    }
}

package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Request body that sends a map of string params under the JSON key "RequestParams".
 */
public class ParamsRequestBody {
    @SerializedName("RequestParams")
    private final Map<String, String> requestParams;

    public ParamsRequestBody(Map<String, String> requestParams) {
        this.requestParams = requestParams;
    }
}

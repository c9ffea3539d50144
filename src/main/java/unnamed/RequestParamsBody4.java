/*
 * Wraps a string-to-string map as the JSON object "RequestParams", so every key in the map appears
 * inside that object as-is.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RequestParamsBody4 {

    @SerializedName("RequestParams")
    private Map<String,String> requestParams;

    public void setRequestParams(Map<String, String> requestParams) {
        this.requestParams = requestParams;
    }

}

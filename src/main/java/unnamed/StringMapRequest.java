/*
 * Nests a map of string pairs under "RequestParams"; Gson writes it as a JSON object of strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class StringMapRequest {

    @SerializedName("RequestParams")
    private Map<String, String> requestParams;

    public void setRequestParams(Map<String, String> requestParams) {
        this.requestParams = requestParams;
    }
}

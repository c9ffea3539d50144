/*
 * Gson body that sends the given string map, unchanged, as the "RequestParams" object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RequestParamsMapWrapper {
    @SerializedName("RequestParams")
    private Map<String, String> requestParams;
    public RequestParamsMapWrapper(Map<String, String> aMap){
        requestParams = aMap;
    }
}

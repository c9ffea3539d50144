/*
 * Nests a map of arbitrary values under "RequestParams"; Gson writes each value according to its
 * runtime type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ObjectMapRequest {

    @SerializedName("RequestParams")
    private Map<String, Object> requestParams;

    public void setRequestParams(Map<String, Object> requestParams) {
        this.requestParams = requestParams;
    }
}

/*
 * Gson request body whose map serializes under the JSON key RequestParams.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RequestParamsBody {

    @SerializedName("RequestParams")
    public Map<String, Object> requestParams;


}

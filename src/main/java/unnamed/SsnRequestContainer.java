/*
 * Gson wrapper that nests SsnRequestParams under the JSON key RequestParams when serialized.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SsnRequestContainer {

    @SerializedName("RequestParams")
    SsnRequestParams requestParams;

    public void setRequestParams(SsnRequestParams requestParams) {
        this.requestParams = requestParams;
    }
}

/*
 * Wraps a single BaseRequest3 under the JSON key RequestParams; the value stays null until
 * setRequestParams is called.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AltBaseRequestWrapper {
    @SerializedName("RequestParams")
    private BaseRequest3 requestParams;

    public void setRequestParams(BaseRequest3 requestParams) {
        this.requestParams = requestParams;
    }
}

/*
 * Wraps a StatParams under the JSON key RequestParams; null until setRequestParams is called.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class StatWrapper {
    @SerializedName("RequestParams")
    private StatParams requestParams;
    public StatWrapper() {}

    public void setRequestParams(StatParams requestParams) {
        this.requestParams = requestParams;
    }

}

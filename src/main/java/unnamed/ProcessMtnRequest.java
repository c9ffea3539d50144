/*
 * Wraps a ProcessMtnParams under the "RequestParams" key, giving a body shaped like
 * {"RequestParams":{...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ProcessMtnRequest {

    @SerializedName("RequestParams")
    private ProcessMtnParams requestParams;

    public void setRequestParams(ProcessMtnParams requestParams) {
        this.requestParams = requestParams;
    }
}

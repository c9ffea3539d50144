/*
 * Wraps IdRequestParams under "RequestParams", giving a body of the form
 * {"RequestParams":{"id":...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class IdRequestWrapper {
    @SerializedName("RequestParams")
    private IdRequestParams requestParams;

    public IdRequestWrapper(IdRequestParams requestParams) {
        this.requestParams = requestParams;
    }
}

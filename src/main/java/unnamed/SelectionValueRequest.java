/*
 * Request body that nests a SelectionValueParams under "RequestParams", the same wrapping
 * SelectionRequest uses.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SelectionValueRequest {

    @SerializedName("RequestParams")
    private SelectionValueParams requestParams;

    public void setRequestParams(SelectionValueParams requestParams) {
        this.requestParams = requestParams;
    }
}

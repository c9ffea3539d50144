/*
 * Top-level preference request body; Gson writes the SelectionContainer set here under the
 * "RequestParams" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SelectionRequest {

    @SerializedName("RequestParams")
    private SelectionContainer requestParams;

    public void setRequestParams(SelectionContainer requestParams) {
        this.requestParams = requestParams;
    }
}

/*
 * Gson request parameters holding one identifier, sent under the key "id".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class IdRequestParams {
    @SerializedName("id")
    private String requestId;

    public IdRequestParams(String requestId) {
        this.requestId = requestId;
    }
}

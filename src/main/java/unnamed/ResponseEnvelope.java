/*
 * Top of the parsed response: svcBdy maps to ResponseBody2, which holds the ResponseData.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseEnvelope {

    @SerializedName("svcBdy")
    @Expose
    private ResponseBody2 body;

    public ResponseBody2 getBody() {
        return body;
    }
}

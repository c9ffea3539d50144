/*
 * Request envelope built by setters: svcHdr carries the RequestHeader and svcBdy the RequestBody2.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SvcEnvelope {

@SerializedName("svcHdr")
private RequestHeader header;

@SerializedName("svcBdy")
private RequestBody2 body;

    public void setHeader(RequestHeader header) {
        this.header = header;
    }

    public void setBody(RequestBody2 body) {
        this.body = body;
    }
}

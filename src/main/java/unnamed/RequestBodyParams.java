package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Single-value request parameters. The QR pass page sends it with an empty value.
 */
public class RequestBodyParams {

    @SerializedName("value")
    private String value;

    public RequestBodyParams(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

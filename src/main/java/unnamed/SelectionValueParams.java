/*
 * Request parameters holding one string under the "value" key; SelectionValueRequest wraps them as
 * RequestParams.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SelectionValueParams {

    @SerializedName("value")
    private String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Adds one text field to a prepay page, which Gson fills from either of two keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TextDescription extends PrepayPage {

    @SerializedName(value = "text", alternate = "Description")
    private String desc;

    public String getDesc() {
        return desc;
    }
}

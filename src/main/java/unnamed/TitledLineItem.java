/*
 * Holds one string read from the JSON key title but exposed through getText.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TitledLineItem {

    @SerializedName(value = "title")
    private String text;

    public String getText() {
        return text;
    }

}

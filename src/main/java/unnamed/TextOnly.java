/*
 * Holds the single "text" string from JSON, null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextOnly{
    @Expose
    @SerializedName("text")
    private String text;

    public TextOnly(){
        super();
    }

    public String getText(){
        return text;
    }
}

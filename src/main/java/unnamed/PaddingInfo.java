/*
 * Gson fills each int from the key of the same name, and the getters return it unchanged; a side
 * the server omits reads as 0. @Expose matters only when Gson is built to require it.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Padding of a form element, one value per side, as the server sends it.
 */
public class PaddingInfo {
    @SerializedName("paddingTop")
    @Expose
    private int paddingTop;
    @SerializedName("paddingBottom")
    @Expose
    private int paddingBottom;
    @SerializedName("paddingLeft")
    @Expose
    private int paddingLeft;
    @SerializedName("paddingRight")
    @Expose
    private int paddingRight;

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }
}

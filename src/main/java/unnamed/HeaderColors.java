/*
 * Holds the text colour and background colour strings of a header message, which Gson reads from
 * the headerMsgTextColour and headerMsgBgColour keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class HeaderColors {
    @SerializedName("headerMsgTextColour")
    private String headerMsgTextColour;
    @SerializedName("headerMsgBgColour")
    private String headerMsgBgColour;

    public String getHeaderMsgBgColour() {
        return headerMsgBgColour;
    }

    public String getHeaderMsgTextColour() {
        return headerMsgTextColour;
    }
}

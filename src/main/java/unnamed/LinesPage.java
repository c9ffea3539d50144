/*
 * Tabbed page listing usage lines together with a message, a disclaimer, a button map and an image
 * reference, all read by Gson. Equality and hashing run through TabbedPage6 and Page first, then
 * cover these five fields. Lines are compared element by element, in order.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.List;

import lombok.Getter;

public class LinesPage extends TabbedPage6 {
    

    @Getter
    @SerializedName("message")
    private String message;

    @Getter
    @SerializedName("disclaimerTxt")
    private String disclaimerTxt;

    @Getter
    @SerializedName("lines")
    private List<UsageLine2> lines;

    @Getter
    @Expose
    @SerializedName(alternate = { "buttonMap" }, value = "ButtonMap")
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;
    
    /**
     * The primary JSON key is imageName; imageURL is accepted as the alternate.
     */
    @Getter
    @SerializedName(alternate = { "imageURL" }, value = "imageName")
    private String imageURL;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            LinesPage other = (LinesPage) o;
            return new EqualsBuilder().appendSuper(super.equals(o)).append(message, other.message).append(disclaimerTxt, other.disclaimerTxt)
                    .append(imageURL, other.imageURL).append(lines, other.lines).append(buttonMap, other.buttonMap).isEquals();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(message).append(disclaimerTxt).append(imageURL).append(lines)
                .append(buttonMap).toHashCode();
    }
}

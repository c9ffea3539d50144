/*
 * Models an FAQ page read by Gson: a list of DeviceInfo13 entries, tab actions, a message, an
 * image link, a map of button actions and a FaqDetails block. The getters hand back the parsed
 * objects themselves. Equality and hashing use only tab, buttonMap, imageURL and message, and the
 * Page superclass state has no effect on either.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;
import java.util.Map;

public class FaqPage3 extends Page {

    /**
     * Filled from "LineInfo" or else "Links", and is null if neither key is present.
     */
    @SerializedName(value = "LineInfo", alternate = ("Links"))
    private List<DeviceInfo13> lineInfo;

    @SerializedName("tab")
    private List<ButtonAction> tab;

    @SerializedName("message")
    private String message;

    @SerializedName("imageURL")
    private String imageURL;

    @SerializedName("ButtonMap")
    private Map<String, ButtonAction> buttonMap;

    @Expose
    @SerializedName("faqDetails")
    private FaqDetails faqDetails;

    public FaqDetails getFaqDetails() {
        return faqDetails;
    }

    public List<ButtonAction> getTab() {
        return tab;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, ButtonAction> getButtonActionMap() {
        return buttonMap;
    }

    public List<DeviceInfo13> getLineInfo() {
        return lineInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        FaqPage3 rhs = (FaqPage3) obj;
        // Passes a constant true in place of a superclass result, so Page fields never change the
        // outcome. The exact class must match, and then the four fields below decide.
        return new EqualsBuilder()
                .appendSuper(true)
                .append(getTab(), rhs.getTab())
                .append(buttonMap, rhs.buttonMap)
                .append(imageURL, rhs.imageURL)
                .append(message, rhs.message)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Leaves out the superclass hash, which matches equals ignoring Page state.
        return new HashCodeBuilder(19, 23)
                .append(getTab())
                .append(buttonMap)
                .append(imageURL)
                .append(message)
                .toHashCode();
    }

    public String getImageURL() {
        return imageURL;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}

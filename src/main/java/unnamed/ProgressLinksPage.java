/*
 * Models a page read by Gson with a list of DeviceListItem links, a ButtonPair5 button set, a
 * progress number and a message. The getters return the parsed values as they are. equals and
 * hashCode take in the superclass result and then all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;

public class ProgressLinksPage extends Page {

    /**
     * Has no getter, but still takes part in equals, hashCode and toString.
     */
    @SerializedName("message")
    private String message;

    @SerializedName("ButtonMap")
    private ButtonPair5 buttonMap;

    @SerializedName("progressPercent")
    private int progressPercent;

    /**
     * Read only from the exact key "Links", with no alternate name.
     */
    @SerializedName("Links")
    private List<DeviceListItem> links;

    public List<DeviceListItem> getLinks() {
        return links;
    }

    public ButtonPair5 getButtonMap() {
        return buttonMap;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Runtime classes must match exactly, and then super.equals and the four fields decide.
        if (obj.getClass() != getClass()) {
            return false;
        }
        ProgressLinksPage rhs = (ProgressLinksPage) obj;
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(progressPercent, rhs.progressPercent)
                .append(links, rhs.links)
                .append(buttonMap, rhs.buttonMap)
                .append(message, rhs.message)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(progressPercent)
                .append(links)
                .append(buttonMap)
                .append(message)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}

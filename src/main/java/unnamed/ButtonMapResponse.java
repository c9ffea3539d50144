/*
 * Holds a reply with a ResponseInfo block, a PageButtons map and top-level primary and secondary
 * buttons, all filled by Gson; only the two buttons have getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ButtonMapResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("ButtonMap")
    private PageButtons buttonMap;

    // The activity contact-alert pages send their two buttons at this level instead; either may be
    // absent.
    @SerializedName("SecondaryButton")
    private ButtonAction secondaryButton;

    /**
     * Null when the PrimaryButton key is absent; the getter returns it unchecked.
     */
    @SerializedName("PrimaryButton")
    private ButtonAction primaryButton;

    public ButtonMapResponse() {
    }

    public ButtonAction getSecondaryButton() {
        return secondaryButton;
    }

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Only responseInfo and buttonMap feed the hash and equals, so replies differing just in
        // their primary or secondary button compare equal.
        return new HashCodeBuilder().append(responseInfo).append(buttonMap).toHashCode();

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            // Exact class match: subclass instances are never equal.
            return false;
        }
        ButtonMapResponse rhs = (ButtonMapResponse) obj;
        return new EqualsBuilder().append(responseInfo, rhs.responseInfo).append(
                buttonMap, rhs.buttonMap).isEquals();
    }
}

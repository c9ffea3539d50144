/*
 * Holds one ButtonAction from the "PrimaryButton" key in a public field. Hash, equality and string
 * form all pass through to that action. Two maps are equal when their buttons are equal under
 * ButtonAction's own equals, or when both are null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class PrimaryButtonMap3 {

    @Expose
    @SerializedName("PrimaryButton")
    public ButtonAction primaryButton;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(primaryButton);
        return hcb.toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrimaryButtonMap3)) {
            return false;
        }
        PrimaryButtonMap3 rhs = ((PrimaryButtonMap3) o);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(primaryButton, rhs.primaryButton);
        return eb.isEquals();
    }

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }
}

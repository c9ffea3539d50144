/*
 * A button map that holds only a primary button action read from "PrimaryButton". It is compared
 * and hashed by that action alone, so its equality follows ButtonAction's own equals. toString
 * lists the field through ToStringHelper.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class PrimaryButtonMap4 {

    @Expose
    @SerializedName(value = "PrimaryButton")
    private ButtonAction primaryButton;

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }

    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    public int hashCode() {
        return new HashCodeBuilder().append(primaryButton).toHashCode();
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        // instanceof returns false for null and accepts subclasses.
        if(!(o instanceof PrimaryButtonMap4)) {
            return false;
        }
        PrimaryButtonMap4 rhs = (PrimaryButtonMap4) o;
        return new EqualsBuilder().append(primaryButton, rhs.primaryButton).isEquals();
    }
}

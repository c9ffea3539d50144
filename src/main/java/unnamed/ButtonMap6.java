/*
 * Holds the two button actions of a button map read from JSON under "PrimaryButton" and
 * "SecondaryButton", and compares maps by content, so two maps with equal actions are equal and
 * hash alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ButtonMap6 {

    @Expose
    @SerializedName(value = "SecondaryButton")
    private ButtonAction secondaryButton;

    /**
     * primaryButton has no private modifier, so same-package code can read or set it directly as
     * well as through the getter.
     */
    @Expose
    @SerializedName(value = "PrimaryButton")
    ButtonAction primaryButton;

    public ButtonAction getSecondaryButton() {
        return secondaryButton;
    }

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }

    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    /**
     * Hashes both actions in the same order that equals compares them, so equal maps get equal
     * hashes.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(secondaryButton).append(primaryButton).toHashCode();
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        // instanceof returns false for null and lets subclasses through.
        if(!(o instanceof ButtonMap6)) {
            return false;
        }
        ButtonMap6 rhs = (ButtonMap6) o;
        return new EqualsBuilder()
                .append(secondaryButton, rhs.secondaryButton)
                .append(primaryButton, rhs.primaryButton)
                .isEquals();
    }
}

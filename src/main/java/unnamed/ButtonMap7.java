/*
 * Holds the main-section and primary selectable buttons, with value equality, hashing and toString
 * built from both fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ButtonMap7 {
    @Expose
    @SerializedName("MainSectionButton")
    public SelectableButton mainSectionButton;
    @Expose
    @SerializedName("PrimaryButton")
    public SelectableButton primaryButton;

    /**
     * Reflection lists every field, private ones included.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Uses the same two fields as equals so that equal objects hash alike, and a new field must go
     * into both methods.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.primaryButton).append(this.mainSectionButton).toHashCode();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof lets a subclass instance compare equal to this class.
        if (!(other instanceof ButtonMap7)) {
            return false;
        }
        ButtonMap7 rhs = (ButtonMap7) other;
        return new EqualsBuilder().append(this.primaryButton, rhs.primaryButton).append(this.mainSectionButton, rhs.mainSectionButton).isEquals();
    }

    public SelectableButton getPrimaryButton() {
        return this.primaryButton;
    }

    public SelectableButton getMainSectionButton() {
        return this.mainSectionButton;
    }
}

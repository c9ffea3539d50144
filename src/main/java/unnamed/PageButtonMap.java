/*
 * Gson-mapped pair of primary and secondary button actions, read from the keys "PrimaryButton" and
 * "SecondaryButton". equals and hashCode both cover the two buttons, and equals uses an exact
 * class match.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class PageButtonMap {
    @Expose
    @SerializedName("PrimaryButton")
    private ButtonActionWithExtraParams primaryButton;
    @Expose
    @SerializedName("SecondaryButton")
    private ButtonActionWithExtraParams secondaryButton;

    public ButtonActionWithExtraParams getPrimaryButton() {
        return this.primaryButton;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PageButtonMap other = (PageButtonMap) o;
        // Both buttons must be equal, and a null button matches only another null button.
        return new EqualsBuilder().append(this.primaryButton, other.primaryButton).append(this.secondaryButton, other.secondaryButton).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two methods consistent.
        return new HashCodeBuilder(17, 37).append(this.primaryButton).append(this.secondaryButton).toHashCode();
    }

    public ButtonActionWithExtraParams getSecondaryButton() {
        return this.secondaryButton;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

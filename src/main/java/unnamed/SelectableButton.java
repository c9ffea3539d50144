/*
 * Extends ButtonAction with an isSelected flag that takes part in equality, hashing and toString.
 * The flag is a Boolean, so it is null when absent rather than false.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class SelectableButton extends ButtonAction {
    @Expose
    @SerializedName("isSelected")
    public Boolean isSelected;

    public Boolean getIsSelected() {
        return this.isSelected;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // The getClass test means a subclass instance is never equal to this class, and the
            // parent's equals must hold as well.
            if (getClass() == o.getClass()) {
                SelectableButton that = (SelectableButton) o;
                return new EqualsBuilder().appendSuper(super.equals(o)).append(this.isSelected, that.isSelected).isEquals();
            }
        }
        return false;
    }

    /**
     * Folds in the parent's hash and then isSelected, matching equals.
     */
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.isSelected).toHashCode();
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

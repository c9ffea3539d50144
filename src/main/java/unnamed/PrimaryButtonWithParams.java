/*
 * A one-button map whose primary button is a ButtonActionWithExtraParams; ConfirmationPage4 uses
 * it as its button map. Equality, hashing and toString depend only on that action, so two maps
 * with equal actions are interchangeable as keys.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class PrimaryButtonWithParams {

    @Expose
    @SerializedName(value = "PrimaryButton")
    private ButtonActionWithExtraParams primaryButton;

    public ButtonActionWithExtraParams getPrimaryButton() {
        return primaryButton;
    }

    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    public int hashCode() {
        return new HashCodeBuilder().append(primaryButton).toHashCode();
    }  public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        // Rejects null and any object that is not a PrimaryButtonWithParams; subclasses pass.
        if(!(o instanceof PrimaryButtonWithParams)) {
            return false;
        }
        PrimaryButtonWithParams rhs = (PrimaryButtonWithParams) o;
        return new EqualsBuilder().append(primaryButton, rhs.primaryButton).isEquals();
    }



}

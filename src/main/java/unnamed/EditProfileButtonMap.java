/*
 * Groups three button actions for a profile-editing page: primary, secondary and an edit-profile
 * link. Each is parsed from its own JSON key and is null when absent. equals and hashCode cover
 * all three, so maps parsed from the same payload compare equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class EditProfileButtonMap {
    @Expose
    @SerializedName("SecondaryButton")
    private ButtonAction secondaryButton;
    @Expose
    @SerializedName("PrimaryButton")
    private ButtonAction primaryButton;
    /**
     * The key contains spaces and must match the payload exactly; only the field name can be
     * changed freely.
     */
    @Expose
    @SerializedName("Edit Profile Link")
    private ButtonAction editProfileLink;

    public ButtonAction getSecondaryButton() {
        return secondaryButton;
    }

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }


    public ButtonAction getEditProfileLink() {
        return editProfileLink;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(secondaryButton).append(primaryButton)
                .append(editProfileLink).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, so no separate null check is needed.
        if (!(other instanceof EditProfileButtonMap)) {
            return false;
        }
        EditProfileButtonMap rhs = ((EditProfileButtonMap) other);
        return new EqualsBuilder()
                .append(secondaryButton, rhs.secondaryButton)
                .append(primaryButton, rhs.primaryButton)
                .append(editProfileLink, rhs.editProfileLink).isEquals();
    }

}

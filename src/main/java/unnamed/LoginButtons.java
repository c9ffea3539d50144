/*
 * Groups three buttons read from "forgotPwdLink", "SecondaryButton" and "PrimaryButton" into
 * private fields with getters. equals and hashCode use all three in the same order. Two groups
 * compare equal only when every button matches under PlainButtonAction2's own equals. toString
 * prints each field by reflection.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Buttons for the password page, each a PlainButtonAction2.
 */
public class LoginButtons {

    @Expose
    @SerializedName("forgotPwdLink")
    private PlainButtonAction2 forgotPwdLink;

    @Expose
    @SerializedName("SecondaryButton")
    private PlainButtonAction2 secondaryButton;

    @Expose
    @SerializedName("PrimaryButton")
    private PlainButtonAction2 primaryButton;

    public PlainButtonAction2 getForgotPwdLink() {
        return forgotPwdLink;
    }

    public PlainButtonAction2 getSecondaryButton() {
        return secondaryButton;
    }

    public PlainButtonAction2 getPrimaryButton() {
        return primaryButton;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(forgotPwdLink);
        hcb.append(secondaryButton);
        hcb.append(primaryButton);
        return hcb.toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // This uses instanceof rather than a class check, so an instance of a subclass with the
        // same three buttons counts as equal to this one.
        if (!(o instanceof LoginButtons)) {
            return false;
        }
        LoginButtons rhs = ((LoginButtons) o);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(forgotPwdLink, rhs.forgotPwdLink);
        eb.append(secondaryButton, rhs.secondaryButton);
        eb.append(primaryButton, rhs.primaryButton);
        return eb.isEquals();
    }

}

/*
 * Maps a JSON button map with up to four ButtonAction entries and gives it value equality. Only
 * the primary and secondary buttons have getters, while all four buttons take part in equals and
 * hashCode.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/**
 * Buttons Panel
 */
public class ButtonSet {
    @Expose
    @SerializedName("PrimaryButton")
    private ButtonAction primaryButton;
    @Expose
    @SerializedName("SecondaryButton")
    private ButtonAction secondaryButton;
    /**
     * Parsed from the "CallUsButton" key; like suspendButton it has no getter and is reached only
     * through equality and hashing.
     */
    @Expose
    @SerializedName("CallUsButton")
    private ButtonAction callUsButton;
    @Expose
    @SerializedName("SuspendButton")
    private ButtonAction suspendButton;

    public ButtonAction getSecondaryButton() {
        return secondaryButton;
    }

    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }

    @Override
    public int hashCode() {
        // Hashes the same four buttons that equals compares, so equal button sets hash alike.
        HashCodeHelper hashCodeBuilder = new HashCodeHelper();
        hashCodeBuilder.append(suspendButton);
        hashCodeBuilder.append(callUsButton);
        hashCodeBuilder.append(secondaryButton);
        hashCodeBuilder.append(primaryButton);
        return hashCodeBuilder.toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails this instanceof check and returns false.
        if (!(obj instanceof ButtonSet)) {
            return false;
        }
        ButtonSet rhs = ((ButtonSet) obj);
        EqualsHelper equalsBuilder = new EqualsHelper();
        equalsBuilder.append(suspendButton, rhs.suspendButton);
        equalsBuilder.append(callUsButton, rhs.callUsButton);
        equalsBuilder.append(secondaryButton, rhs.secondaryButton);
        equalsBuilder.append(primaryButton, rhs.primaryButton);
        return equalsBuilder.isEquals();
    }
}

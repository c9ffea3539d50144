/*
 * Wraps the single action stored under the PrimaryButton key. Equality and the hash code depend
 * only on that action, so two maps with equal buttons are equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class PrimaryButtonMap {
    @Expose
    @SerializedName("PrimaryButton")
    private ButtonActionWithExtraParams primaryButton;

    /**
     * <p>Getter for the field <code>primaryButton</code>.</p>
     *
     * @return a {@link com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams} object.
     */
    public ButtonActionWithExtraParams getPrimaryButton() {
        return primaryButton;
    }

    /**
     * <p>toString.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }

    /**
     * <p>hashCode.</p>
     *
     * @return a int.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hashcode = new HashCodeBuilder();

        hashcode.append(primaryButton);
        return hashcode.toHashCode();
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // instanceof is false for null, so null returns false here, while a subclass instance
        // passes.
        if (obj instanceof PrimaryButtonMap == false)
            return false;
        PrimaryButtonMap rhs = (PrimaryButtonMap) obj;

        EqualsBuilder equalsBuilder = new EqualsBuilder();

        // This must compare the same field that hashCode appends, so that equal maps keep equal
        // hash codes.
        equalsBuilder.append(primaryButton, rhs.primaryButton);
        return equalsBuilder.isEquals();
    }
}

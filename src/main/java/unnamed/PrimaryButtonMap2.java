/*
 * Holds one exposed PrimaryButton action read by Gson, with equality and hash over that single
 * field; null or any object that is not a PrimaryButtonMap2 compares unequal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class PrimaryButtonMap2  {

	@Expose
	@SerializedName("PrimaryButton")
	private ButtonAction primaryButton;

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(primaryButton).toHashCode();
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		// Subclass instances pass this test and are then compared on primaryButton alone.
		if (!(other instanceof PrimaryButtonMap2)) {
			return false;
		}
		final PrimaryButtonMap2 rhs = ((PrimaryButtonMap2) other);
		return new EqualsBuilder().append(primaryButton, rhs.primaryButton).isEquals();
	}

}

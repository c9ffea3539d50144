/*
 * Holds a primary and a secondary ButtonAction that Gson reads from the PrimaryButton and
 * SecondaryButton keys, with value equality over both.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ButtonPair6 {

	@SerializedName("PrimaryButton")
	private ButtonAction primaryButton;

	@SerializedName("SecondaryButton")
	private ButtonAction secondaryButton;

	public ButtonAction getPrimaryButton() {
		return primaryButton;
	}

	public ButtonAction getSecondaryButton() {
		return secondaryButton;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(primaryButton).append(secondaryButton).toHashCode();
	}

	@Override
	public boolean equals(final Object other) {
		// Equality requires the exact same runtime class, so a subclass instance never equals a
		// ButtonPair6, even when both buttons match.
		if (other == null) {
			return false;
		} else if (other.getClass() != this.getClass()) {
			return false;
		}
		final ButtonPair6 rhs = ((ButtonPair6) other);
		return new EqualsBuilder().append(primaryButton, rhs.primaryButton).append(secondaryButton, rhs.secondaryButton)
				.isEquals();
	}
}

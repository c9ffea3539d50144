/*
 * Gson wrapper that holds only a page's primary button under the PrimaryButton key, with equals
 * and hashCode over that one field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionExtraParamsBill;

public class ButtonMap {
	/**
	 * Uses the same JSON key and type as the primary button in ScanButtonMap, but has no secondary
	 * or scan button.
	 */
	@SerializedName("PrimaryButton")
	private ButtonActionExtraParamsBill primaryButton;

	public ButtonActionExtraParamsBill getPrimaryButton() {
		return primaryButton;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(primaryButton).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (other.getClass() != this.getClass()) {
			return false;
		}
		final ButtonMap rhs = ((ButtonMap) other);
		return new EqualsBuilder().append(primaryButton, rhs.primaryButton).isEquals();
	}
}

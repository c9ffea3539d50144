/*
 * Gson-bound buttons for the add-account page: a primary button with bill extra params, a
 * secondary button and a scan button, under the keys PrimaryButton, SecondaryButton and
 * ScanButton. equals and hashCode cover all three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionExtraParamsBill;

public class ScanButtonMap {
	@SerializedName("PrimaryButton")
	private ButtonActionExtraParamsBill primaryButton;

	@SerializedName("SecondaryButton")
	private ButtonAction secondaryButton;

	@SerializedName("ScanButton")
	private ButtonAction scanButton;

	public ButtonActionExtraParamsBill getPrimaryButton() {
		return primaryButton;
	}

	public ButtonAction getSecondaryButton() {
		return secondaryButton;
	}

	public ButtonAction getScanButton() {
		return scanButton;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields as equals, so equal maps share a hash code.
		return new HashCodeBuilder().append(primaryButton).append(secondaryButton).append(scanButton).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (other.getClass() != this.getClass()) {
			return false;
		}
		final ScanButtonMap rhs = ((ScanButtonMap) other);
		return new EqualsBuilder().append(primaryButton, rhs.primaryButton).append(secondaryButton, rhs.secondaryButton).append(scanButton, rhs.scanButton)
				.isEquals();
	}
}

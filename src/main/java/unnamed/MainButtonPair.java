/*
 * Gson model of a ButtonMap holding the "PrimaryButton" and "MainSectionButton" actions, with
 * value equality. equals and hashCode pass the same two fields, in the same order, to EqualsHelper
 * and HashCodeHelper, so a field added to one must also be added to the other to keep equal
 * objects hashing alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class MainButtonPair {

	@Expose
	@SerializedName("PrimaryButton")
	public ButtonAction primaryButton;

	@Expose
	@SerializedName("MainSectionButton")
	public ButtonAction mainSectionButton;

	@Override
	public String toString() {

		return (ToStringHelper.toStringOf(this));

	}

	@Override
	public int hashCode() {
		return (new HashCodeHelper()).append(primaryButton)
				.append(mainSectionButton).toHashCode();
	}

	@Override
	public boolean equals(Object o) {
		// Identity shortcut; the instanceof test below also rejects null, so equals(null) returns
		// false.
		if (o == this) {
			return true;
		}
		if (!(o instanceof MainButtonPair)) {
			return false;
		}
		MainButtonPair other = ((MainButtonPair) o);
		return (new EqualsHelper()).append(this.primaryButton,
				other.primaryButton)
				.append(this.mainSectionButton, other.mainSectionButton)
				.isEquals();
	}

	/**
	 * @return the primaryButton
	 */
	public ButtonAction getPrimaryButton() {
		return primaryButton;
	}
	
	
	/**
	 * @return the mainSectionButton
	 */
	
	public ButtonAction getMainSectionButton() {
		return mainSectionButton;
	}

}

/*
 * Page variant carrying a message and a keyed map of button actions, both deserialized by Gson.
 * Equality and hashing combine Page's result with both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.Map;

import lombok.Getter;

public class ButtonMapPage2 extends Page {

	@Getter
	@SerializedName("ButtonMap")
	private Map<String, ButtonAction> buttonActionMap;

	@Getter
	@SerializedName("message")
	private String message;

	public ButtonMapPage2() {
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact same runtime class, so a subclass instance never equals a
		// ButtonMapPage2.
		if (o != null && getClass() == o.getClass()) {
			ButtonMapPage2 other = (ButtonMapPage2) o;
			return new EqualsBuilder().appendSuper(super.equals(o)).append(message, other.message)
					.append(buttonActionMap, other.buttonActionMap).isEquals();
		}
		return false;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(message).append(buttonActionMap).toHashCode();
	}


}

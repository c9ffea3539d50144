/*
 * Wraps a list of MenuItem2 entries read from the menu key, with equality, hashing and a
 * reflective string over that list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuResponse2 {
	// Getters
	public List<MenuItem2> getMenu() {
		return menu;
	}

	@SerializedName("menu")
	private List<MenuItem2> menu;

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}

		MenuResponse2 jsonResponse = (MenuResponse2) obj;
		return new EqualsBuilder().append(menu, jsonResponse.menu).isEquals();
	}

	@Override
	public int hashCode() {
		// The no-argument builder starts at 17 and multiplies by 37, so a null menu hashes to 629.
		return new HashCodeBuilder().append(menu).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}

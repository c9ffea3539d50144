/*
 * Gathers a user's picture name and address, display name and role, a menu of MenuItem2 entries,
 * named button actions and a ResponseInfo block, all read from JSON by Gson. equals and hashCode
 * cover all seven fields and compare the menu as a whole list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;
import java.util.Map;

/**
 * User profile image, name, role and menu
 */
public class UserProfile4 {
	@SerializedName("userImageName")
	private String userImageName;
	@SerializedName("userImageURL")
	private String userImageURL;
	@SerializedName("displayName")
	private String displayName;

	@SerializedName("ResponseInfo")
	private ResponseInfo error;
	/**
	 * Read from "ButtonMap" but returned by getButtonActionMap.
	 */
	@SerializedName("ButtonMap")
	private Map<String, ButtonActionWithExtraParams> buttonMap;
	/**
	 * Null when the key is absent, and no empty list is put in its place.
	 */
	@SerializedName("menu")
	private List<MenuItem2> menu;
	@SerializedName("displayRole")
	private String displayRole;

	public List<MenuItem2> getMenu() {
		return menu;
	}

	public Map<String, ButtonActionWithExtraParams> getButtonActionMap() {
		return buttonMap;
	}

	public String getDisplayRole() {
		return displayRole;
	}

	public String getUserImageName() {
		return userImageName;
	}

	public String getUserImageURL() {
		return userImageURL;
	}

	public String getDisplayName() {
		return displayName;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		final UserProfile4 rhs = (UserProfile4) obj;
		// Because of the same-class test above, a subclass instance never matches, and the field
		// chain then decides.
		return new EqualsBuilder().append(this.menu, rhs.menu).append(this.error, rhs.error)
				.append(this.buttonMap, rhs.buttonMap).append(this.displayRole, rhs.displayRole)
				.append(this.userImageName, rhs.userImageName).append(this.userImageURL, rhs.userImageURL)
				.append(this.displayName, rhs.displayName).isEquals();
	}

	@Override
	public int hashCode() {
		// The seeds 17 and 23 match MenuItem2, and the fields appended are the same seven that
		// equals compares.
		return new HashCodeBuilder(17, 23).append(this.menu).append(this.error)
				.append(this.buttonMap).append(this.displayRole).append(this.userImageName)
				.append(this.userImageURL).append(this.displayName).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}
}

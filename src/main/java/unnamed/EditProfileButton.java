package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/**
 * Map of edit profile button data.
 * 
 */

public class EditProfileButton {

	/**
	 * This is read from the "EditProfile" key; with no getter, only toString, equals and hashCode
	 * read it.
	 */
	@SerializedName("EditProfile")
	@Expose
	private ButtonAction editProfile;

	/**
	 * simple to string method.
	 * @return string representation of this object
	 * 
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	/**
	 * hashcode implementation.
	 * @return hashed value
	 * 
	 */
	@Override
	public int hashCode() {
		// This hashes editProfile only, the single field that equals compares.
		return new HashCodeBuilder().append(editProfile).toHashCode();
	}

	/**
	 * Equals override.
	 * @param other
	 * 			object compared to
	 * @return true if both are equal
	 * 
	 */

	@Override
	public boolean equals(Object other) {
		// Identity is checked first; null fails the instanceof test and returns false.
		if (other == this) {
			return true;
		} else if (!(other instanceof EditProfileButton)) {
			return false;
		}
		EditProfileButton rhs = ((EditProfileButton) other);
		return new EqualsBuilder().append(this.editProfile, rhs.editProfile).isEquals();
	}

}

/*
 * Groups three ButtonAction links read from "ManageAddressLink", "EditUserIdLink" and
 * "ManageProfileLink", with value equality over all three. TabbedPage4 uses it as its button map.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ProfileLinks{

	@Expose
	@SerializedName("ManageAddressLink")
	private ButtonAction manageAddressLink;

	@Expose
	@SerializedName("EditUserIdLink")
	private ButtonAction editUserIdLink;

	@Expose
	@SerializedName("ManageProfileLink")
	private ButtonAction manageProfileLink;

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(editUserIdLink)
				.append(manageProfileLink).append(manageAddressLink).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof rejects both null and other types, so equals(null) is false without its own
		// check.
		if (!(obj instanceof ProfileLinks)) {
			return false;
		}
		ProfileLinks rhs = (ProfileLinks) obj;
		return new EqualsBuilder().append(editUserIdLink, rhs.editUserIdLink)
				.append(manageProfileLink, rhs.manageProfileLink)
				.append(manageAddressLink, rhs.manageAddressLink).isEquals();
	}

}

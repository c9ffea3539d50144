/*
 * Wraps the GuidelinesScreen2 object found under the "userIDGuidelines" JSON key, with value
 * equality and hashing over that one field.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserIdGuidelinesHolder {

	/**
	 * The key's "ID" is upper case while the field's is not; Gson matches the annotated spelling
	 * exactly, so renaming either side alone breaks the mapping.
	 */
	@Expose
	@SerializedName("userIDGuidelines")
	private GuidelinesScreen2 userIdGuidelines;

	public GuidelinesScreen2 getUserIdGuidelines() {
		return userIdGuidelines;
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(userIdGuidelines).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof UserIdGuidelinesHolder)) {
			return false;
		}
		UserIdGuidelinesHolder rhs = (UserIdGuidelinesHolder) obj;
		return new EqualsBuilder().append(userIdGuidelines, rhs.userIdGuidelines)
				.isEquals();
	}
}

/*
 * Gson target for the block under the "UserScrtQustions" key. Equality and hash code rest on that
 * single UserSecurityQuestions value, so two maps holding equal questions compare equal and hash
 * alike.
 */
package com.cybemex.mobilefirst.setup.models.account;

import com.google.gson.annotations.SerializedName;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

/**
 * 
 * Data model class for ChangeSecurityModuleMap
 *
 */
public class ChangeSecurityModuleMap {

	/**
	 * Gson reads this field from exactly this key. The Java name differs from it, so renaming the
	 * field does not change parsing.
	 */
	@SerializedName("UserScrtQustions")
	UserSecurityQuestions userSecurityQuestions;

	public UserSecurityQuestions getUserSecurityQuestions() {
		return userSecurityQuestions;
	}

	public void setUserSecurityQuestions(
			UserSecurityQuestions userSecurityQuestions) {
		this.userSecurityQuestions = userSecurityQuestions;
	}

	/**
	 * hashcode implementation
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(userSecurityQuestions).toHashCode();
	}

	/**
	 * equals implementation
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// The instanceof test turns away null and unrelated types before the cast below.
		if (!(obj instanceof ChangeSecurityModuleMap))
			return false;

		ChangeSecurityModuleMap other = (ChangeSecurityModuleMap) obj;

		// Compares the same single field that hashCode uses, which keeps equal objects at equal
		// hash codes.
		return new EqualsBuilder().append(userSecurityQuestions,
				other.userSecurityQuestions).isEquals();

	}

}

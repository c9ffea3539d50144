/*
 * Gson model of a select-style field with value, disable flag, label and a structured errorMsg
 * object, given value semantics.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SelectField {

	@SerializedName("value")
	private String value;

	@SerializedName("disable")
	private String disable;

	@SerializedName("label")
	private String label;

	@SerializedName("errorMsg")
	private AccountNumErrors errorMessage;

	public String getValue() {
		return value;
	}

	public String getDisable() {
		return disable;
	}

	public String getLabel() {
		return label;
	}

	public AccountNumErrors getErrorMessage() {
		return errorMessage;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {

		// Hashes value, disable and label but not errorMessage, matching equals, so two fields
		// that differ only in their error object are equal and hash alike.
		return new HashCodeBuilder().append(this.value).append(this.disable).append(this.label).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj.getClass() != getClass())
			return false;
		SelectField rhs = (SelectField) obj;
		return new EqualsBuilder().append(this.value, rhs.value).append(this.disable, rhs.disable).append(this.label, rhs.label).isEquals();
	}

}

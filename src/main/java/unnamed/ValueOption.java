/*
 * An input option read from JSON: value, label and its error message, with equality and hashing
 * over all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ValueOption {
	@SerializedName("value")
  private String value;

	@SerializedName("errorMsg")
  private String errorMsg;

	@SerializedName("label")
  private String label;

  public String getValue() {
    return value;
  }

  public String getErrorMsg() {
    return errorMsg;
  }

  public String getLabel() {
    return label;
  }

  @Override
  public String toString() {
    return ToStringHelper.reflectionToString(this);
  }

  @Override
  public int hashCode() {
    // Same three fields as equals; keep them in step when adding one.
    return new HashCodeBuilder()
        .append(value)
        .append(errorMsg)
        .append(label)
        .toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Exact class match before the cast, so a subclass instance returns false instead of having
    // its fields compared.
    if (obj.getClass() != getClass()) {
      return false;
    }
    ValueOption rhs = (ValueOption) obj;
    return new EqualsBuilder()
        .append(value, rhs.value)
        .append(errorMsg, rhs.errorMsg)
        .append(label, rhs.label)
        .isEquals();
  }
  
}

/*
 * A label and value pair read from JSON, with equality based on both fields and toString delegated
 * to ToStringHelper.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LabelValue {
	@SerializedName("label")
  private String label;

	@SerializedName("value")
  private String value;

  public String getValue() {
    return value;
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
    return new HashCodeBuilder()
        .append(value)
        .append(label)
        .toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Exact class match: a subclass instance never equals a LabelValue, and a null argument has
    // already returned false before the cast.
    if (obj.getClass() != getClass()) {
      return false;
    }
    LabelValue rhs = (LabelValue) obj;
    return new EqualsBuilder()
        .append(value, rhs.value)
        .append(label, rhs.label)
        .isEquals();
  }
  
}

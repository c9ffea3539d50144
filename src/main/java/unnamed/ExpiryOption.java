/*
 * Describes an expiry-date input read from JSON: a label, a value, and the earliest and latest
 * allowed years, all kept as strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ExpiryOption {
	@SerializedName("label")
  private String label;

	@SerializedName("value")
  private String value;

	/**
	 * Years arrive as strings, so any caller comparing them numerically must parse them first.
	 */
	@SerializedName("expMaxYear")
  private String expMaxYear;

	@SerializedName("expMinYear")
  private String expMinYear;

  public String getExpMaxYear() {
    return expMaxYear;
  }

  public String getValue() {
    return value;
  }

  public String getLabel() {
    return label;
  }

  public String getExpMinYear() {
    return expMinYear;
  }

  @Override
  public String toString() {
    return ToStringHelper.reflectionToString(this);
  }

  /**
   * All four fields take part here and in equals.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(expMaxYear)
        .append(value)
        .append(label)
        .append(expMinYear)
        .toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Exact class comparison; subclasses are never equal.
    if (obj.getClass() != getClass()) {
      return false;
    }
    ExpiryOption rhs = (ExpiryOption) obj;
    return new EqualsBuilder()
        .append(expMaxYear, rhs.expMaxYear)
        .append(value, rhs.value)
        .append(label, rhs.label)
        .append(expMinYear, rhs.expMinYear)
        .isEquals();
  }
  
}

/*
 * Bundles a message with an indicator string and a message colour, all read from JSON, and
 * compares instances by all three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MessageIndicator {
  @SerializedName("message")
	private String message;

  @SerializedName("indicator")
	private String indicator;

  @SerializedName("messageColor")
	private String messageColor;

  public String getMessage() {
    return message;
  }

  public String getIndicator() {
    return indicator;
  }

  public String getMessageColor() {
    return messageColor;
  }

  @Override
  public String toString() {
    return ToStringHelper.reflectionToString(this);
  }

  @Override
  public int hashCode() {
    // Appends the same three fields as equals; keep both lists in step when adding a field.
    return new HashCodeBuilder()
        .append(message)
        .append(indicator)
        .append(messageColor)
        .toHashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // The exact class check rules out subclasses before the cast below.
    if (obj.getClass() != getClass()) {
      return false;
    }
    MessageIndicator rhs = (MessageIndicator) obj;
    return new EqualsBuilder()
        .append(message, rhs.message)
        .append(indicator, rhs.indicator)
        .append(messageColor, rhs.messageColor)
        .isEquals();
  }
  
}

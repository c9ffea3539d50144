/*
 * Describes the payment-date choice read from JSON: label, selected value, a common day-of-month
 * message and the list of allowed autopay dates.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentDateOption {
	@SerializedName("label")
  private String label;

	@SerializedName("value")
  private String value;

	@SerializedName("dayOfMonthMsgCommon")
  private String dayOfMonthMsgCommon;

	@SerializedName("autopayDates")
  private String[] autopayDates;

  public String getDayOfMonthMsgCommon() {
    return dayOfMonthMsgCommon;
  }

  public String getValue() {
    return value;
  }

  public String getLabel() {
    return label;
  }

  /**
   * Returns the internal array itself, so a caller's writes to it change this object.
   */
  public String[] getAutopayDates() {
    return autopayDates;
  }
}

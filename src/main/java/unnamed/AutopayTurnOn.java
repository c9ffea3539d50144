/*
 * Describes the autopay on/off control read from JSON: its label, on and off texts, paperless and
 * discount-warning messages, and the current state.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutopayTurnOn {
	@SerializedName("label")
  private String label;

	/**
	 * A primitive, so a missing key leaves it false rather than null.
	 */
	@SerializedName("autopayIndicator")
  private boolean autopayIndicator;

	@SerializedName("paperlessMessage")
  private String paperlessMessage;

	@SerializedName("discountWarningMsg")
  private String discountWarningMsg;

	@SerializedName("onText")
  private String onText;

	@SerializedName("offText")
  private String offText;

  public String getPaperlessMessage() {
    return paperlessMessage;
  }

  public boolean isAutopayIndicator() {
    return autopayIndicator;
  }

  public String getLabel() {
    return label;
  }

  public String getDiscountWarningMsg() {
    return discountWarningMsg;
  }

  public String getOnText() {
    return onText;
  }

  public String getOffText() {
    return offText;
  }
}

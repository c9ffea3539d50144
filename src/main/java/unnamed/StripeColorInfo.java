/*
 * Display data for one stripe read from JSON: value, colour code and stripe colour, top and bottom
 * titles, bottom message, and flags for pattern and highlight.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class StripeColorInfo {

	@SerializedName("value")
  private String value;

	@SerializedName("colorCode")
  private String colorCode;

	/**
	 * Accepts "stripePattern" or "isStripePattern" on input; a missing key leaves it false.
	 */
	@SerializedName(value = "stripePattern", alternate = {"isStripePattern"})
  private boolean stripePattern;

	@SerializedName("stripeColor")
  private String stripeColor;

	@SerializedName("bottomTitle")
  private String bottomTitle;

	@SerializedName("bottomMsg")
  private String bottomMsg;

	@SerializedName("topTitle")
  private String topTitle;

	/**
	 * Primitive boolean, false when the key is missing.
	 */
	@SerializedName("highlighted")
  private boolean highlighted;

  public String getBottomTitle() {
    return bottomTitle;
  }

  public String getColorCode() {
    return colorCode;
  }

  public boolean isStripePattern() {
      return stripePattern;
  }

  public String getValue() {
    return value;
  }

  public String getStripeColor() {
    return stripeColor;
  }

  public String getBottomMsg() {
    return bottomMsg;
  }

  public String getTopTitle() {
    return topTitle;
  }

  public boolean isHighlighted() {
    return highlighted;
  }
 }

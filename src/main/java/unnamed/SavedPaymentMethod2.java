/*
 * One saved payment method as read from JSON: account number, nickname, type, card type and image,
 * primary and suspend indicators, autopay and expiry messages, expiry month and year, and whether
 * it is disabled and why. There are getters only, with no equals or hashCode, so instances compare
 * by identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SavedPaymentMethod2 {
  @SerializedName("disableReason") private String disableReason;

  @SerializedName("cardType") private String cardType;

  /**
   * The Java name differs from the JSON key "acctNumber".
   */
  @SerializedName("acctNumber") private String accountNumber;

  @SerializedName("nickName") private String nickName;

  @SerializedName("type") private String type;

  @SerializedName("primaryFundInd") private String primaryFundInd;

  @SerializedName("imageName") private String imageName;

  @SerializedName("suspendIndicator") private String suspendIndicator;

  @SerializedName("autoPayMsg") private String autoPayMsg;

  /**
   * Primitive ints: a missing key leaves 0, so callers cannot tell an absent value from a zero
   * that was sent.
   */
  @SerializedName("expiryMonth") private int expiryMonth;

  @SerializedName("expiryYear") private int expiryYear;

  /**
   * Bound to JSON key "disable"; a missing key leaves it false.
   */
  @SerializedName("disable") private boolean disablePaymentMethod;

  @SerializedName("showApoMessage") private boolean showApoMessage;

  @SerializedName("cardExpMsg") private String cardExpMsg;

  public String getCardExpMsg() {
    return cardExpMsg;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public String getNickName() {
    return nickName;
  }

  public String getType() {
    return type;
  }

  public String getPrimaryFundInd() {
    return primaryFundInd;
  }

  public String getImageName() {
    return imageName;
  }

  public String getSuspendIndicator() {
    return suspendIndicator;
  }

  public String getAutoPayMsg() {
    return autoPayMsg;
  }

  public int getExpiryMonth() {
    return expiryMonth;
  }

  public int getExpiryYear() {
    return expiryYear;
  }

  public boolean isDisablePaymentMethod() {
    return disablePaymentMethod;
  }

  public String getDisableReason() {
    return disableReason;
  }

  public String getCardType() {
    return cardType;
  }

  public boolean isShowApoMessage() {
    return showApoMessage;
  }

}

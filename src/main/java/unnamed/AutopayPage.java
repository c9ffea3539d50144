/*
 * Gson-bound model of an autopay page: text fields (message, sub-message, discount message,
 * heading, title, and separate card and ACH payment messages), plus nested objects for buttons,
 * the payment-date choice and the autopay toggle. There are no setters, so nothing in this class
 * changes a field after Gson fills it, and any key absent from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutopayPage {
  @SerializedName("message")
  private String message;

  @SerializedName("subMsg")
  private String subMsg;

  @SerializedName("apoDiscountMsg")
  private String apoDiscountMsg;

  @SerializedName("screenHeading")
  private String screenHeading;

  @SerializedName("pageType")
  private String pageType;

  @SerializedName("useThisPayMsgCard")
  private String useThisPayMsgCard;

  @SerializedName("useThisPayMsgAch")
  private String useThisPayMsgAch;

  @SerializedName("title")
  private String title;

  @SerializedName("ButtonMap")
  private ButtonGroup buttonMap;


  /**
   * Carries the payment-date label, value and allowed dates; see PaymentDateOption.
   */
  @SerializedName("pmtDateMap")
  private PaymentDateOption pmtDateMap;

  /**
   * Holds the on/off toggle texts and the current autopay state.
   */
  @SerializedName("turnAutopayMap")
  private AutopayTurnOn turnAutopayMap;


  public String getPageType() {
    return pageType;
  }

  public ButtonGroup getButtonMap() {
    return buttonMap;
  }

  public String getScreenHeading() {
    return screenHeading;
  }

  public String getUseThisPayMsgCard() {
    return useThisPayMsgCard;
  }

  public String getUseThisPayMsgAch() {
    return useThisPayMsgAch;
  }

  public String getTitle() {
    return title;
  }


  public String getMessage() {
    return message;
  }


  public PaymentDateOption getPmtDateMap() {
    return pmtDateMap;
  }


  public AutopayTurnOn getTurnAutopayMap() {
    return turnAutopayMap;
  }

  public String getSubMsg() {
    return subMsg;
  }

  public String getApoDiscountMsg() {
    return apoDiscountMsg;
  }
}

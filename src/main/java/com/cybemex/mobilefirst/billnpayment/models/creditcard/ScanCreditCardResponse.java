/*
 * Holds the response that opens the card-scanning screen, with a title and an Action. Building its
 * event replaces the current fragment with a ScanCardFragment. It calls
 * createEventToReplaceFragment, not the back-stack variant that the other responses in this
 * package use. The base fields are parcelled first, then the title, then the action.
 */
package com.cybemex.mobilefirst.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.views.fragments.paymentmethods.ScanCardFragment;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Response that shows the screen for scanning a user's credit card
 */

public class ScanCreditCardResponse extends BaseResponse {

  /**
   * The constructor also passes this to the base class as its third argument, the slot the other
   * responses fill with a message.
   */
  private final String title;

  private final Action action;

  /**
   * This is private, so only CREATOR calls it. It reads the base fields, then the title, then the
   * action, as writeToParcel wrote them.
   */
  private ScanCreditCardResponse(Parcel in) {
    super(in);
    title = in.readString();
    action = in.readParcelable(Action.class.getClassLoader());
  }

  public ScanCreditCardResponse(String pageType,
                                String status,
                                String title,
                                Action action) {
    // The title is given to the base class and is also kept in this class's own field.
    super(pageType, status, title);
    this.title = title;
    this.action = action;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // The title and action come after the base fields, so their order must match the Parcel
    // constructor.
    dest.writeString(title);
    dest.writeParcelable(action, flags);
  }

  public String getTitle() {

    return title;
  }

  public Action getAction() {
    return action;
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    // The new fragment is built from this response, so it can read the title and action.
    return ResponseHandlingEvent.createEventToReplaceFragment(ScanCardFragment.newInstance(this),
            this);
  }

  /**
   * Used by Android to rebuild the response from a Parcel through the private constructor.
   */
  public static final Parcelable.Creator<ScanCreditCardResponse> CREATOR = new Parcelable.Creator<ScanCreditCardResponse>() {

    @Override
    public ScanCreditCardResponse createFromParcel(Parcel source) {
      return new ScanCreditCardResponse(source);
    }

    @Override
    public ScanCreditCardResponse[] newArray(int size) {
      return new ScanCreditCardResponse[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }
}

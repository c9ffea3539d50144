/*
 * Extends the add-credit-card request with a request token and a request note, both plain strings
 * that stay null until their setters are called.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayEditCreditCardReqModel extends PrepayAddCreditCardReqModel {

  public static final Parcelable.Creator<PrepayEditCreditCardReqModel> CREATOR =
      new Parcelable.Creator<PrepayEditCreditCardReqModel>() {
        @Override public PrepayEditCreditCardReqModel createFromParcel(Parcel source) {
          return new PrepayEditCreditCardReqModel(source);
        }

        @Override public PrepayEditCreditCardReqModel[] newArray(int size) {
          return new PrepayEditCreditCardReqModel[size];
        }
      };
  String requestToken;
  String requestNote;

  public PrepayEditCreditCardReqModel() {
    super();
  }

  public String getRequestToken() {
    return requestToken;
  }

  public void setRequestToken(String requestToken) {
    this.requestToken = requestToken;
  }

  public String getRequestNote() {
    return requestNote;
  }

  public void setRequestNote(String requestNote) {
    this.requestNote = requestNote;
  }

  /**
   * The two strings follow the fields the parent writes. The parcel constructor reads them after
   * super(in) in the same order, token then note, so both sides must change together.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.requestToken);
    dest.writeString(this.requestNote);
  }

  protected PrepayEditCreditCardReqModel(Parcel in) {
    super(in);
    this.requestToken = in.readString();
    this.requestNote = in.readString();
  }

  @Override public int describeContents() {
    return 0;
  }
}

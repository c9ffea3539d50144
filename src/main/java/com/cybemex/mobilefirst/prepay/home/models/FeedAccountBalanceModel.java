/*
 * Feed model that adds one account balance string to the fields it inherits from
 * PrepayBaseFeedModel. An instance is built either by copying an existing base model or by reading
 * a Parcel. Its Parcel format is the base fields followed by the balance string, so writeToParcel
 * and the private Parcel constructor must keep that order.
 */
package com.cybemex.mobilefirst.prepay.home.models;

import android.os.Parcel;

/**
 * Feed model carrying the account balance.
 */
public class FeedAccountBalanceModel extends PrepayBaseFeedModel {

  /**
   * Copies the fields that the base copy constructor handles; accountBalance stays null until
   * setAccountBalance is called.
   */
  public FeedAccountBalanceModel(PrepayBaseFeedModel base) {
    super(base);
  }

  private String accountBalance;

  public String getAccountBalance() {
    return accountBalance;
  }

  public void setAccountBalance(String accountBalance) {
    this.accountBalance = accountBalance;
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.accountBalance);
  }

  private FeedAccountBalanceModel(Parcel in) {
    super(in);
    this.accountBalance = in.readString();
  }

  public static final Creator<FeedAccountBalanceModel> CREATOR = new Creator<FeedAccountBalanceModel>() {
    @Override
    public FeedAccountBalanceModel createFromParcel(Parcel source) {
      return new FeedAccountBalanceModel(source);
    }

    @Override
    public FeedAccountBalanceModel[] newArray(int size) {
      return new FeedAccountBalanceModel[size];
    }
  };
}

/*
 * Parcelable holder of two strings, a greeting and its detail text, which are set once through the
 * constructor; only the greeting has a getter.
 */
package com.cybemex.mobilefirst.prepay.home.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a greeting and its detail text.
 */
public class GreetingFeedModel implements Parcelable {
  private String greeting;
  private String greetingDetail;


  public GreetingFeedModel(String greeting, String greetingDetail) {
    this.greeting = greeting;
    this.greetingDetail = greetingDetail;
  }

  /**
   * Reads the greeting and then the detail in the order writeToParcel writes them; swapping either
   * pair would exchange the two texts after a round trip.
   */
  private GreetingFeedModel(Parcel in) {
    this.greeting = in.readString();
    this.greetingDetail = in.readString();
  }


  public String getGreeting() {
    return greeting;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.greeting);
    dest.writeString(this.greetingDetail);
  }

  public static final Creator<GreetingFeedModel> CREATOR = new Creator<GreetingFeedModel>() {
    @Override
    public GreetingFeedModel createFromParcel(Parcel source) {
      return new GreetingFeedModel(source);
    }

    @Override
    public GreetingFeedModel[] newArray(int size) {
      return new GreetingFeedModel[size];
    }
  };
}

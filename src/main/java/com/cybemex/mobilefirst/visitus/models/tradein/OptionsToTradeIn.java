/*
 * Module that adds a label and a list of option strings to ModuleModel. Its only constructor reads
 * from a Parcel: the label and options come after the ModuleModel fields, in the same order
 * writeToParcel uses.
 */
package com.cybemex.mobilefirst.visitus.models.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

/**
 * @description: part of trade in detail model.
 */

public class OptionsToTradeIn extends ModuleModel {

  private String optionLabel;
  private List<String> options;


  protected OptionsToTradeIn(Parcel in) {
    super(in);
    optionLabel = in.readString();
    // createStringArrayList returns null when writeStringList was given a null list, so options
    // can be null after a round trip.
    options = in.createStringArrayList();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(optionLabel);
    dest.writeStringList(options);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * parcelable creator object.
   */
  public static final Parcelable.Creator<OptionsToTradeIn> CREATOR =
      new Parcelable.Creator<OptionsToTradeIn>() {
        @Override
        public OptionsToTradeIn createFromParcel(Parcel in) {
          return new OptionsToTradeIn(in);
        }

        @Override
        public OptionsToTradeIn[] newArray(int size) {
          return new OptionsToTradeIn[size];
        }
      };

}

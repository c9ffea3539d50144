/*
 * Groups two page models and an image string under one Parcelable so they travel together between
 * Android components. Each page is written with writeParcelable and read back with the
 * PrepayPageModel class loader. The Parcel constructor is reached through CREATOR, and the getters
 * and setters give unchecked access to the three fields.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * Page map for manage autopay. It is parcelled as the primary page, the secondary page, then the image string.
 */
public class PrepayManageAutopayPageMapModel implements Parcelable {

  /**
   * Any of these fields may be null; writeParcelable and readParcelable carry a null page through
   * as null, and writeString and readString do the same for image.
   */
  PrepayPageModel primaryPage;
  PrepayPageModel secondaryPage;
  String image;

  public PrepayPageModel getPrimaryPage() {
    return primaryPage;
  }

  public void setPrimaryPage(PrepayPageModel primaryPage) {
    this.primaryPage = primaryPage;
  }

  /**
   * Empty constructor for callers that fill the map through the setters.
   */
  public PrepayManageAutopayPageMapModel() {
  }

  /**
   * Reads the primary page, the secondary page, then the image, matching the order in writeToParcel.
   */
  protected PrepayManageAutopayPageMapModel(Parcel in) {
    // The class loader lets readParcelable load the concrete page class recorded in the parcel by
    // writeParcelable.
    this.primaryPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
    this.secondaryPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
    this.image = in.readString();
  }

  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public PrepayPageModel getSecondaryPage() {
    return secondaryPage;
  }

  public void setSecondaryPage(PrepayPageModel secondaryPage) {
    this.secondaryPage = secondaryPage;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flags are passed on so the nested pages are written in the same context as this object.
    dest.writeParcelable(this.primaryPage, flags);
    dest.writeParcelable(this.secondaryPage, flags);
    dest.writeString(this.image);
  }

  public static final Parcelable.Creator<PrepayManageAutopayPageMapModel> CREATOR = new Creator<PrepayManageAutopayPageMapModel>() {
    @Override
    public PrepayManageAutopayPageMapModel createFromParcel(Parcel source) {
      return new PrepayManageAutopayPageMapModel(source);
    }

    @Override
    public PrepayManageAutopayPageMapModel[] newArray(int size) {
      return new PrepayManageAutopayPageMapModel[size];
    }
  };
}

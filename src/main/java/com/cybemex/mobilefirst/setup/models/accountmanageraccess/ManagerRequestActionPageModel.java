/*
 * Holds the page strings for the request-action screen (title, subtitle, mdn, email and an image
 * name) on top of the shared SetupPageModel data, with plain accessors and Parcel support. One
 * constructor copies an existing SetupPageModel and leaves the five strings null until setters
 * fill them. The other rebuilds everything from a Parcel.
 */
package com.cybemex.mobilefirst.setup.models.accountmanageraccess;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class ManagerRequestActionPageModel extends SetupPageModel {
  private String title;
  private String subtitle;
  private String mdn;
  private String email;
  /**
   * Gson reads and writes this field under the JSON key imgName; the annotation keeps that key
   * even if the field is renamed.
   */
  @SerializedName(value = "imgName") private String imgName;

  public ManagerRequestActionPageModel(SetupPageModel mPageModel) {
    super(mPageModel);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the base page first, then the five strings in a fixed order that the Parcel
    // constructor reads back one for one; null strings come back as null.
    super.writeToParcel(dest, flags);
    dest.writeString(title);
    dest.writeString(subtitle);
    dest.writeString(mdn);
    dest.writeString(email);
    dest.writeString(imgName);
  }

  protected ManagerRequestActionPageModel(Parcel in) {
    super(in);
    title = in.readString();
    subtitle = in.readString();
    mdn = in.readString();
    email = in.readString();
    imgName = in.readString();
  }


  public static final Creator<ManagerRequestActionPageModel> CREATOR = new Creator<ManagerRequestActionPageModel>() {
    @Override
    public ManagerRequestActionPageModel createFromParcel(Parcel in) {
      return new ManagerRequestActionPageModel(in);
    }

    @Override
    public ManagerRequestActionPageModel[] newArray(int size) {
      return new ManagerRequestActionPageModel[size];
    }
  };

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public String getMdn() {
    return mdn;
  }

  public void setMdn(String mdn) {
    this.mdn = mdn;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getImgName() {
    return imgName;
  }

  public void setImgName(String imgName) {
    this.imgName = imgName;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}

/*
 * A page model that keeps its own image URL and adds it to the parent's parceled form. The getter
 * and setter overrides store the URL in this class's field instead of going through PageModel's
 * versions. writeToParcel appends the URL after the parent's data, and the Parcel constructor
 * reads it back from that same place.
 */
package com.cybemex.mobilefirst.visitus.models.killswitchmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

public class FindMyIPhonePageModel extends PageModel {

  private String imageUrl;

  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(this.imageUrl);
  }

  protected FindMyIPhonePageModel(Parcel in) {
    super(in);
    this.imageUrl = in.readString();
  }

  public static final Parcelable.Creator<FindMyIPhonePageModel> CREATOR =
      new Parcelable.Creator<FindMyIPhonePageModel>() {
        @Override
        public FindMyIPhonePageModel createFromParcel(Parcel source) {
          return new FindMyIPhonePageModel(source);
        }

        @Override
        public FindMyIPhonePageModel[] newArray(int size) {
          return new FindMyIPhonePageModel[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }
}

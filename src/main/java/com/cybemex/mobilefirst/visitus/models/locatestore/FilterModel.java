/*
 * One titled filter group with its selectable options. It is parceled as the title string followed
 * by a typed list of options, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FilterModel implements Parcelable {

  private String title;
  /**
   * Starts as an empty list, so getOptions returns a list for objects made with the no-argument
   * constructor. The Parcel constructor replaces it with the list read back.
   */
  private List<FilterOptionModel> options = new ArrayList<>();

  public FilterModel() {

  }

  protected FilterModel(Parcel in) {
    this.title = in.readString();
    // Each option is rebuilt through FilterOptionModel.CREATOR, which matches the writeTypedList
    // call in writeToParcel.
    this.options = in.createTypedArrayList(FilterOptionModel.CREATOR);

  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public List<FilterOptionModel> getOptions() {
    return options;
  }

  public void setOptions(List<FilterOptionModel> options) {
    this.options = options;
  }

  public static final Creator<FilterModel> CREATOR = new Creator<FilterModel>() {
    @Override
    public FilterModel createFromParcel(Parcel source) {
      return new FilterModel(source);
    }

    @Override
    public FilterModel[] newArray(int size) {
      return new FilterModel[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.title);
    dest.writeTypedList(options);

  }

  @Override
  public int describeContents() {
    return 0;
  }

}

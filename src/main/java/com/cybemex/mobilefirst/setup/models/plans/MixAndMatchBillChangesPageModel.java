package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Bill-changes page. It takes its page type, header and presentation style from an existing base
 * page model and adds the list of rows.
 */
public class MixAndMatchBillChangesPageModel extends MixAndMatchBasePageModel implements Parcelable
{
  private List<MixAndMatchBillChangesBaseItemModel> items;

  public MixAndMatchBillChangesPageModel(MixAndMatchBasePageModel model) {
    super(model.getPageType(),model.getPageHeader(),model.getPresentationStyle(),model);
  }

  public List<MixAndMatchBillChangesBaseItemModel> getItems()
  {
    return items;
  }

  public void setItems(List<MixAndMatchBillChangesBaseItemModel> items)
  {
    this.items = items;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // writeList stores each element with its class name and its own writeToParcel. readArrayList below
    // rebuilds every element with its own class's CREATOR. A null list is written as null and read back
    // as null.
    dest.writeList(this.items);
  }

  protected MixAndMatchBillChangesPageModel(Parcel in) {
    super(in);
    this.items = in.readArrayList(MixAndMatchBillChangesBaseItemModel.class.getClassLoader());
  }

  public static final Creator<MixAndMatchBillChangesPageModel> CREATOR = new Creator<MixAndMatchBillChangesPageModel>() {
    @Override public MixAndMatchBillChangesPageModel createFromParcel(Parcel source) {
      return new MixAndMatchBillChangesPageModel(source);
    }

    @Override public MixAndMatchBillChangesPageModel[] newArray(int size) {
      return new MixAndMatchBillChangesPageModel[size];
    }
  };
}

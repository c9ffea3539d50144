/*
 * Extends SetupPageModel with a list of Action items and a footer note, and moves both through a
 * Parcel after the base page data. When built from an existing SetupPageModel, the list stays null
 * until setItemList is called. The Parcel constructor always creates a non-null list.
 */
package com.cybemex.mobilefirst.setup.models.accountmanageraccess;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.ArrayList;
import java.util.List;

public class ManagerRequestsListPageModel extends SetupPageModel {
  private List<Action> itemList;
  private String footerNote;

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // writeList stores each element with its class tag, so every item must be a type that
    // Parcel.writeValue accepts, such as a Parcelable Action.
    dest.writeList(itemList);
    dest.writeString(footerNote);
  }

  public ManagerRequestsListPageModel(SetupPageModel setupPageModel) {
    super(setupPageModel);
  }

  protected ManagerRequestsListPageModel(Parcel in) {
    super(in);
    // readList fills an existing list, so it must not be null
    itemList = new ArrayList<>();
    // The ManagerRequestAction class loader resolves the element classes that writeList recorded.
    in.readList(itemList, ManagerRequestAction.class.getClassLoader());
    footerNote = in.readString();
  }

  public static final Creator<ManagerRequestsListPageModel> CREATOR = new Creator<ManagerRequestsListPageModel>() {
    @Override
    public ManagerRequestsListPageModel createFromParcel(Parcel in) {
      return new ManagerRequestsListPageModel(in);
    }

    @Override
    public ManagerRequestsListPageModel[] newArray(int size) {
      return new ManagerRequestsListPageModel[size];
    }
  };

  public List<Action> getItemList() {
    return itemList;
  }

  public void setItemList(List<Action> itemList) {
    this.itemList = itemList;
  }

  public void setFooterNote(String footerNote) {
    this.footerNote = footerNote;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}

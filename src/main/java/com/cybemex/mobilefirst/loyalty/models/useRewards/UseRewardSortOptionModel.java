/*
 * A single sort, filter or display option, as held in the option lists of
 * RewardsReadyToUseViewModel: a label, a sort order number and a list of selected ids, created
 * empty and filled through setters. Its Parcel form holds the label and then the sort order.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UseRewardSortOptionModel implements Parcelable {

  private int sortOrder;
  private String label;
  private List<Integer> selectedIds;

  /**
   * Leaves every field at its default: label and selectedIds null, sortOrder 0.
   */
  public UseRewardSortOptionModel() {

  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.label);
    dest.writeInt(this.sortOrder);
  }

  protected UseRewardSortOptionModel(Parcel in) {
    // Reads the label and then the sort order, the same order writeToParcel uses; reversing one
    // side would read a string where an int was written.
    this.label = in.readString();
    this.sortOrder = in.readInt();
  }

  public static final Parcelable.Creator<UseRewardSortOptionModel> CREATOR = new Parcelable.Creator<UseRewardSortOptionModel>() {
    @Override
    public UseRewardSortOptionModel createFromParcel(Parcel source) {
      return new UseRewardSortOptionModel(source);
    }

    @Override
    public UseRewardSortOptionModel[] newArray(int size) {
      return new UseRewardSortOptionModel[size];
    }
  };

  public void setSortOrder(int sortOrder) {
    this.sortOrder = sortOrder;
  }

  public List<Integer> getSelectedIds() {
    return selectedIds;
  }

  public void setSelectedIds(List<Integer> selectedIds) {
    this.selectedIds = selectedIds;
  }
}

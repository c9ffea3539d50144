/*
 * Describes one block of a device-details list: a layout id plus either an item list or title,
 * subtitle and optional footer text, and it can travel as a Parcel. Each constructor fills one of
 * these shapes and leaves the other fields at their defaults, null for items and empty strings for
 * the texts. No setters exist, so values are fixed once the object is built.
 */
package com.cybemex.mobilefirst.ubiquitous.models.americafirst;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.UsageActionMapModel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class LegacyDeviceDetailsViewModel implements Parcelable{

  private LegacyUsageOverviewItemList items;
  /**
   * Set by every constructor and parcelled first, so it is always present after a round trip.
   */
  private int layoutId;
  /**
   * Empty-string defaults mean the getters return "" rather than null when a constructor leaves a
   * text unset, unless null is passed in or read back from a Parcel.
   */
  private String mTitle = "";
  private String subTitle = "";
  private String footerText = "";
  private UsageActionMapModel usageActions;

  /**
   * Item-list shape: all three text fields keep their empty-string defaults.
   */
  public LegacyDeviceDetailsViewModel(int layoutId, LegacyUsageOverviewItemList items) {
    this.layoutId = layoutId;
    this.items = items;
  }

  public LegacyDeviceDetailsViewModel(int layoutId, String title, String subTitle){
    this.layoutId = layoutId;
    this.mTitle = title;
    this.subTitle = subTitle;
  }


  /**
   * Same as the three-text constructor but also sets footerText, which otherwise stays "".
   */
  public LegacyDeviceDetailsViewModel(int layoutId, String title, String subTitle, String footerText){
    this.layoutId = layoutId;
    this.mTitle = title;
    this.subTitle = subTitle;
    this.footerText = footerText;
  }

  /**
   * Reads in the order writeToParcel writes: layout id, items, the three texts, then usageActions.
   * Both Parcelables use their own class loader so their CREATORs can be found.
   */
  protected LegacyDeviceDetailsViewModel(Parcel parcel) {
    this.layoutId = parcel.readInt();
    this.items = (LegacyUsageOverviewItemList)parcel.readParcelable(LegacyUsageOverviewItemList.class.getClassLoader());
    this.mTitle = parcel.readString();
    this.subTitle = parcel.readString();
    this.footerText = parcel.readString();
    this.usageActions = (UsageActionMapModel)parcel.readParcelable(UsageActionMapModel.class.getClassLoader());
  }

  public int getLayoutId() {
    return layoutId;
  }

  public LegacyUsageOverviewItemList getItems() {
    return items;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public String getFooterText(){
    return footerText;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.layoutId);
    parcel.writeParcelable(this.items,flags);
    parcel.writeString(this.mTitle);
    parcel.writeString(this.subTitle);
    parcel.writeString(this.footerText);
    parcel.writeParcelable(this.usageActions,flags);
  }

  @Override
  public boolean equals(Object pObj) {
    if (this == pObj)
      return true;
    if (pObj == null || getClass() != pObj.getClass())
      return false;
    LegacyDeviceDetailsViewModel model = (LegacyDeviceDetailsViewModel) pObj;
    // Compares all six fields, layoutId included, so the same texts under a different layout are
    // not equal.
    return new EqualsBuilder().append(layoutId, model.layoutId).append(items, model.items)
        .append(mTitle, model.mTitle).append(subTitle, model.subTitle)
        .append(footerText, model.footerText)
        .append(usageActions, model.usageActions)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, keeping the two consistent.
    return new HashCodeBuilder(19, 23).append(layoutId)
        .append(items)
        .append(mTitle)
        .append(subTitle)
        .append(footerText)
        .append(usageActions)
        .toHashCode();
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * createFromParcel delegates to the protected Parcel constructor.
   */
  public static final Creator<LegacyDeviceDetailsViewModel> CREATOR = new Creator<LegacyDeviceDetailsViewModel>() {
    @Override
    public LegacyDeviceDetailsViewModel createFromParcel(Parcel in) {
      return new LegacyDeviceDetailsViewModel(in);
    }

    @Override
    public LegacyDeviceDetailsViewModel[] newArray(int size) {
      return new LegacyDeviceDetailsViewModel[size];
    }
  };
}

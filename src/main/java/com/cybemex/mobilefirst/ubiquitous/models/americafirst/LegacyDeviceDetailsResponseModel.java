/*
 * Carries one device-details response: message, action map, tab actions, page type, title, heading
 * and a nested LegacyUsageOverviewSectionsListModel, and serializes all of it to a Parcel. The
 * landing model stores instances of this class in its responseMap and parcels them along with
 * itself. buildResponseHandlingEven always pops and updates the current fragment with this model
 * instead of opening a new one. The protected Parcel constructor must read in the same order and
 * with the same types that writeToParcel writes.
 */
package com.cybemex.mobilefirst.ubiquitous.models.americafirst;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class LegacyDeviceDetailsResponseModel extends BaseResponse {
  private String message;
  private Map<String, Action> actionMap;
  private List<Action> tabsList;
  private String parentPageType;
  private String title;
  private String screenHeading;
  /**
   * A nested Parcelable written with writeParcelable; it may be null and then reads back as null.
   */
  private LegacyUsageOverviewSectionsListModel sections;

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public List<Action> getTabsList() {
    return tabsList;
  }

  @Override
  public void setTabsList(List<Action> tabsList) {
    this.tabsList = tabsList;
  }

  public void setParentPageType(String parentPageType) {
    this.parentPageType = parentPageType;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public LegacyUsageOverviewSectionsListModel getSections() {
    return sections;
  }

  public void setSections(LegacyUsageOverviewSectionsListModel sections) {
    this.sections = sections;
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    // Unlike the landing model, there is no flag here, so this response always updates the
    // fragment already on screen.
    return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
  }

  /**
   * Reads the BaseResponse part first through super, then the seven fields in write order; the map
   * goes through ParcelableExtensor so it matches the write side.
   */
  protected LegacyDeviceDetailsResponseModel(Parcel parcel) {
    super(parcel);
    this.message = parcel.readString();
    this.actionMap = ParcelableExtensor.read(parcel, String.class, Action.class);
    this.tabsList = parcel.createTypedArrayList(Action.CREATOR);
    this.parentPageType = parcel.readString();
    this.title = parcel.readString();
    this.screenHeading = parcel.readString();
    // Passes this class's loader so the nested model's CREATOR can be resolved when it is rebuilt.
    this.sections = (LegacyUsageOverviewSectionsListModel) parcel.readParcelable(
        LegacyUsageOverviewSectionsListModel.class.getClassLoader());
  }

  /**
   * Only the BaseResponse values are set; every field of this class stays null until a setter or
   * the Parcel constructor fills it.
   */
  public LegacyDeviceDetailsResponseModel(String pageType, String linkType, String msg) {
    super(pageType, linkType, msg);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    parcel.writeString(this.message);
    ParcelableExtensor.write(parcel, flags, this.actionMap);
    parcel.writeTypedList(this.tabsList);
    parcel.writeString(this.parentPageType);
    parcel.writeString(this.title);
    parcel.writeString(this.screenHeading);
    parcel.writeParcelable(this.sections, flags);
  }

  @Override
  public boolean equals(Object pObj) {
    if (this == pObj)
      return true;
    if (pObj == null || getClass() != pObj.getClass())
      return false;
    LegacyDeviceDetailsResponseModel model = (LegacyDeviceDetailsResponseModel) pObj;
    // All seven fields take part in the comparison, actionMap included.
    return new EqualsBuilder().append(message, model.message)
        .append(actionMap, model.actionMap)
        .append(tabsList, model.tabsList)
        .append(parentPageType, model.parentPageType)
        .append(title, model.title)
        .append(screenHeading, model.screenHeading)
        .append(sections, model.sections)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes six of the seven fields equals compares, leaving out actionMap. Equal objects still
    // hash alike, while models that differ only in their actions get the same hash.
    return new HashCodeBuilder(19, 23).append(message)
        .append(tabsList)
        .append(parentPageType)
        .append(title)
        .append(screenHeading)
        .append(sections)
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
   * Rebuilds instances through the protected Parcel constructor when Android unparcels this type.
   */
  public static final Parcelable.Creator<LegacyDeviceDetailsResponseModel> CREATOR = new Parcelable.Creator<LegacyDeviceDetailsResponseModel>() {
    @Override
    public LegacyDeviceDetailsResponseModel createFromParcel(Parcel parcel) {
      return new LegacyDeviceDetailsResponseModel(parcel);
    }

    @Override
    public LegacyDeviceDetailsResponseModel[] newArray(int size) {
      return new LegacyDeviceDetailsResponseModel[size];
    }
  };


}

/*
 * Carries a usage-overview response: message, keyed actions, tab actions, page type, title,
 * heading and a nested LegacyUsageOverviewSectionsListModel, and moves it between components as a
 * Parcel. Its fields and Parcel layout line up one to one with LegacyDeviceDetailsResponseModel.
 * buildResponseHandlingEven always pops and updates the current fragment rather than opening a new
 * one. The Parcel constructor reads in the same order writeToParcel writes, after the BaseResponse
 * part handled by super.
 */
package com.cybemex.mobilefirst.ubiquitous.models.americafirst;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class LegacyUsageOverviewDataModel extends BaseResponse {
  private String message;
  private Map<String, Action> actionMap;
  private List<Action> tabsList;
  private String parentPageType;
  private String title;
  private String screenHeading;
  private LegacyUsageOverviewSectionsListModel sections;

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public Map<String, Action> getActionMap() {
    return actionMap;
  }

  /**
   * Accepts only a HashMap, so a caller holding another Map type has to copy it into a HashMap
   * first. The getter returns the stored map itself.
   */
  public void setActionMap(HashMap<String, Action> actionMap) {
    this.actionMap = actionMap;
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

  public void setScreenHeading(String screenHeading) {
    this.screenHeading = screenHeading;
  }

  public LegacyUsageOverviewSectionsListModel getSections() {
    return sections;
  }

  public void setSections(LegacyUsageOverviewSectionsListModel sections) {
    this.sections = sections;
  }

  /**
   * There is no choice of event here; every response of this type updates the fragment already
   * shown.
   */
  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
  }

  /**
   * Reads the BaseResponse part first, then the seven fields in write order. Changing the order on
   * only one side would shift every later read.
   */
  protected LegacyUsageOverviewDataModel(Parcel parcel) {
    super(parcel);
    this.message = parcel.readString();
    // The map is read through ParcelableExtensor and must stay paired with the matching
    // ParcelableExtensor.write call.
    this.actionMap = ParcelableExtensor.read(parcel, String.class, Action.class);
    this.tabsList = parcel.createTypedArrayList(Action.CREATOR);
    this.parentPageType = parcel.readString();
    this.title = parcel.readString();
    this.screenHeading = parcel.readString();
    // Uses the nested model's class loader so its CREATOR can be found; a null written for
    // sections reads back as null.
    this.sections = (LegacyUsageOverviewSectionsListModel) parcel.readParcelable
        (LegacyUsageOverviewSectionsListModel.class.getClassLoader());
  }

  /**
   * Sets only the BaseResponse values; every field here stays null until a setter or the Parcel
   * constructor fills it.
   */
  public LegacyUsageOverviewDataModel(String pageType, String linkType, String msg) {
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
    LegacyUsageOverviewDataModel model = (LegacyUsageOverviewDataModel) pObj;
    // Compares all seven fields, including actionMap and sections, but not the BaseResponse state.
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
    // Hashes the same seven fields equals compares, so equal models hash alike.
    return new HashCodeBuilder(19, 23).append(message)
        .append(actionMap)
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
    // Returns 0 because no file descriptors are written into the Parcel.
    return 0;
  }

  /**
   * Android finds this field by name when unparcelling; createFromParcel delegates to the
   * protected Parcel constructor.
   */
  public static final Parcelable.Creator<LegacyUsageOverviewDataModel> CREATOR = new Parcelable.Creator<LegacyUsageOverviewDataModel>() {
    @Override
    public LegacyUsageOverviewDataModel createFromParcel(Parcel parcel) {
      return new LegacyUsageOverviewDataModel(parcel);
    }

    @Override
    public LegacyUsageOverviewDataModel[] newArray(int size) {
      return new LegacyUsageOverviewDataModel[size];
    }
  };
}

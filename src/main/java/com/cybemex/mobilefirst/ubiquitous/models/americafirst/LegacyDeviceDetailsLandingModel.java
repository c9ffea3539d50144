/*
 * Holds a device-details landing response: page text, tab actions, a keyed map of nested
 * LegacyDeviceDetailsResponseModel entries and a page index. It moves between Android components
 * as a Parcel, where BaseResponse writes its part first through super and this class's fields
 * follow in a fixed order. buildResponseHandlingEven uses the replaceOnBuild flag to choose
 * between opening a new LegacyDeviceDetailsLandingFragment and popping and updating the current
 * one. equals and hashCode are built from the same nine fields, so equal models hash alike.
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

import unnamed.LegacyDeviceDetailsLandingFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class LegacyDeviceDetailsLandingModel extends BaseResponse {
  private String message;
  private Map<String, Action> actionMap;
  private List<Action> tabsList;
  private String parentPageType;
  private String title;
  private String screenHeading;
  /**
   * Defaults to false, so a model nobody has configured leads buildResponseHandlingEven to open a
   * new fragment.
   */
  private boolean replaceOnBuild;
  /**
   * Starts as an empty HashMap, and getResponseMap hands back this same map, so callers fill it in
   * place because there is no setter; the Parcel constructor overwrites it with whatever map
   * ParcelableExtensor.read returns.
   */
  private Map<String, LegacyDeviceDetailsResponseModel> responseMap = new HashMap<>();
  private String headerText;
  /**
   * Parcelled as a raw int, so an index that was never set comes back as 0.
   */
  private int pageIndex;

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

  public void setTitle(String title) {
    this.title = title;
  }

  public void setHeaderText(String headerText) {
    this.headerText = headerText;
  }

  public Map<String, LegacyDeviceDetailsResponseModel> getResponseMap() {
    return responseMap;
  }

  public boolean isReplaceOnBuild() {
    return replaceOnBuild;
  }

  public void setReplaceOnBuild(boolean replaceOnBuild) {
    this.replaceOnBuild = replaceOnBuild;
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    // With replaceOnBuild false, for example on a freshly constructed model, a new
    // LegacyDeviceDetailsLandingFragment wrapping this model replaces the shown fragment. With
    // true, no fragment is built and the event asks the existing one to pop and update with this
    // model.
    if(!isReplaceOnBuild()) {
      return ResponseHandlingEvent.createEventToReplaceFragment
          (LegacyDeviceDetailsLandingFragment.newInstance(this), this);
    }

    return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
  }

  /**
   * Reads the BaseResponse part through super first, then each field in the exact order
   * writeToParcel wrote it. Adding, dropping or reordering a field on only one side shifts every
   * later read.
   */
  protected LegacyDeviceDetailsLandingModel(Parcel parcel) {
    super(parcel);
    this.message = parcel.readString();
    this.actionMap = ParcelableExtensor.read(parcel, String.class, Action.class);
    this.tabsList = parcel.createTypedArrayList(Action.CREATOR);
    this.parentPageType = parcel.readString();
    this.title = parcel.readString();
    this.screenHeading = parcel.readString();
    // The boolean goes through ParcelableExtensor's single-value overload and must stay paired
    // with the matching write in writeToParcel.
    this.replaceOnBuild = ParcelableExtensor.read(parcel);
    this.responseMap = ParcelableExtensor.read(parcel, String.class, LegacyDeviceDetailsResponseModel.class);
    this.headerText = parcel.readString();
    this.pageIndex = parcel.readInt();
  }

  /**
   * Sets only the BaseResponse values; other fields stay null, false or 0 until setters run,
   * except responseMap, which is already an empty map.
   */
  public LegacyDeviceDetailsLandingModel(String pageType, String linkType, String msg) {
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
    ParcelableExtensor.write(parcel, this.replaceOnBuild);
    ParcelableExtensor.write(parcel, flags, this.responseMap);
    parcel.writeString(this.headerText);
    parcel.writeInt(this.pageIndex);
  }

  @Override
  public boolean equals(Object pObj) {
    if (this == pObj)
      return true;
    if (pObj == null || getClass() != pObj.getClass())
      return false;
    LegacyDeviceDetailsLandingModel model = (LegacyDeviceDetailsLandingModel) pObj;
    // Compares nine fields one by one. BaseResponse state and replaceOnBuild are not part of the
    // comparison, so two models that differ only there compare equal.
    return new EqualsBuilder().append(message, model.message)
        .append(actionMap, model.actionMap)
        .append(tabsList, model.tabsList)
        .append(parentPageType, model.parentPageType)
        .append(title, model.title)
        .append(screenHeading, model.screenHeading)
        .append(responseMap, model.responseMap)
        .append(headerText, model.headerText)
        .append(pageIndex, model.pageIndex)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields equals compares, seeded with 19 and 23, which keeps hashCode
    // consistent with equals.
    return new HashCodeBuilder(19, 23).append(message)
        .append(actionMap)
        .append(tabsList)
        .append(parentPageType)
        .append(title)
        .append(screenHeading)
        .append(responseMap)
        .append(headerText)
        .append(pageIndex)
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
   * Android finds this static field by name when rebuilding the model from a Parcel;
   * createFromParcel delegates to the protected Parcel constructor.
   */
  public static final Parcelable.Creator<LegacyDeviceDetailsLandingModel> CREATOR = new Parcelable.Creator<LegacyDeviceDetailsLandingModel>() {
    @Override
    public LegacyDeviceDetailsLandingModel createFromParcel(Parcel parcel) {
      return new LegacyDeviceDetailsLandingModel(parcel);
    }

    @Override
    public LegacyDeviceDetailsLandingModel[] newArray(int size) {
      return new LegacyDeviceDetailsLandingModel[size];
    }
  };
}

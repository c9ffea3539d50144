/*
 * Groups two nested pages tied to the store locator, the store details page and the location
 * services alert page, so that one response can carry both. They are written as nested
 * Parcelables, details first and alert second, and the Parcel constructor reads them in that same
 * order. Either page may be null and comes back as null.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;
import android.os.Parcelable;

public class LocateStorePageMapModel implements Parcelable {

  private StoreDetailsPageModel storeDetailsPage;
  private LocationServicesAlertPageModel locationAlertPage;


  /**
   * The two reads must stay in the order writeToParcel uses. If they were swapped, each page would
   * be read from the other's slot.
   */
  protected LocateStorePageMapModel(Parcel in) {
    this.storeDetailsPage = in.readParcelable(StoreDetailsPageModel.class.getClassLoader());
    this.locationAlertPage = in
        .readParcelable(LocationServicesAlertPageModel.class.getClassLoader());
  }

  public StoreDetailsPageModel getStoreDetailsPage() {
    return storeDetailsPage;
  }

  public void setStoreDetailsPage(StoreDetailsPageModel storeDetailsPage) {
    this.storeDetailsPage = storeDetailsPage;
  }

  public LocationServicesAlertPageModel getLocationAlertPage() {
    return locationAlertPage;
  }

  public void setLocationAlertPage(LocationServicesAlertPageModel locationAlertPage) {
    this.locationAlertPage = locationAlertPage;
  }

  /**
   * Both pages stay null until their setters are called.
   */
  public LocateStorePageMapModel() {

  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.storeDetailsPage, flags);
    dest.writeParcelable(this.locationAlertPage, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<LocateStorePageMapModel> CREATOR = new Creator<LocateStorePageMapModel>() {
    @Override
    public LocateStorePageMapModel createFromParcel(Parcel source) {
      return new LocateStorePageMapModel(source);
    }

    @Override
    public LocateStorePageMapModel[] newArray(int size) {
      return new LocateStorePageMapModel[size];
    }
  };
}

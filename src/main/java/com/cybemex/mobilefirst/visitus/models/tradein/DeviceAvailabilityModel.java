/*
 * Holds a list of device-availability entries and writes it to a Parcel as a typed list, so each
 * entry goes through DeviceAvailabilityListModel's own writeToParcel and CREATOR. The no-argument
 * constructor leaves the list null until setDeviceAvailabilityList is called.
 */
package com.cybemex.mobilefirst.visitus.models.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Device Model for tradein Device Availability.
 */
public class DeviceAvailabilityModel implements Parcelable {


  /**
   * @return the deviceAvailabilityList
   */
  public List<DeviceAvailabilityListModel> getDeviceAvailabilityList() {
    return deviceAvailabilityList;
  }

  /**
   * @param deviceAvailabilityList the deviceAvailabilityList to set
   */
  public void setDeviceAvailabilityList(
      final List<DeviceAvailabilityListModel> deviceAvailabilityList) {
    this.deviceAvailabilityList = deviceAvailabilityList;
  }

  private List<DeviceAvailabilityListModel> deviceAvailabilityList;


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeTypedList writes a null marker when the list is null. createTypedArrayList then returns
    // null, so a null list survives a round trip as null.
    dest.writeTypedList(deviceAvailabilityList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public DeviceAvailabilityModel() {
    super();
  }

  protected DeviceAvailabilityModel(Parcel in) {

    // Builds a new ArrayList from the Parcel, so the restored object does not share a list
    // instance with the one that was written.
    this.deviceAvailabilityList =
        in.createTypedArrayList(DeviceAvailabilityListModel.CREATOR);
  }

  /**
   * Creator for object of type DeviceAvailabilityModel
   */
  public static final Creator<DeviceAvailabilityModel> CREATOR =
      new Creator<DeviceAvailabilityModel>() {
        @Override
        public DeviceAvailabilityModel createFromParcel(final Parcel in) {
          return new DeviceAvailabilityModel(in);
        }

        @Override
        public DeviceAvailabilityModel[] newArray(final int size) {
          return new DeviceAvailabilityModel[size];
        }
      };

}

/*
 * Wraps a single DeviceAvailabilityModel so it can be carried and written as one module. The
 * nested model is written with writeParcelable and read back with that class's class loader, in
 * the same single step on both sides.
 */
package com.cybemex.mobilefirst.visitus.models.tradein;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description: Wrapper for Device Availability Tradein
 */

public class DeviceAvailabilityModuleModel implements Parcelable {

  private DeviceAvailabilityModel deviceAvailability;

  /**
   * Creator for object of type DeviceAvailabilityModuleModel
   */
  public static final Creator<DeviceAvailabilityModuleModel> CREATOR =
      new Creator<DeviceAvailabilityModuleModel>() {
        @Override
        public DeviceAvailabilityModuleModel createFromParcel(final Parcel in) {
          return new DeviceAvailabilityModuleModel(in);
        }

        @Override
        public DeviceAvailabilityModuleModel[] newArray(final int size) {
          return new DeviceAvailabilityModuleModel[size];
        }
      };

  protected DeviceAvailabilityModuleModel(final Parcel in) {
    // readParcelable reads the class name that writeParcelable recorded, so it needs a loader that
    // can find DeviceAvailabilityModel. A field written as null is read back as null.
    deviceAvailability = in.readParcelable(DeviceAvailabilityModel.class.getClassLoader());
  }

  public DeviceAvailabilityModuleModel() {}

  /**
   * @return the deviceAvailability
   */
  public DeviceAvailabilityModel getDeviceAvailability() {
    return deviceAvailability;
  }

  /**
   * @param deviceAvailability the deviceAvailability to set
   */
  public void setDeviceAvailability(final DeviceAvailabilityModel deviceAvailability) {
    this.deviceAvailability = deviceAvailability;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // The only value this class writes, matching the single readParcelable in the Parcel
    // constructor.
    dest.writeParcelable(deviceAvailability, flags);

  }

}

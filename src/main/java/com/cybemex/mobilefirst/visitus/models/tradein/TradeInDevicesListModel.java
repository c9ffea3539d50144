/*
 * Holds a list of trade-in devices and a page, and writes both to a Parcel: the devices as a typed
 * list through DeviceDetailModel's CREATOR, then the page with writeParcelable. The copy
 * constructor copies only the devices list.
 */
package com.cybemex.mobilefirst.visitus.models.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import java.util.List;

/**
 *         Get Trade In TradeInDevicesList.
 */
public class TradeInDevicesListModel implements Parcelable {

  private List<DeviceDetailModel> devices;
  private PageModel page;

  public TradeInDevicesListModel() {
    super();
  }

  /**
   * The argument must be non-null. Only the devices list is taken, by reference, so both objects
   * share one list and page stays null.
   */
  public TradeInDevicesListModel(TradeInDevicesListModel tradeInDevicesList) {
    setDevices(tradeInDevicesList.getDevices());
  }

  protected TradeInDevicesListModel(Parcel in) {
    // Devices are read first and page second, matching writeToParcel. A list written as null comes
    // back null.
    this.devices = in.createTypedArrayList(DeviceDetailModel.CREATOR);
    this.page = in.readParcelable(PageModel.class.getClassLoader());
  }

  /**
   * Creator for object of type TradeInDevicesListModel for tradein.
   */
  public static final Creator<TradeInDevicesListModel> CREATOR =
      new Creator<TradeInDevicesListModel>() {
        @Override
        public TradeInDevicesListModel createFromParcel(final Parcel in) {
          return new TradeInDevicesListModel(in);
        }

        @Override
        public TradeInDevicesListModel[] newArray(final int size) {
          return new TradeInDevicesListModel[size];
        }
      };

  /**
   * @return the devices
   */
  public List<DeviceDetailModel> getDevices() {
    return devices;
  }

  /**
   * @param devices the devices to set
   */
  public void setDevices(List<DeviceDetailModel> devices) {
    this.devices = devices;
  }

  /**
   * @return the page
   */
  public PageModel getPage() {
    return page;
  }

  /**
   * @param page the page to set
   */
  public void setPage(PageModel page) {
    this.page = page;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeTypedList(devices);
    dest.writeParcelable(page, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}

/*
 * Module holding the ordered list of device colors shown on the color page. It extends
 * ModuleModel, so the base module state is parceled before the list. The list travels through
 * writeTypedList and createTypedArrayList with DeviceColor.CREATOR, so order survives the round
 * trip; a null list comes back null, and an empty one comes back as an empty ArrayList.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.List;

public class ColorList extends ModuleModel {

  public ColorList() {}

  private List<DeviceColor> deviceColors;

  public void setDeviceColors(List<DeviceColor> deviceColors) {this.deviceColors = deviceColors;}

  public List<DeviceColor> getDeviceColors() {return this.deviceColors;}

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeTypedList(this.deviceColors);
  }

  protected ColorList(Parcel in) {
    super(in);
    this.deviceColors = in.createTypedArrayList(DeviceColor.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ColorList> CREATOR = new Parcelable.Creator<ColorList>() {
    @Override
    public ColorList createFromParcel(Parcel source) {return new ColorList(source);}

    @Override
    public ColorList[] newArray(int size) {return new ColorList[size];}
  };
}

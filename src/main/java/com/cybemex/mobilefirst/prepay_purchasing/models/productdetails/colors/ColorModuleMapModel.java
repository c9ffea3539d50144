/*
 * Wrapper for the single ColorList module of the color page, reached from
 * ChooseColorResponseModel.getColorModuleMap(). It implements Parcelable directly with no base
 * state, so its parcel holds only the nested ColorList written by writeParcelable. The Parcel
 * constructor reads it back with ColorList's class loader, and a null list stays null.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors;

import android.os.Parcel;
import android.os.Parcelable;

public class ColorModuleMapModel implements Parcelable{

  public ColorModuleMapModel() {}

  private ColorList colorList;

  public ColorList getColorList() {
    return colorList;
  }

  public void setColorList(ColorList colorList) {
    this.colorList = colorList;
  }

  @Override
  public int describeContents() {return 0;}

  @Override
  public void writeToParcel(Parcel dest, int flags) {dest.writeParcelable(this.colorList, flags);}

  protected ColorModuleMapModel(Parcel in) {this.colorList = in.readParcelable(ColorList.class.getClassLoader());}

  public static final Parcelable.Creator<ColorModuleMapModel> CREATOR = new Parcelable.Creator<ColorModuleMapModel>() {
    @Override
    public ColorModuleMapModel createFromParcel(Parcel source) {return new ColorModuleMapModel(source);}

    @Override
    public ColorModuleMapModel[] newArray(int size) {return new ColorModuleMapModel[size];}
  };
}

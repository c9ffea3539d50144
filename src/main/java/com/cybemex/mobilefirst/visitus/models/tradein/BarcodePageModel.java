/*
 * Page model for a barcode screen that adds one string, barcodeValue, to the fields PageModel
 * carries. It writes that string to a Parcel after the inherited fields and reads it back in the
 * same order.
 */
package com.cybemex.mobilefirst.visitus.models.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

/**
 * Barcode Page Model This model represents Barcode Page.
 */
public class BarcodePageModel extends PageModel {

  private String barcodeValue;

  public BarcodePageModel(String pageType, String pageName) {
    super(pageType, pageName);
  }


  protected BarcodePageModel(Parcel in) {
    super(in);
    // Read only after super(in) has consumed the PageModel fields, because writeToParcel writes
    // barcodeValue after them. Swapping the order on either side would shift every value read
    // after the parent's fields.
    barcodeValue = in.readString();
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(barcodeValue);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * parcelable creator object.
   */
  public static final Parcelable.Creator<BarcodePageModel> CREATOR =
      new Parcelable.Creator<BarcodePageModel>() {
        @Override
        public BarcodePageModel createFromParcel(Parcel in) {
          return new BarcodePageModel(in);
        }

        @Override
        public BarcodePageModel[] newArray(int size) {
          return new BarcodePageModel[size];
        }
      };

}

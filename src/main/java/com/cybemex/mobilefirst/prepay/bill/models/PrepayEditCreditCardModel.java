/*
 * Holds the edit-credit-card screen response: a page, a module map and a page map, each set after
 * construction. buildResponseHandlingEven puts a new edit fragment built from this model on the
 * back stack. Parceling writes the base response fields and then the three nested models.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayEditCreditCardFragment;

public class PrepayEditCreditCardModel extends BaseResponse {
  public static final Parcelable.Creator<PrepayEditCreditCardModel> CREATOR =
      new Parcelable.Creator<PrepayEditCreditCardModel>() {
        @Override public PrepayEditCreditCardModel createFromParcel(Parcel source) {
          return new PrepayEditCreditCardModel(source);
        }

        @Override public PrepayEditCreditCardModel[] newArray(int size) {
          return new PrepayEditCreditCardModel[size];
        }
      };
  /**
   * Package-private, so code in this package can assign these fields directly as well as through
   * the setters.
   */
  PrepayPageModel page;
  PrepayEditCreditCardModuleMapModel moduleMap;
  PrepayEditCreditCardPageMapModel pageMap;

  public PrepayPageModel getPage() {
    return page;
  }

  public void setPage(PrepayPageModel page) {
    this.page = page;
  }

  public PrepayEditCreditCardModuleMapModel getModuleMap() {
    return moduleMap;
  }

  public void setModuleMap(PrepayEditCreditCardModuleMapModel moduleMap) {
    this.moduleMap = moduleMap;
  }

  public PrepayEditCreditCardPageMapModel getPageMap() {
    return pageMap;
  }

  public void setPageMap(PrepayEditCreditCardPageMapModel pageMap) {
    this.pageMap = pageMap;
  }

  public PrepayEditCreditCardModel(String pageType, String screenHeading) {
    super(pageType, screenHeading);
  }

  /**
   * Creates the fragment from this model and returns an event that replaces the current fragment
   * while keeping the transaction on the back stack.
   */
  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
        PrepayEditCreditCardFragment.newInstance(this), this);
  }

  /**
   * Base fields come first, then page, moduleMap and pageMap. The parcel constructor reads them
   * after super(in) in that order, and a null field comes back as null.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.page, flags);
    dest.writeParcelable(this.moduleMap, flags);
    dest.writeParcelable(this.pageMap, flags);
  }

  protected PrepayEditCreditCardModel(Parcel in) {
    super(in);
    this.page = in.readParcelable(PrepayPageModel.class.getClassLoader());
    this.moduleMap =
        in.readParcelable(PrepayEditCreditCardModuleMapModel.class.getClassLoader());
    this.pageMap = in.readParcelable(PrepayEditCreditCardPageMapModel.class.getClassLoader());
  }

  @Override public int describeContents() {
    return 0;
  }
}

/*
 * Response model for the payment methods screen, holding a payment page, a module map of payment
 * options and a page map on top of BaseResponse. When handled it creates a
 * PrepayPaymentMethodsFragment from itself and replaces the current fragment on the back stack.
 * writeToParcel sends the BaseResponse state, then paymentPage, moduleMap and pageMap, and the
 * protected Parcel constructor reads them in the same order. CREATOR is the entry point for
 * unparcelling.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.bill.views.fragments.PrepayPaymentMethodsFragment;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * PrepayPaymentMethodsModel
 */

public class PrepayPaymentMethodsModel extends BaseResponse {

  /**
   * All three fields start null and are filled only through the setters or the Parcel constructor.
   */
  private PrepayPageModel paymentPage;
  private PrepayPaymentMethodsModuleMapModel moduleMap;
  private PrepayPaymentMethodsPageMapModel pageMap;

  /**
   * Also forwards an operation id to BaseResponse, alongside the message and operation status.
   */
  public PrepayPaymentMethodsModel(String message, String operationStatus, String operationId) {
    super(message, operationStatus, operationId);
  }

  public PrepayPageModel getPaymentPage() {
    return paymentPage;
  }

  public void setPaymentPage(PrepayPageModel paymentPage) {
    this.paymentPage = paymentPage;
  }

  public PrepayPaymentMethodsModuleMapModel getModuleMap() {
    return moduleMap;
  }

  public void setModuleMap(PrepayPaymentMethodsModuleMapModel moduleMap) {
    this.moduleMap = moduleMap;
  }

  public PrepayPaymentMethodsPageMapModel getPageMap() {
    return pageMap;
  }

  public void setPageMap(PrepayPaymentMethodsPageMapModel pageMap) {
    this.pageMap = pageMap;
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    // The fragment is given this model, so the page, module map and page map it uses are the ones
    // set before the event is built.
    return ResponseHandlingEvent
        .createReplaceFragmentEventInBackStack(PrepayPaymentMethodsFragment.newInstance(this), this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // The order here must match the reads in the Parcel constructor, or each object would be
    // handed to the wrong field.
    dest.writeParcelable(this.paymentPage, flags);
    dest.writeParcelable(this.moduleMap, flags);
    dest.writeParcelable(this.pageMap, flags);
  }

  protected PrepayPaymentMethodsModel(Parcel in) {
    super(in);
    // Each read names the class loader of the expected type so readParcelable can load the stored
    // class.
    this.paymentPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
    this.moduleMap = in.readParcelable(PrepayPaymentMethodsModuleMapModel.class.getClassLoader());
    this.pageMap = in.readParcelable(PrepayPaymentMethodsPageMapModel.class.getClassLoader());
  }

  public static final Parcelable.Creator<PrepayPaymentMethodsModel> CREATOR = new Creator<PrepayPaymentMethodsModel>() {
    @Override
    public PrepayPaymentMethodsModel createFromParcel(Parcel source) {
      return new PrepayPaymentMethodsModel(source);
    }

    @Override
    public PrepayPaymentMethodsModel[] newArray(int size) {
      return new PrepayPaymentMethodsModel[size];
    }
  };
}

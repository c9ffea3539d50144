/*
 * Response model for the payment method tab, whose buildResponseHandlingEven opens
 * PrepayPaymentMethodFragment with itself. It carries system params, a page, a module and a
 * selected flag. These are flattened to a Parcel in the same order the Parcel constructor reads
 * them back.
 */
package com.cybemex.mobilefirst.prepay.bill.models.landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.bill.models.PrepaySystemParamsModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayPaymentMethodFragment;

public class PrepayPaymentMethodModel extends BaseResponse {
  PrepaySystemParamsModel systemParams;
  private PrepayPageModel page;
  /**
   * Defaults to true. It is written with writeValue, so a null Boolean also survives the round
   * trip.
   */
  private Boolean selected=true;
  private PrepayModuleModel module;

  public void setSystemParams(PrepaySystemParamsModel systemParams) {
    this.systemParams = systemParams;
  }

  public PrepayPageModel getPage() {
    return page;
  }

  public void setPage(PrepayPageModel page) {
    this.page = page;
  }

  public PrepayModuleModel getModule() {
    return module;
  }

  /**
   * Accepts only the payment-method module subtype, which matches the class loader the Parcel
   * constructor uses to read this field back.
   */
  public void setModule(PrepayPaymentMethodModuleModel module) {
    this.module = module;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor must read in this same order: base fields, systemParams, page,
    // module, then selected.
    super.writeToParcel(dest, flags);
      dest.writeParcelable(this.systemParams, flags);
      dest.writeParcelable(this.page, flags);
      dest.writeParcelable(this.module, flags);
    dest.writeValue(this.selected);

  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    // Builds the same event whatever the selected flag or module hold.
    return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayPaymentMethodFragment.newInstance(this), this);
  }


  public PrepayPaymentMethodModel(String paymentPR, String paymentTitle, String paymentSubTitle) {
    super(paymentPR, paymentTitle, paymentSubTitle);
  }

  protected PrepayPaymentMethodModel(Parcel in) {
    super(in);
    this.systemParams = in.readParcelable(PrepaySystemParamsModel.class.getClassLoader());
     this.page = in.readParcelable(PrepayPageModel.class.getClassLoader());
    this.module = in.readParcelable(PrepayPaymentMethodModuleModel.class.getClassLoader());
    // consume the value written last by writeToParcel
    this.selected = (Boolean) in.readValue(Boolean.class.getClassLoader());

  }

  public static final Parcelable.Creator<PrepayPaymentMethodModel> CREATOR = new Parcelable.Creator<PrepayPaymentMethodModel>() {
    public PrepayPaymentMethodModel createModel(Parcel source) {
      return new PrepayPaymentMethodModel(source);
    }

    public PrepayPaymentMethodModel[] newModelArray(int size) {
      return new PrepayPaymentMethodModel[size];
    }


    @Override
    public PrepayPaymentMethodModel createFromParcel(Parcel source) {
      return createModel(source);
    }

    @Override
    public PrepayPaymentMethodModel[] newArray(int size) {
      return newModelArray(size);
    }
  };
}

/*
 * Response model for the monthly breakdown flow that keeps a summary page, a module map and a
 * detail page alongside the BaseResponse state. getPageModel exposes the summary page as the page
 * for this response. buildResponseHandlingEven hands the whole model to a new
 * PrepayMonthlyCostFragment, wrapped in a replace-fragment event on the back stack. Parcelling
 * writes the BaseResponse part, then the summary page, module map and detail page, and the Parcel
 * constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayMonthlyCostFragment;

/**
 * PrepayMonthlyBrkDwnModel represents the model class for prepay monthly breakdown
 * response
 */

public class PrepayMonthlyBrkDwnModel extends BaseResponse {

  /**
   * Returned by getPageModel, so a response without a summary page reports a null page model.
   */
  PrepayPageModel summaryPage;

  PrepayBrkDwnModuleMapModel moduleMap;

  PrepayPageModel detailPage;

  /**
   * Delegates to getSummaryPage; detailPage is never returned here.
   */
  @Override
  public PageModel getPageModel() {
    return this.getSummaryPage();
  }

  public PrepayPageModel getSummaryPage() {
    return summaryPage;
  }

  public void setSummaryPage(PrepayPageModel summaryPage) {
    this.summaryPage = summaryPage;
  }

  public PrepayBrkDwnModuleMapModel getModuleMap() {
    return moduleMap;
  }

  public void setModuleMap(PrepayBrkDwnModuleMapModel moduleMap) {
    this.moduleMap = moduleMap;
  }

  public PrepayPageModel getDetailPage() {
    return detailPage;
  }

  public void setDetailPage(PrepayPageModel detailPage) {
    this.detailPage = detailPage;
  }

  /**
   * Passes the message and operation status to BaseResponse; the three page fields stay null until
   * set.
   */
  public PrepayMonthlyBrkDwnModel(String message, String operationStatus) {
    super(message, operationStatus);
  }


  public static final Parcelable.Creator<PrepayMonthlyBrkDwnModel> CREATOR = new Creator<PrepayMonthlyBrkDwnModel>() {
    @Override
    public PrepayMonthlyBrkDwnModel createFromParcel(Parcel source) {
      return new PrepayMonthlyBrkDwnModel(source);
    }

    @Override
    public PrepayMonthlyBrkDwnModel[] newArray(int size) {
      return new PrepayMonthlyBrkDwnModel[size];
    }
  };

  /**
   * Each nested object is read with its own class loader so readParcelable can rebuild the
   * concrete type written by writeToParcel.
   */
  protected PrepayMonthlyBrkDwnModel(Parcel in) {
    super(in);
    this.summaryPage = in.readParcelable(PrepayPageModel.class.getClassLoader());
    this.moduleMap = in.readParcelable(PrepayBrkDwnModuleMapModel.class.getClassLoader());
    this.detailPage = in.readParcelable(PrepayPageModel.class.getClassLoader());

  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.summaryPage, flags);
    dest.writeParcelable(this.moduleMap, flags);
    dest.writeParcelable(this.detailPage, flags);
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    // The fragment receives this model itself, so it sees whatever summary page, module map and
    // detail page were set before the event was built.
    return ResponseHandlingEvent
        .createReplaceFragmentEventInBackStack(PrepayMonthlyCostFragment.newInstance(this), this);
  }

}

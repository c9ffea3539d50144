/*
 * Holds the parsed response for the choose-balance-payment screen: a page, a module model, a page
 * map and a top-bar notification, each set through setters after construction.
 * buildResponseHandlingEven turns the response into a fragment replacement on the back stack, and
 * the fragment receives this same object. Parceling writes the base response fields and then each
 * nested model in a fixed order.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.models.PrepayTopBarNotificationModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayChooseBalancePaymentFragment;

public class PrepayChooseBalancePaymentModel extends BaseResponse {
  /**
   * Rebuilds instances through the protected parcel constructor; newArray only allocates an empty
   * array of the requested size.
   */
  public static final Parcelable.Creator<PrepayChooseBalancePaymentModel> CREATOR = new Parcelable.Creator<PrepayChooseBalancePaymentModel>() {
    @Override public PrepayChooseBalancePaymentModel createFromParcel(Parcel source) {
      return new PrepayChooseBalancePaymentModel(source);
    }

    @Override public PrepayChooseBalancePaymentModel[] newArray(int size) {
      return new PrepayChooseBalancePaymentModel[size];
    }
  };

  private PrepayChooseBalancePaymentPageModel page;
  private PrepayChooseBalancePaymentModuleModel module;
  private PrepayChooseBalancePaymentPageMapModel pageMap;
  private PrepayTopBarNotificationModel topBarNotification;

  public PrepayChooseBalancePaymentModel(String pageType, String screenHeading) {
    super(pageType, screenHeading);
  }

  public PrepayChooseBalancePaymentPageModel getPage() {
    return page;
  }

  public void setPage(PrepayChooseBalancePaymentPageModel page) {
    this.page = page;
  }

  public PrepayChooseBalancePaymentModuleModel getModule() {
    return module;
  }

  public void setModule(PrepayChooseBalancePaymentModuleModel module) {
    this.module = module;
  }

  public PrepayChooseBalancePaymentPageMapModel getPageMap() {
    return pageMap;
  }

  public void setPageMap(PrepayChooseBalancePaymentPageMapModel pageMap) {
    this.pageMap = pageMap;
  }

  public PrepayTopBarNotificationModel getTopBarNotification() {
    return topBarNotification;
  }

  public void setTopBarNotification(PrepayTopBarNotificationModel topBarNotification) {
    this.topBarNotification = topBarNotification;
  }

  /**
   * Builds a new fragment from this model and wraps it in an event that replaces the current
   * fragment and adds the transaction to the back stack.
   */
  @Override public ResponseHandlingEvent buildResponseHandlingEven() {
    return ResponseHandlingEvent
        .createReplaceFragmentEventInBackStack(PrepayChooseBalancePaymentFragment.newInstance(this),
            this);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Base response fields go first because the parcel constructor calls super(in) before its own
   * reads. The nested models follow in the order page, module, pageMap, topBarNotification, and a
   * null field is written as a null marker that reads back as null.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(page, flags);
    dest.writeParcelable(module, flags);
    dest.writeParcelable(pageMap, flags);
    dest.writeParcelable(topBarNotification, flags);
  }

  protected PrepayChooseBalancePaymentModel(Parcel in) {
    super(in);
    // Each read uses the nested class's own class loader. The reads must keep the same order as
    // writeToParcel, or fields would be filled from the wrong data.
    page = in.readParcelable(PrepayChooseBalancePaymentPageModel.class.getClassLoader());
    module = in.readParcelable(PrepayChooseBalancePaymentModuleModel.class.getClassLoader());
    pageMap = in.readParcelable(PrepayChooseBalancePaymentPageMapModel.class.getClassLoader());
    topBarNotification = in.readParcelable(PrepayTopBarNotificationModel.class.getClassLoader());
  }
}

/*
 * A BaseResponse that bundles a balance page, a balance module and a page map. When handled, it
 * puts a ReviewBalanceBundler-built screen on the back stack with itself as that screen's data.
 * The three parts are package-private fields, set through setters or restored from a Parcel after
 * the BaseResponse fields in the order page, module, page map.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.ReviewBalanceBundler;

public class PrepayReviewBalanceModel extends BaseResponse
{
  /**
   * All three start null and no method here requires any of them; writeParcelable records a null
   * as a marker that reads back as null.
   */
  PrepayPageModel balancePage;
  PrepayReviewBalanceModuleModel balanceModule;
  PrepayReviewBalancePageMapModel balancePageMap;

  /**
   * Forwards both strings to BaseResponse only; the three parts stay unset.
   */
  public PrepayReviewBalanceModel(String screenHeading, String pageType)
  {
    super(screenHeading, pageType);
  }

  public PrepayPageModel getBalancePage()
  {
    return balancePage;
  }

  public PrepayReviewBalanceModuleModel getBalanceModule() {
    return balanceModule;
  }

  public void setBalancePage(PrepayPageModel balancePage)
  {
    this.balancePage = balancePage;
  }

  public void setBalanceModule(PrepayReviewBalanceModuleModel balanceModule)
  {
    this.balanceModule = balanceModule;
  }

  public PrepayReviewBalancePageMapModel getBalancePageMap()
  {
    return this.balancePageMap;
  }

  public void setBalancePageMap(PrepayReviewBalancePageMapModel paramPrepayReviewBalancePageMapModel) {
    this.balancePageMap = paramPrepayReviewBalancePageMapModel;
  }

  /**
   * Unlike the confirmation and list responses, this class does not override getPageModel, so what
   * BaseResponse returns applies here.
   */
  public ResponseHandlingEvent buildResponseHandlingEven()
  {
    return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ReviewBalanceBundler.newInstance(this), this);
  }

  public int describeContents()
  {
    return 0;
  }

  /**
   * The three writes follow field order. The Parcel constructor reads them back with one class
   * loader per expected type and casts each result, so any order change has to be made on both
   * sides.
   */
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.balancePage, flags);
    dest.writeParcelable(this.balanceModule, flags);
    dest.writeParcelable(this.balancePageMap, flags);
  }

  protected PrepayReviewBalanceModel(Parcel paramParcel) {
    super(paramParcel);
    this.balancePage = ((PrepayPageModel)paramParcel.readParcelable(PrepayPageModel.class.getClassLoader()));
    this.balanceModule = ((PrepayReviewBalanceModuleModel)paramParcel.readParcelable(PrepayReviewBalanceModuleModel.class.getClassLoader()));
    this.balancePageMap = ((PrepayReviewBalancePageMapModel)paramParcel.readParcelable(PrepayReviewBalancePageMapModel.class.getClassLoader()));
  }

  public static final Parcelable.Creator<PrepayReviewBalanceModel> CREATOR = new Parcelable.Creator()
  {
    public PrepayReviewBalanceModel createFromParcel(Parcel paramParcel)
    {
      return new PrepayReviewBalanceModel(paramParcel);
    }

    public PrepayReviewBalanceModel[] newArray(int paramInt) {
      return new PrepayReviewBalanceModel[paramInt];
    }
  };
}

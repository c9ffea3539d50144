/*
 * Holds the response for the color-choice page: a page model, a module map whose ColorList carries
 * the device color entries, and two order-state models. The base page type, title and message go
 * to the constructor, and the four models are filled afterwards through setters. When the response
 * is handled, buildResponseHandlingEven passes the whole object to
 * ProductColorFragment.newInstance and wraps that fragment in a back-stack replace event. The
 * object is Parcelable: base-class state is written first, then the four nested models, and the
 * Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate.ProductOrderStateModel;

import unnamed.ProductColorFragment;

public class ChooseColorResponseModel extends BaseResponse {
  private PageModel page;
  private ColorModuleMapModel colorModuleMap;
  private ProductOrderStateModel orderState;
  private ProductOrderStateModel altOrderState;

  /**
   * The four model fields are not set here and stay null until their setters run, so readers must
   * allow for a missing page, module map or order state.
   */
  public ChooseColorResponseModel(String pageType, String title, String message) {
    super(pageType, title, message);
  }

  @Override
  public ResponseHandlingEvent buildResponseHandlingEven() {
    // The fragment receives this response object itself, so whatever the setters put in is what
    // the color page is built from.
    return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ProductColorFragment.newInstance(this),this);
  }

  public PageModel getPage() {
    return page;
  }

  public void setPage(PageModel page) {
    this.page = page;
  }

  public ProductOrderStateModel getOrderState() {
    return orderState;
  }

  public void setOrderState(ProductOrderStateModel orderState) {
    this.orderState = orderState;
  }

  public ColorModuleMapModel getColorModuleMap() {
    return colorModuleMap;
  }

  public void setColorModuleMap(ColorModuleMapModel colorModuleMap) {
    this.colorModuleMap = colorModuleMap;
  }

  public ProductOrderStateModel getAltOrderState() {
    return altOrderState;
  }

  public void setAltOrderState(ProductOrderStateModel altOrderState) {
    this.altOrderState = altOrderState;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Base state has to go first because the Parcel constructor calls super(in) before reading
    // anything else.
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.page, flags);
    dest.writeParcelable(this.colorModuleMap, flags);
    dest.writeParcelable(this.orderState, flags);
    dest.writeParcelable(this.altOrderState, flags);
  }

  protected ChooseColorResponseModel(Parcel in) {
    super(in);
    // Each model is read with its own class loader, in exactly the write order; a field written as
    // null comes back null, and adding a field means adding it at the same position on both sides.
    this.page = in.readParcelable(PageModel.class.getClassLoader());
    this.colorModuleMap = in.readParcelable(ColorModuleMapModel.class.getClassLoader());
    this.orderState = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
    this.altOrderState = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ChooseColorResponseModel> CREATOR = new Parcelable.Creator<ChooseColorResponseModel>() {
    @Override
    public ChooseColorResponseModel createFromParcel(Parcel source) {return new ChooseColorResponseModel(source);}

    @Override
    public ChooseColorResponseModel[] newArray(int size) {return new ChooseColorResponseModel[size];}
  };
}

/*
 * Wraps a server response for the offer page. The page model, a cart and an account-locked error
 * travel alongside the base response's page type, status and message. buildResponseHandlingEven
 * turns the response into an event that replaces the current fragment with one built from this
 * response. When parcelled, the three nested objects follow the base fields and are read back in
 * the same order.
 */
package com.cybemex.mobilefirst.visitus.models.bogooffer;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.error.AccountLockedErrorModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.CartModel;

import unnamed.BogoOfferFragment;

public class BogoOfferResponseModel extends BaseResponse {

  private BogoOfferPageModel bogoOfferPage;
  private CartModel cart;
  private AccountLockedErrorModel accountLockedError;

  public BogoOfferResponseModel(String pageType, String status, String message) {
    super(pageType, status, message);
  }

  public BogoOfferPageModel getBogoOfferPage() {
    return bogoOfferPage;
  }

  public void setBogoOfferPage(BogoOfferPageModel bogoOfferPage) {
    this.bogoOfferPage = bogoOfferPage;
  }

  /**
   * This response is passed both into the new fragment and as the event's own payload, so the
   * screen shown is built from the same object.
   */
  @Override public ResponseHandlingEvent buildResponseHandlingEven() {
    return ResponseHandlingEvent.createEventToReplaceFragment(
            BogoOfferFragment.newInstance(this), this);
  }

  public void setAccountLockedError(AccountLockedErrorModel accountLockedError) {
        this.accountLockedError = accountLockedError;
    }

  public void setCart(CartModel cart) {
        this.cart = cart;
    }

  public CartModel getCart() {
        return cart;
    }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // writeParcelable records the class name with the data. A null field is written as null and
    // read back as null.
    dest.writeParcelable(this.bogoOfferPage, flags);
    dest.writeParcelable(this.accountLockedError, flags);
    dest.writeParcelable(this.cart, flags);
  }

  protected BogoOfferResponseModel(Parcel in) {
    super(in);
    // Each read passes the loader of the declared type so the stored class name can be resolved.
    // The order must match writeToParcel.
    this.bogoOfferPage = in.readParcelable(BogoOfferPageModel.class.getClassLoader());
    this.accountLockedError = in.readParcelable(AccountLockedErrorModel.class.getClassLoader());
    this.cart = in.readParcelable(CartModel.class.getClassLoader());
  }

  public static final Parcelable.Creator<BogoOfferResponseModel> CREATOR =
      new Parcelable.Creator<BogoOfferResponseModel>() {
        @Override public BogoOfferResponseModel createFromParcel(Parcel source) {
          return new BogoOfferResponseModel(source);
        }

        @Override public BogoOfferResponseModel[] newArray(int size) {
          return new BogoOfferResponseModel[size];
        }
      };
}

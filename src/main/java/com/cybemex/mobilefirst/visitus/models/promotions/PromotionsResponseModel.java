/*
 * Holds the response for a promotions page: a page model, a list of offer items and a cart. It is
 * rebuilt from a Parcel after BaseResponse's own data, and it turns itself into an event that
 * carries a fragment built from it. The fields in this class are set only by the Parcel
 * constructor.
 */
package com.cybemex.mobilefirst.visitus.models.promotions;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.shopdeviceprotection.CartModel;

import java.util.List;

import unnamed.PurchasingPromotionsFragment;

public class PromotionsResponseModel extends BaseResponse {
    private PageModel page;
    private List<OfferItemModel> offers;
    private CartModel cart;

    public PageModel getPage() {
        return page;
    }

    public List<OfferItemModel> getOffers() {
        return offers;
    }

    public CartModel getCart() {
        return cart;
    }

    /**
     * Calls PurchasingPromotionsFragment.newInstance with this response and passes the result,
     * with the response itself, to ResponseHandlingEvent's replace-fragment factory.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(PurchasingPromotionsFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is BaseResponse's data, then page, offers and cart, which is the sequence the
        // Parcel constructor reads.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        // Writes each offer without its class name, so the reader must use OfferItemModel.CREATOR.
        // That restores only OfferItemModel itself, not subclasses.
        dest.writeTypedList(offers);
        dest.writeParcelable(cart, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * super(in) must run first so the parcel position is past BaseResponse's data. The class
     * loaders let readParcelable find the PageModel and CartModel creators.
     */
    protected PromotionsResponseModel(Parcel in) {
        super(in);
        page = in.readParcelable(PageModel.class.getClassLoader());
        offers = in.createTypedArrayList(OfferItemModel.CREATOR);
        cart = in.readParcelable(CartModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PromotionsResponseModel> CREATOR = new Parcelable.Creator<PromotionsResponseModel>() {
        @Override
        public PromotionsResponseModel createFromParcel(Parcel in) {
            return new PromotionsResponseModel(in);
        }

        @Override
        public PromotionsResponseModel[] newArray(int size) {
            return new PromotionsResponseModel[size];
        }


    };

}

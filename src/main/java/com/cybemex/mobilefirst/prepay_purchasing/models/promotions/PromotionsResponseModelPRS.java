/*
 * Response model for the promotions screen, holding a page, a list of OfferItemModelPRS offers and
 * a CartModelPRS cart, and handing itself to the fragment from PromotionsFragment.newInstance when
 * the response is handled. It has no setters, and its only constructor reads a Parcel, so in the
 * shown code instances come from CREATOR. The parcel layout is BaseResponse data, then page,
 * offers and cart.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.promotions;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.shopdeviceprotection.CartModelPRS;

import java.util.List;

import unnamed.PromotionsFragment;

public class PromotionsResponseModelPRS extends BaseResponse {

    private PageModel page;
    private List<OfferItemModelPRS> offers;
    private CartModelPRS cart;

    public PageModel getPage() {
        return page;
    }

    public List<OfferItemModelPRS> getOffers() {
        return offers;
    }

    public CartModelPRS getCart() {
        return cart;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment gets this object, so the page, offers and cart it shows are the values read
        // from the parcel.
        return ResponseHandlingEvent.
                createReplaceFragmentEventInBackStackWithNoPop(PromotionsFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        // Each offer nests its own swatch list, so one offer with two swatches writes its
        // ModuleModel data, its own fields and both swatches inline at this point.
        dest.writeTypedList(this.offers);
        dest.writeParcelable(this.cart, flags);
    }


    protected PromotionsResponseModelPRS(Parcel in) {
        super(in);
        // Reads page, offers and cart in the order writeToParcel wrote them; reading the cart
        // before the offers would misread the list's element count as the start of a Parcelable.
        this.page = in.readParcelable(PageModel.class.getClassLoader());
        this.offers = in.createTypedArrayList(OfferItemModelPRS.CREATOR);
        this.cart = in.readParcelable(CartModelPRS.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PromotionsResponseModelPRS> CREATOR =
            new Parcelable.Creator<PromotionsResponseModelPRS>() {
                @Override
                public PromotionsResponseModelPRS createFromParcel(Parcel source) {
                    return new PromotionsResponseModelPRS(source);
                }

                @Override
                public PromotionsResponseModelPRS[] newArray(int size) {
                    return new PromotionsResponseModelPRS[size];
                }
            };
}

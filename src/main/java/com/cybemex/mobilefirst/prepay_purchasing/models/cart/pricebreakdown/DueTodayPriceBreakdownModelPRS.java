/*
 * Cart response model that opens the price breakdown screen and asks to be saved in cache. Its
 * event is built with the back-stack variant of the replace-fragment event and a
 * PriceBreakdownFragmentPRS made from this model. All data and Parcel handling come from
 * CartResponseModelPRS. This class adds only its own CREATOR and constructors that pass straight
 * to the superclass.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartResponseModelPRS;

import unnamed.InventoryStatusPage;
import unnamed.PriceBreakdownFragmentPRS;

public class DueTodayPriceBreakdownModelPRS extends CartResponseModelPRS {
    public static Parcelable.Creator<DueTodayPriceBreakdownModelPRS> CREATOR =
            new Parcelable.Creator<DueTodayPriceBreakdownModelPRS>() {
                @Override
                public DueTodayPriceBreakdownModelPRS createFromParcel(final Parcel parcel) {
                    return new DueTodayPriceBreakdownModelPRS(parcel);
                }

                @Override
                public DueTodayPriceBreakdownModelPRS[] newArray(final int size) {
                    return new DueTodayPriceBreakdownModelPRS[size];
                }
            };

    public DueTodayPriceBreakdownModelPRS(InventoryStatusPage inventoryStatusPage,
                                          String fragmentTitle) {
        super(inventoryStatusPage,fragmentTitle);
    }

    /**
     * Private, so instances are rebuilt from a Parcel only through CREATOR.
     */
    private DueTodayPriceBreakdownModelPRS(Parcel parcel) {
        super(parcel);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PriceBreakdownFragmentPRS.create(this), this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}

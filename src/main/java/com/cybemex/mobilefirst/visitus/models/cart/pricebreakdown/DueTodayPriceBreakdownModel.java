/*
 * A cart response that produces an event when handled. buildResponseHandlingEven returns an event
 * that replaces the current fragment with PriceBreakdownFragment3.newInstance(this) and keeps it
 * on the back stack. The class adds no fields, so its Parcel form is exactly CartResponseModel's,
 * and requiresToBeSaveInCache always returns true.
 */
package com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.visitus.models.cart.CartResponseModel;

import unnamed.PriceBreakdownFragment3;

public class DueTodayPriceBreakdownModel extends CartResponseModel{
    public DueTodayPriceBreakdownModel(String pageType, String linkText, String title) {
        super(pageType, linkText, title);
    }

    /**
     * This constructor is private because only CREATOR rebuilds instances from a Parcel, and all
     * reading is delegated to CartResponseModel.
     */
    private DueTodayPriceBreakdownModel(Parcel in) {
        super(in);
    }

    public static Parcelable.Creator<DueTodayPriceBreakdownModel> CREATOR = new Parcelable.Creator<DueTodayPriceBreakdownModel>() {
        @Override
        public DueTodayPriceBreakdownModel createFromParcel(Parcel source) {
            return new DueTodayPriceBreakdownModel(source);
        }

        @Override
        public DueTodayPriceBreakdownModel[] newArray(int size) {
            return new DueTodayPriceBreakdownModel[size];
        }
    };

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven(){
      return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PriceBreakdownFragment3.newInstance(this), this);
    }
}

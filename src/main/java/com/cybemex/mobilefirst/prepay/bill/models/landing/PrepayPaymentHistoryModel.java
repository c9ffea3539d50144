/*
 * Response model for the payment history screen: a page model, a history module and an enabled
 * flag, on top of BaseResponse. Handling the response returns a replace-fragment event whose first
 * argument comes from HistoryFragmentTags.getTag applied to this model. Parcelling writes the base
 * fields, then the page, then the history module, then the flag. The Parcel constructor reads them
 * in that order.
 */
package com.cybemex.mobilefirst.prepay.bill.models.landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.HistoryFragmentTags;

public class PrepayPaymentHistoryModel extends BaseResponse {

    /**
     * Starts true for instances made by the public constructor. Unparcelling replaces it with the
     * stored value.
     */
    private Boolean enabledFlag = true;


    private PrepayPaymentHistoryModuleModel historyModule;
    private PrepayPageModel page;


    protected PrepayPaymentHistoryModel(Parcel in) {
        // Reads the base fields, then the page, then the history module, then the enabled flag.
        // This matches the writes in writeToParcel.
        super(in);
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        // The module's own class loader is passed so readParcelable can locate its CREATOR. A
        // module written as null reads back as null.
        historyModule = in.readParcelable(PrepayPaymentHistoryModuleModel.class
                .getClassLoader());
        enabledFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());

    }


    public PrepayPaymentHistoryModel(String pageType, String screenHeading,
                                     String screenTitle) {
        super(pageType, screenHeading, screenTitle);
    }


    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }


    public PrepayPaymentHistoryModuleModel getHistoryModule() {
        return historyModule;
    }

    public void setHistoryModule(PrepayPaymentHistoryModuleModel historyModule) {
        this.historyModule = historyModule;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(page, flags);
        parcel.writeParcelable(historyModule, flags);
        // The boxed flag is written with writeValue so null is kept. It must remain the last write
        // to match the final readValue in the Parcel constructor.
        parcel.writeValue(this.enabledFlag);
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Unlike the balance and landing models, which build a fragment via newInstance, this
        // passes the result of HistoryFragmentTags.getTag(this) as the event's first argument.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                HistoryFragmentTags.getTag(this), this);
    }


    public static final Parcelable.Creator<PrepayPaymentHistoryModel> CREATOR = new Parcelable.Creator<PrepayPaymentHistoryModel>() {
        @Override
        public PrepayPaymentHistoryModel createFromParcel(Parcel source) {
            return new PrepayPaymentHistoryModel(source);
        }

        @Override
        public PrepayPaymentHistoryModel[] newArray(int size) {
            return new PrepayPaymentHistoryModel[size];
        }
    };
}

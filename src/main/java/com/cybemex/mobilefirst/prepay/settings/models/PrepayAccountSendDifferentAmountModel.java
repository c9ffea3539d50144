/*
 * Response that opens the send-different-amount screen and keeps its page in its own private
 * pageModel field, which hides any field of that name in the base response. The Parcel constructor
 * reads the base fields through super(in) and then this page, in the order writeToParcel writes
 * them. getPageModel narrows the base accessor's return type, so callers get the amount page
 * without a cast.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.AmountFragment;

/**
 * Response for the send-different-amount screen: the page with the amount field, its label, limits
 * and error texts. It opens AmountFragment.
 */
public class PrepayAccountSendDifferentAmountModel extends BaseResponse {

    /**
     * Filled by setPageModel or the Parcel constructor; null otherwise.
     */
    private PrepayAccountSendDifferentAmountPageModel pageModel;

    public PrepayAccountSendDifferentAmountModel(String pageType, String title) {
        super(pageType, title);
    }

    protected PrepayAccountSendDifferentAmountModel(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the page after the base fields.
        pageModel = in.readParcelable(PrepayAccountSendDifferentAmountPageModel.class.getClassLoader());
    }

    @Override
    public PrepayAccountSendDifferentAmountPageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PrepayAccountSendDifferentAmountPageModel pageModel) {
        this.pageModel = pageModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is created from this response and can reach the amount page through
        // getPageModel; the same object goes into the event.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AmountFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null page is written as a marker and comes back as null from the Parcel constructor.
        dest.writeParcelable(pageModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds the response from a Parcel through the protected constructor; newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<PrepayAccountSendDifferentAmountModel> CREATOR = new Parcelable.Creator<PrepayAccountSendDifferentAmountModel>() {
        @Override
        public PrepayAccountSendDifferentAmountModel createFromParcel(Parcel source) {
            return new PrepayAccountSendDifferentAmountModel(source);
        }

        @Override
        public PrepayAccountSendDifferentAmountModel[] newArray(int size) {
            return new PrepayAccountSendDifferentAmountModel[size];
        }
    };
}

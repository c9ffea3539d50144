/*
 * Response model for the prepay balance screen: a page model, a balance module, an enabled flag
 * and a balance page map, on top of BaseResponse. Handling the response builds a
 * SecurityQuestionFragment from this model and returns it in a replace-fragment event created with
 * createReplaceFragmentEventInBackStack. The public constructor takes page type, heading and title
 * for the base class. Unparcelling goes through CREATOR and the protected constructor.
 */
package com.cybemex.mobilefirst.prepay.bill.models.landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayBalancePageMapModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.SecurityQuestionFragment;

public class PrepayPaymentBalanceModel extends BaseResponse {

    /**
     * Starts true for instances made by the public constructor. The Parcel constructor overwrites
     * it with whatever value was parcelled, including null.
     */
    private Boolean enabledFlag = true;

    private PrepayPaymentBalanceModuleModel balanceModule;
    private PrepayPageModel page;

    private PrepayBalancePageMapModel balancePageMap;



    protected PrepayPaymentBalanceModel(Parcel in) {
        // Reads the base response fields first, then the page, the balance module and the flag.
        // This matches the writes in writeToParcel, which must stay in step with it.
        super(in);
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        balanceModule = in.readParcelable(PrepayPaymentBalanceModuleModel.class
                .getClassLoader());
        // readValue returns Object, so the cast is needed. It yields the Boolean that writeValue
        // stored, or null if null was stored.
        enabledFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());

    }


    public PrepayPaymentBalanceModel(String pageType, String screenHeading,
                                     String screenTitle) {
        super(pageType, screenHeading, screenTitle);
    }

    public PrepayBalancePageMapModel getBalancePageMap() {
        return balancePageMap;
    }

    public void setBalancePageMap(PrepayBalancePageMapModel balancePageMap) {
        this.balancePageMap = balancePageMap;
    }

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }


    public PrepayPaymentBalanceModuleModel getBalanceModule() {
        return balanceModule;
    }

    public void setBalanceModule(PrepayPaymentBalanceModuleModel balanceModule) {
        this.balanceModule = balanceModule;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment factory and the event both receive this same response, so the
        // security-question fragment is built from the balance data being handled.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                SecurityQuestionFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(page, flags);
        parcel.writeParcelable(balanceModule, flags);
        // writeValue suits the boxed Boolean because it records a type tag and allows null. It
        // pairs with the readValue cast in the Parcel constructor, and it must stay last on both
        // sides.
        parcel.writeValue(this.enabledFlag);
    }


    public static final Parcelable.Creator<PrepayPaymentBalanceModel> CREATOR = new Parcelable.Creator<PrepayPaymentBalanceModel>() {
        @Override
        public PrepayPaymentBalanceModel createFromParcel(Parcel source) {
            return new PrepayPaymentBalanceModel(source);
        }

        @Override
        public PrepayPaymentBalanceModel[] newArray(int size) {
            return new PrepayPaymentBalanceModel[size];
        }
    };
}

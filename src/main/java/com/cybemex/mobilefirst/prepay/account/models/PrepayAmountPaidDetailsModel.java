/*
 * Response model for an amount-paid details screen, holding a page model, a module-with-links
 * model and the amount as a string. buildResponseHandlingEven gets the fragment from
 * AmountPaidDetailsFragmentNames.forModel and pairs it with this model in a back-stack replace
 * event. In a Parcel the base fields come first, then page, moduleWithLinks and amount, and the
 * protected constructor reads them in that same order.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleWithLinksModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.AmountPaidDetailsFragmentNames;

public class PrepayAmountPaidDetailsModel extends BaseResponse {

    private PrepayPageModel page;

    private PrepayModuleWithLinksModel moduleWithLinks;

    /**
     * The amount is kept as text, so this class does no parsing or formatting, and whatever string
     * is set is written and read back unchanged.
     */
    private String amount;

    /**
     * Sets only the base pageType and message; page, moduleWithLinks and amount stay null until
     * set.
     */
    public PrepayAmountPaidDetailsModel(String pageType, String message) {
        super(pageType, message);
    }

    protected PrepayAmountPaidDetailsModel(Parcel in) {
        super(in);
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        moduleWithLinks = in.readParcelable(PrepayModuleWithLinksModel.class.getClassLoader());
        // The amount is read last because writeToParcel writes it after both parcelables.
        amount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page , flags);
        dest.writeParcelable(this.moduleWithLinks , flags);
        dest.writeString(this.amount);
    }


    public static final Parcelable.Creator<PrepayAmountPaidDetailsModel> CREATOR = new Parcelable.Creator<PrepayAmountPaidDetailsModel>() {
        @Override
        public PrepayAmountPaidDetailsModel createFromParcel(Parcel source) {
            return new PrepayAmountPaidDetailsModel(source);
        }

        @Override
        public PrepayAmountPaidDetailsModel[] newArray(int size) {
            return new PrepayAmountPaidDetailsModel[size];
        }
    };

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    public PrepayModuleWithLinksModel getModuleWithLinks() {
        return moduleWithLinks;
    }

    public void setModuleWithLinks(PrepayModuleWithLinksModel moduleWithLinks) {
        this.moduleWithLinks = moduleWithLinks;
    }


    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AmountPaidDetailsFragmentNames.forModel(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

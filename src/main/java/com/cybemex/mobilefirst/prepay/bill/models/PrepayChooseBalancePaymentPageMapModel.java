/*
 * Holds the page map for the choose-balance-payment response: an add-credit-card model and a
 * refill-card model given at construction, plus a PrepayPageModel set afterwards through setPage.
 * All three are parceled as nested Parcelables in a fixed order.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayChooseBalancePaymentPageMapModel implements Parcelable{
    private PrepayAddCreditCardPRModel addCreditCardPr;
    private PrepayRefillCardPRModel refillCardPr;
    /**
     * Assigned only by setPage or the parcel constructor, so it is null after either public
     * constructor until setPage is called.
     */
    private PrepayPageModel page;

    public PrepayChooseBalancePaymentPageMapModel(PrepayAddCreditCardPRModel addCreditCardPr, PrepayRefillCardPRModel refillCardPr) {
        this.addCreditCardPr = addCreditCardPr;
        this.refillCardPr = refillCardPr;
    }


    public PrepayAddCreditCardPRModel getAddCreditCardPr() {
        return addCreditCardPr;
    }

    public PrepayRefillCardPRModel getRefillCardPr() {
        return refillCardPr;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }



    @Override public int describeContents() {
        return 0;
    }

    /**
     * Written in the order addCreditCardPr, refillCardPr, page, and the parcel constructor reads
     * them in that same order, each with its own class loader.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.addCreditCardPr, flags);
        dest.writeParcelable(this.refillCardPr, flags);
        dest.writeParcelable(this.page, flags);
    }

    protected PrepayChooseBalancePaymentPageMapModel(Parcel in) {
        this.addCreditCardPr = in.readParcelable(PrepayAddCreditCardPRModel.class.getClassLoader());
        this.refillCardPr = in.readParcelable(PrepayRefillCardPRModel.class.getClassLoader());
        this.page = in.readParcelable(PrepayPageModel.class.getClassLoader());
    }

    /**
     * Leaves all three fields null.
     */
    public PrepayChooseBalancePaymentPageMapModel() {}

    public static final Creator<PrepayChooseBalancePaymentPageMapModel> CREATOR = new Creator<PrepayChooseBalancePaymentPageMapModel>() {
        @Override public PrepayChooseBalancePaymentPageMapModel createFromParcel(Parcel source) {return new PrepayChooseBalancePaymentPageMapModel(source);}

        @Override public PrepayChooseBalancePaymentPageMapModel[] newArray(int size) {return new PrepayChooseBalancePaymentPageMapModel[size];}
    };
}

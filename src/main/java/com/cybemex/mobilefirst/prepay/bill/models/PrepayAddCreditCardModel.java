/*
 * Response model for the add-card page, holding BaseResponse data plus a page model, the add-card
 * module, a confirm operation and a card list. When the response is handled,
 * buildResponseHandlingEven replaces the current fragment with an AddCreditCardFragment4 built
 * from this model and keeps the old fragment on the back stack. The Parcel constructor must read
 * the four nested objects in exactly the order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.AddCreditCardFragment4;

public class PrepayAddCreditCardModel extends BaseResponse {

    /**
     * These fields are package-private, so classes in this package can fill them directly;
     * cardListModel has no setter here.
     */
    PrepayAddCreditOrDebitPRModel addCreditOrDebitModel;
    PrepayCardListModel cardListModel;
    ConfirmOperation confirmOperation;
    PrepayPageModel pageModel;

    public PrepayCardListModel getCardListModel() {
        return cardListModel;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public PrepayAddCreditOrDebitPRModel getAddCreditOrDebitModel() {
        return addCreditOrDebitModel;
    }

    public void setAddCreditOrDebitModel(PrepayAddCreditOrDebitPRModel addCreditOrDebitModel) {
        this.addCreditOrDebitModel = addCreditOrDebitModel;
    }

    public void setPrepayPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public PrepayAddCreditCardModel(String pageType, String title) {
        super(pageType, title);

    }

    protected PrepayAddCreditCardModel(Parcel in) {
        super(in);
        // Each read uses the nested class's own loader so that class's CREATOR can be found. Each
        // cast relies on the parcel holding that type at this position, and a null that was
        // written reads back as null.
        pageModel = (PrepayPageModel) in.readParcelable(PrepayPageModel.class.getClassLoader());
        addCreditOrDebitModel = (PrepayAddCreditOrDebitPRModel) in.readParcelable(PrepayAddCreditOrDebitPRModel.class.getClassLoader());
        confirmOperation = (ConfirmOperation) in.readParcelable(ConfirmOperation.class.getClassLoader());
        cardListModel = (PrepayCardListModel) in.readParcelable(PrepayCardListModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepayAddCreditCardModel> CREATOR = new Parcelable.Creator<PrepayAddCreditCardModel>() {
        @Override
        public PrepayAddCreditCardModel createFromParcel(Parcel in) {
            return new PrepayAddCreditCardModel(in);
        }

        @Override
        public PrepayAddCreditCardModel[] newArray(int size) {
            return new PrepayAddCreditCardModel[size];
        }
    };

    public PrepayPageModel getPrepayPageModel() {
        return pageModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that BaseResponse's Parcel constructor consumes them before the
        // four nested objects are read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
        dest.writeParcelable(addCreditOrDebitModel, flags);
        dest.writeParcelable(confirmOperation, flags);
        dest.writeParcelable(cardListModel, flags);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // This model is passed both into the new fragment and as the event's response.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AddCreditCardFragment4.newInstance(this), this);
    }
}

/*
 * Wraps the server response for editing a credit-card payment method and turns it into navigation
 * to EditCreditCardFragment. The public constructor derives the base response's type and title
 * from the page. Parceling round-trips, after the base fields, the page, confirmOperation, both
 * action strings and nickNameMap.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.NickNameMapModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import unnamed.EditCreditCardFragment;

public class BillEditCCResponse extends BaseResponse {
    private BillEditCCPage page;
    private ConfirmOperation confirmOperation;
    public String action;
    private String cancelAction;
    /**
     * The constructor leaves this null; it is set through setNickNameMap and is the last value in
     * the parcel.
     */
    public NickNameMapModel nickNameMap;

    public BillEditCCPage getPage() {
        return page;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public String getAction() {
        return action;
    }

    public String getCancelAction() {
        return cancelAction;
    }

    public NickNameMapModel getNickNameMap() {
        return nickNameMap;
    }

    public void setNickNameMap(NickNameMapModel nickNameMap) {
        this.nickNameMap = nickNameMap;
    }

    public BillEditCCResponse(BillEditCCPage page, ConfirmOperation confirmOperation, String action,
                              String cancelAction, BusinessError businessError) {
        // page must not be null, because its type and title build the base response before
        // anything is stored.
        super(page.getPageType(), page.getTitle());
        this.page = page;
        this.confirmOperation = confirmOperation;
        this.action = action;
        this.cancelAction = cancelAction;
        // businessError is inherited from BaseResponse and is assigned directly here.
        this.businessError = businessError;
    }

    /**
     * Reads must follow writeToParcel below: base fields, page, confirmOperation, action,
     * cancelAction, nickNameMap.
     */
    protected BillEditCCResponse(Parcel in) {
        super(in);
        this.page = (BillEditCCPage) in.readParcelable(BillEditCCPage.class.getClassLoader());
        this.confirmOperation = (ConfirmOperation) in.readParcelable(ConfirmOperation.class.getClassLoader());
        this.action = in.readString();
        this.cancelAction = in.readString();
        // A null nickNameMap written by writeParcelable reads back as null, so a response without
        // one survives the round trip.
        this.nickNameMap = (NickNameMapModel) in.readParcelable(NickNameMapModel.class.getClassLoader());
    }





    @Override
    public int describeContents() {
        // This delegates to BaseResponse rather than returning a fixed 0.
        return super.describeContents();
    }
    public static Parcelable.Creator<BillEditCCResponse> CREATOR = new Parcelable.Creator<BillEditCCResponse>() {
        @Override
        public BillEditCCResponse createFromParcel(Parcel source) {
            return new BillEditCCResponse(source);
        }

        @Override
        public BillEditCCResponse[] newArray(int size) {
            return new BillEditCCResponse[size];
        }
    };
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, to match super(in) at the start of the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.confirmOperation, flags);
        dest.writeString(this.action);
        dest.writeString(this.cancelAction);
        dest.writeParcelable(this.nickNameMap, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        // The fragment and the event both receive this response, and the event places the fragment
        // on the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                EditCreditCardFragment.newInstance(this),this);
    }

}

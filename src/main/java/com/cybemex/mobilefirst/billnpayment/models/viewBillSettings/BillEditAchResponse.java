/*
 * Carries the server response for editing a checking-account payment method and turns it into a
 * navigation event. The public constructor takes the base response's type and title from the page.
 * The parcel constructor restores fields in the same order writeToParcel writes them.
 * buildResponseHandlingEven hands this object to EditCheckingAccountFragment and pushes that
 * fragment as a back-stack replacement.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.splitpayment.NickNameMapModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import unnamed.EditCheckingAccountFragment;

public class BillEditAchResponse extends BaseResponse {
    private BillEditAchPage page;
    private ConfirmOperation confirmOperation;
    private String cancelAction;
    private String action;
    /**
     * The constructors leave this null; callers fill it in through setNickNameMap.
     */
    public NickNameMapModel nickNameMap;

    public BillEditAchPage getPage() {
        return page;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public String getCancelAction() {
        return cancelAction;
    }

    public String getAction() {
        return action;
    }

    public NickNameMapModel getNickNameMap() {
        return nickNameMap;
    }

    public void setNickNameMap(NickNameMapModel nickNameMap) {
        this.nickNameMap = nickNameMap;
    }

    public BillEditAchResponse(BillEditAchPage page, ConfirmOperation confirmOperation, String cancelAction,
                               String action, BusinessError businessError) {
        // page must not be null, because its type and title are read before any field is stored.
        super(page.getPageType(), page.getTitle());
        this.page = page;
        this.confirmOperation = confirmOperation;
        this.cancelAction = cancelAction;
        this.action = action;
        // businessError is inherited from BaseResponse and is assigned directly here, not through
        // super.
        this.businessError = businessError;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        // The fragment factory and the event both receive this response.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                EditCheckingAccountFragment.newInstance(this), this);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that super(in) in the parcel constructor reads them back before
        // this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.confirmOperation, flags);
        dest.writeString(this.cancelAction);
        dest.writeString(this.action);
    }

    /**
     * The order must match writeToParcel: base fields, page, confirmOperation, cancelAction,
     * action. Changing the order in only one method misaligns every later read.
     */
    protected BillEditAchResponse(Parcel in) {
        super(in);
        this.page = in.readParcelable(BillEditAchPage.class.getClassLoader());
        this.confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        this.cancelAction = in.readString();
        this.action = in.readString();
    }

    public static final Parcelable.Creator<BillEditAchResponse> CREATOR = new Parcelable.Creator<BillEditAchResponse>() {
        @Override
        public BillEditAchResponse createFromParcel(Parcel source) {
            return new BillEditAchResponse(source);
        }

        @Override
        public BillEditAchResponse[] newArray(int size) {
            return new BillEditAchResponse[size];
        }
    };
}

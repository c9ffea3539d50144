/*
 * Wraps a BillPaperFreePage and an OpenPageAction in a BaseResponse so the paper-free result can
 * be parcelled and turned into a navigation event. Both parcelling directions handle the base
 * class state first, then the page, then the action. buildResponseHandlingEven passes this
 * response to BillSummaryFawFragment.newInstance and asks for that fragment to replace the current
 * one while kept in the back stack.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.BillSummaryFawFragment;

public class BillPaperFreeResponseModel extends BaseResponse {
    private BillPaperFreePage paperFreePage;
    private OpenPageAction action;

    public BillPaperFreeResponseModel(String pageType, String presentationStyle, BillPaperFreePage paperFreePage, OpenPageAction action, BusinessError businessError) {
        super(pageType, presentationStyle);
        this.paperFreePage = paperFreePage;
        this.action = action;
        // businessError is an inherited field, assigned after the base constructor has set page
        // type and presentation style.
        this.businessError = businessError;
    }

    private BillPaperFreeResponseModel(Parcel in) {
        // Base fields must be read before the subclass fields because writeToParcel calls super
        // first.
        super(in);
        paperFreePage = in.readParcelable(BillPaperFreePage.class.getClassLoader());
        action = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    public BillPaperFreePage getPaperFreePage() {
        return paperFreePage;
    }

    public OpenPageAction getAction() {
        return action;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // This response object is both the fragment's input and the event's payload.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(BillSummaryFawFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(paperFreePage, flags);
        dest.writeParcelable(action, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BillPaperFreeResponseModel> CREATOR = new Creator<BillPaperFreeResponseModel>() {
        @Override
        public BillPaperFreeResponseModel createFromParcel(Parcel in) {
            return new BillPaperFreeResponseModel(in);
        }

        @Override
        public BillPaperFreeResponseModel[] newArray(int size) {
            return new BillPaperFreeResponseModel[size];
        }
    };
}

/*
 * Response model for the add-to-balance screen. It carries an add-to-balance page, a module map, a
 * generic page model and a balanceInfo string, alongside the response code and message held by
 * BaseResponse. The model is filled through setters or rebuilt from a Parcel in the order
 * writeToParcel uses. buildResponseHandlingEven passes the model to a new
 * PrepayAddToBalanceFragment and returns an event that replaces the current fragment in the back
 * stack.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayAddToBalanceFragment;

public class PrepayAddToBalanceModel extends BaseResponse {
    
    public static final Parcelable.Creator<PrepayAddToBalanceModel> CREATOR = new Parcelable.Creator<PrepayAddToBalanceModel>() {

        public PrepayAddToBalanceModel createModel(Parcel source) {
            return new PrepayAddToBalanceModel(source);
        }
        
        public PrepayAddToBalanceModel[] createModelArray(int size) {
            return new PrepayAddToBalanceModel[size];
        }

        @Override
        public PrepayAddToBalanceModel createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public PrepayAddToBalanceModel[] newArray(int size) {
            return createModelArray(size);
        }
    };
    
    /**
     * All four fields are null after the (responseCode, displayMessage) constructor. Only the
     * parcel constructor or the setters give them values.
     */
    private PrepayAddToBalancePageModel addToBalancePage;
    private PrepayAddToBalanceModuleMapModel addToBalanceModuleMap;
    private PrepayPageModel pageModel;
    private String balanceInfo;




    /**
     * @return the balanceInfo
     */
    public String getBalanceInfo() {
        return balanceInfo;
    }

    /**
     * @param balanceInfo the balanceInfo to set
     */
    public void setBalanceInfo(String balanceInfo) {
        this.balanceInfo = balanceInfo;
    }

    /**
     * @return the pageModel
     */
    public PrepayPageModel getPrepayPageModel() {
        // The accessor names say PrepayPageModel, but they read and write the pageModel field,
        // which is separate from addToBalancePage.
        return pageModel;
    }

    /**
     * @param pageModel the pageModel to set
     */
    public void setPrepayPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    public PrepayAddToBalanceModel(String responseCode, String displayMessage) {
        super(responseCode, displayMessage);
    }



    /**
     * @return the addToBalancePage
     */
    public PrepayAddToBalancePageModel getAddToBalancePage() {
        return addToBalancePage;
    }



    /**
     * @param addToBalancePage the addToBalancePage to set
     */
    public void setAddToBalancePage(PrepayAddToBalancePageModel addToBalancePage) {
        this.addToBalancePage = addToBalancePage;
    }



    /**
     * @return the addToBalanceModuleMap
     */
    public PrepayAddToBalanceModuleMapModel getAddToBalanceModuleMap() {
        return addToBalanceModuleMap;
    }



    /**
     * @param addToBalanceModuleMap the addToBalanceModuleMap to set
     */
    public void setAddToBalanceModuleMap(
            PrepayAddToBalanceModuleMapModel addToBalanceModuleMap) {
        this.addToBalanceModuleMap = addToBalanceModuleMap;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        
        PrepayAddToBalanceFragment prepayAddToBalanceFragment = PrepayAddToBalanceFragment.newInstance(this);
        // Unlike the add-fragment event used by the ILD plan model, this event replaces the
        // visible fragment and records the change in the back stack.
        ResponseHandlingEvent responseHandlingEvent = ResponseHandlingEvent.createReplaceFragmentEventInBackStack(prepayAddToBalanceFragment, this);
     
        return responseHandlingEvent;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is superclass state, page, module map, page model, then balanceInfo. The
        // Parcel constructor reads in that same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.addToBalancePage, flags);
        dest.writeParcelable(this.addToBalanceModuleMap, flags);
        dest.writeParcelable(this.pageModel, flags);
        // writeString accepts null, so a missing balanceInfo is written and read back as null.
        dest.writeString(this.balanceInfo);
    }

    protected PrepayAddToBalanceModel(Parcel in) {
        super(in);
        // Each readParcelable loads the CREATOR of the class name that was written, using this
        // class loader. A null written by writeToParcel comes back as null.
        this.addToBalancePage = in.readParcelable(PrepayAddToBalancePageModel.class.getClassLoader());
        this.addToBalanceModuleMap = in.readParcelable(PrepayAddToBalanceModuleMapModel.class.getClassLoader());
        this.pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
        this.balanceInfo = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }


}

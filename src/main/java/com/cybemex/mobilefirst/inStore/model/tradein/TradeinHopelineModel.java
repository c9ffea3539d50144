/*
 * Response model for the trade-in hopeline screen. It holds greeting texts, an mdn value, a
 * progress percentage, a button map, a flow type, a store number, a HopelineDetailsWrapper page
 * and a list of OpenRetailPageAction items. buildResponseHandlingEven turns a handled response
 * into a replace-fragment event for a TradeinHopelineFragment built from this instance, while
 * requiresToBeSaveInCache keeps it out of the cache. Parceling writes the BaseResponse state, then
 * the three strings and the item list, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.inStore.model.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineFragment;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.HopelineDetailsWrapper;

public class TradeinHopelineModel extends BaseResponse {

    private String welcomeMsg;
    private String mdn;
    private String usrGreeting;
    private float progressPercentage;
    private Map<String, OpenRetailPageAction> buttonMap;
    private String flowType;
    private String storeNumber;
    private HopelineDetailsWrapper hopelineDetailsPage;
    private List<OpenRetailPageAction> itemList;

    public HopelineDetailsWrapper getHopelineDetailsPage() {
        return hopelineDetailsPage;
    }

    public void setHopelineDetailsPage(HopelineDetailsWrapper hopelineDetailsPage) {
        this.hopelineDetailsPage = hopelineDetailsPage;
    }

    public Map<String, OpenRetailPageAction> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, OpenRetailPageAction> buttonMap) {
        this.buttonMap = buttonMap;
    }


    public float getProgressPercentage() {
        return progressPercentage;
    }

    public void setProgressPercentage(float progressPercentage) {
        this.progressPercentage = progressPercentage;
    }

    /**
     * Sets only the BaseResponse status fields. The screen fields, flowType, storeNumber and
     * hopelineDetailsPage among them, stay unset until the setters run.
     */
    public TradeinHopelineModel(String responseCode, String message, String systemError) {
        super(responseCode, message, systemError);
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    public String getWelcomeMsg() {
        return welcomeMsg;
    }

    public void setWelcomeMsg(String welcomeMsg) {
        this.welcomeMsg = welcomeMsg;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getUsrGreeting() {
        return usrGreeting;
    }

    public void setUsrGreeting(String usrGreeting) {
        this.usrGreeting = usrGreeting;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return false;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(TradeinHopelineFragment.newInstance(this), this);
    }

    public void setItemList(List<OpenRetailPageAction> itemList) {
        this.itemList = itemList;
    }

    public List<OpenRetailPageAction> getItemList() {
        return itemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(welcomeMsg);
        dest.writeString(mdn);
        dest.writeString(usrGreeting);
        dest.writeList(itemList);
    }

    protected TradeinHopelineModel(Parcel in) {
        super(in);
        welcomeMsg = in.readString();
        mdn = in.readString();
        usrGreeting = in.readString();
        // Starts from an empty list so that readList has a target. A list written as null
        // therefore comes back empty rather than null, and each element is rebuilt with the
        // OpenRetailPageAction class loader.
        itemList = new ArrayList<OpenRetailPageAction>();
        in.readList(itemList, OpenRetailPageAction.class.getClassLoader());
    }

    public static final Parcelable.Creator<TradeinHopelineModel> CREATOR = new Parcelable.Creator<TradeinHopelineModel>() {
        @Override
        public TradeinHopelineModel createFromParcel(Parcel in) {
            return new TradeinHopelineModel(in);
        }

        @Override
        public TradeinHopelineModel[] newArray(int size) {
            return new TradeinHopelineModel[size];
        }
    };
}

/*
 * Response model for a trade-in hopeline detail screen, holding greeting texts, an mdn value, a
 * progress percentage, a button map and a list of RetailLink items. When the response is handled,
 * buildResponseHandlingEven produces an event that swaps in a TradeinHopelineDetailsFragment built
 * from this instance. requiresToBeSaveInCache marks the response for caching. Across a Parcel it
 * carries the BaseResponse state, the three strings and the item list.
 */
package com.cybemex.mobilefirst.inStore.model.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinHopelineDetailsFragment;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailLink;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TradeinHopelineDetailModel extends BaseResponse {

    private String welcomeMsg;
    private String mdn;
    private String usrGreeting;
    private float progressPercentage;
    private Map<String, OpenRetailPageAction> buttonMap;
    private List<RetailLink> itemList;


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
     * Fills only the BaseResponse status fields. The screen fields stay unset (null, or 0 for the
     * progress) until the setters run.
     */
    public TradeinHopelineDetailModel(String responseCode, String message, String systemError) {
        super(responseCode, message, systemError);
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
        return true;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(TradeinHopelineDetailsFragment.newInstance(this), this);
    }

    public void setItemList(List<RetailLink> itemList) {
        this.itemList = itemList;
    }

    public List<RetailLink> getItemList() {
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

    /**
     * Reads the superclass state, the three strings and then the item list, in write order.
     */
    protected TradeinHopelineDetailModel(Parcel in) {
        super(in);
        welcomeMsg = in.readString();
        mdn = in.readString();
        usrGreeting = in.readString();
        // The written item list is read back into a new list.
        itemList = new ArrayList<RetailLink>();
        // The RetailLink class loader lets the Parcel find the element class while unmarshalling.
        // A list written as null reads back here as an empty list, not null, because readList adds
        // nothing to the list made just above.
        in.readList(itemList, RetailLink.class.getClassLoader());
    }

    public static final Parcelable.Creator<TradeinHopelineDetailModel> CREATOR = new Parcelable.Creator<TradeinHopelineDetailModel>() {
        @Override
        public TradeinHopelineDetailModel createFromParcel(Parcel in) {
            return new TradeinHopelineDetailModel(in);
        }

        @Override
        public TradeinHopelineDetailModel[] newArray(int size) {
            return new TradeinHopelineDetailModel[size];
        }
    };
}

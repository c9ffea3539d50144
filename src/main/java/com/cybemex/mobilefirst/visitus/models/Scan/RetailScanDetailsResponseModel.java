/*
 * Response model for scan result pages, carrying a RetailPage and an
 * AccessoryQuantityDetailsPageMapModel plus greeting strings and a button-action map set by
 * callers. buildResponseHandlingEven picks the fragment by page type: the two more-colours page
 * types open AccessoryColorFragment, and every other type opens ScanAccessoryResultFragment, both
 * placed on the back stack. Only the page model and the quantity model are written to the parcel
 * after the BaseResponse state.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.net.tos.RetailPage;

import java.util.Map;

import unnamed.AccessoryColorFragment;
import unnamed.ScanAccessoryResultFragment;

public class RetailScanDetailsResponseModel extends BaseResponse {
    private String welcomeMsg;
    private String usrGreeting;
    private Map<String, OpenRetailPageAction> buttonMap;
    /**
     * Sets only BaseResponse state, so every field declared in this class starts null.
     */
    public RetailScanDetailsResponseModel(String pageType, String response, String result) {
        super(pageType, response, result);
    }

    protected RetailScanDetailsResponseModel(Parcel in) {
        super(in);
        // Reads the two nested models in the order writeToParcel writes them, each with its own
        // type's class loader.
        mRetailPage = in.readParcelable(RetailPage.class.getClassLoader());
        accessoryQuantityDetails = in.readParcelable(AccessoryQuantityDetailsPageMapModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<RetailScanDetailsResponseModel> CREATOR = new Parcelable.Creator<RetailScanDetailsResponseModel>() {
        @Override
        public RetailScanDetailsResponseModel createFromParcel(Parcel in) {
            return new RetailScanDetailsResponseModel(in);
        }

        @Override
        public RetailScanDetailsResponseModel[] newArray(int size) {
            return new RetailScanDetailsResponseModel[size];
        }
    };

    public Map<String, OpenRetailPageAction> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, OpenRetailPageAction> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public RetailPage getmRetailPage() {
        return mRetailPage;
    }

    public void setmRetailPage(RetailPage mRetailPage) {
        this.mRetailPage = mRetailPage;
    }

    private RetailPage mRetailPage;

    public AccessoryQuantityDetailsPageMapModel getAccessoryQuantityDetails() {
        return accessoryQuantityDetails;
    }

    public void setAccessoryQuantityDetails(AccessoryQuantityDetailsPageMapModel accessoryQuantityDetails) {
        this.accessoryQuantityDetails = accessoryQuantityDetails;
    }

    private AccessoryQuantityDetailsPageMapModel accessoryQuantityDetails;

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Page types are matched ignoring case, so "AOMMORECLRSRTL" also selects
        // AccessoryColorFragment. getPageType() must be non-null here, because equalsIgnoreCase is
        // called on it.
        if (getPageType().equalsIgnoreCase("exploreZoneMoreClrsRtl") || getPageType().equalsIgnoreCase("aomMoreClrsRtl")) {
            // Both branches use the no-pop back stack variant and pass this model to the fragment
            // and to the event; only the fragment class differs.
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(AccessoryColorFragment.newInstance(this), this);
        } else {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ScanAccessoryResultFragment.newInstance(this), this);
        }
    }

    public String getWelcomeMsg() {
        return welcomeMsg;
    }

    public void setWelcomeMsg(String welcomeMsg) {
        this.welcomeMsg = welcomeMsg;
    }

    public String getUsrGreeting() {
        return usrGreeting;
    }

    public void setUsrGreeting(String usrGreeting) {
        this.usrGreeting = usrGreeting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(mRetailPage, flags);
        dest.writeParcelable(accessoryQuantityDetails, flags);
    }
}

/*
 * Holds the eligible lines response: a page title, a header, a page model and the list of devices
 * that can be upgraded, all carried across a Parcel. writeToParcel writes base fields, title,
 * device list, page model and header, and the Parcel constructor reads them back in that same
 * order. When the response is handled, buildResponseHandlingEven hands this object to a new
 * EligibleLinesFragment and wraps it in an event that replaces the current fragment and adds it to
 * the back stack without popping.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.eligiblelines;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

import java.util.List;

import unnamed.EligibleLinesFragment;

public class EligibleLinesResponseModelPRS extends BaseResponse {

    /**
     * Elements must be UpgradeEligibleDevicesModelPRS, since the Parcel constructor rebuilds the
     * list with that class's CREATOR.
     */
    private List<UpgradeEligibleDevicesModelPRS> mShopUpgradeEligibleDevicesList;

    private String mPageTitle;

    private String headerText;

    private PageModel pageModel;

    /**
     * Used when building a response outside a Parcel; list, title, header and page stay null until
     * their setters run.
     */
    public EligibleLinesResponseModelPRS(String pageType, String presentationStyle,
            String moduleMapId) {
        super(pageType, presentationStyle, moduleMapId);
    }

    /**
     * Reads in write order: base fields, then title, then device list, then page model, then header.
     */
    protected EligibleLinesResponseModelPRS(Parcel in) {
        super(in);
        mPageTitle = in.readString();
        // Pairs with writeTypedList; a null list written there reads back as null, not as an empty
        // list.
        mShopUpgradeEligibleDevicesList = in.createTypedArrayList(UpgradeEligibleDevicesModelPRS.CREATOR);
        this.pageModel =
                in.readParcelable(PageModel.class.getClassLoader());
        headerText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mPageTitle);
        dest.writeTypedList(mShopUpgradeEligibleDevicesList);
        dest.writeParcelable(this.pageModel, flags);
        dest.writeString(headerText);
    }

    public static Parcelable.Creator<EligibleLinesResponseModelPRS> CREATOR = new
            Parcelable.Creator<EligibleLinesResponseModelPRS>() {
                @Override
                public EligibleLinesResponseModelPRS createFromParcel(Parcel parcel) {
                    return new EligibleLinesResponseModelPRS(parcel);
                }

                @Override
                public EligibleLinesResponseModelPRS[] newArray(int size) {
                    return new EligibleLinesResponseModelPRS[size];
                }

            };

    public List<UpgradeEligibleDevicesModelPRS> getmShopUpgradeEligibleDevicesList() {
        return mShopUpgradeEligibleDevicesList;
    }

    public void setmShopUpgradeEligibleDevicesList(
            List<UpgradeEligibleDevicesModelPRS> mShopUpgradeEligibleDevicesList) {
        this.mShopUpgradeEligibleDevicesList = mShopUpgradeEligibleDevicesList;
    }

    public String getmPageTitle() {
        return mPageTitle;
    }

    public void setmPageTitle(String mPageTitle) {
        this.mPageTitle = mPageTitle;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this response itself, so whatever the setters or the Parcel put in
        // its fields is what the fragment gets.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(EligibleLinesFragment.newInstance(this), this);
    }

    public PageModel getPage() {
        return pageModel;
    }

    public void setPage(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;

    }
}

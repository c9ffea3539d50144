/*
 * Response model for the trade-in grid wall, holding a page title, a list of
 * TradeinEligibleDevicesModel entries and a PageModel. buildResponseHandlingEven shows the
 * response by placing a TradeinGridWallFragment built from this instance through a
 * replace-fragment event kept in the back stack without a pop. Parceling writes the BaseResponse
 * state, the title, the typed device list and the page, and the Parcel constructor reads them back
 * in that order.
 */
package com.cybemex.mobilefirst.inStore.model.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.inStore.model.common.PageModel;
import com.cybemex.mobilefirst.inStore.views.fragments.TradeinGridWallFragment;

import java.util.List;

public class TradeinResponseModel extends BaseResponse {


    public static Parcelable.Creator<TradeinResponseModel> CREATOR = new Parcelable.Creator<TradeinResponseModel>() {
        @Override
        public TradeinResponseModel createFromParcel(Parcel in) {
            return new TradeinResponseModel(in);
        }

        @Override
        public TradeinResponseModel[] newArray(int size) {
            return new TradeinResponseModel[size];
        }
    };

    private String mPageTitle;

    private List<TradeinEligibleDevicesModel> mShopUpgradeEligibleDevicesList;
    private PageModel page;

    public TradeinResponseModel(String responseCode, String message, String systemError) {
        super(responseCode, message, systemError);
    }

    /**
     * createTypedArrayList rebuilds each entry through TradeinEligibleDevicesModel.CREATOR, so the
     * list must have been written by writeTypedList with elements of that type. A list written as
     * null reads back as null.
     */
    protected TradeinResponseModel(Parcel in) {
        super(in);
        mPageTitle = in.readString();
        mShopUpgradeEligibleDevicesList = in.createTypedArrayList(TradeinEligibleDevicesModel.CREATOR);
        page = in.readParcelable(PageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(mPageTitle);
        parcel.writeTypedList(mShopUpgradeEligibleDevicesList);
        // writeParcelable stores the page's class name ahead of its data, and readParcelable
        // resolves that name with PageModel's class loader. A null page round-trips as null.
        parcel.writeParcelable(page, flags);
    }

    public List<TradeinEligibleDevicesModel> getmShopUpgradeEligibleDevicesList() {
        return mShopUpgradeEligibleDevicesList;
    }

    public void setmShopUpgradeEligibleDevicesList(List<TradeinEligibleDevicesModel> shopUpgradeEligibleDevicesList) {

        mShopUpgradeEligibleDevicesList = shopUpgradeEligibleDevicesList;
    }

    public String getmPageTitle() {
        return mPageTitle;
    }

    public void setmPageTitle(String mPageTitle) {
        this.mPageTitle = mPageTitle;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(TradeinGridWallFragment.getInstance
                (this), this);
    }

    public PageModel getPage() {
        return page;

    }

    public void setPage(PageModel page) {
        this.page = page;
    }

}

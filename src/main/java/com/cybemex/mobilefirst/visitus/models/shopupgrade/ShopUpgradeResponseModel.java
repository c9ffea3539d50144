/*
 * Carries the shop upgrade response: a page title, a list of upgrade-eligible devices and a
 * PageModel, all filled through setters or restored from a Parcel. Handling the response produces
 * a ResponseHandlingEvent that places a ShopUpgradeMembersInjectorSource instance built from this
 * object into the back stack without popping. Parceling writes BaseResponse's state first, then
 * the title, device list and page, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.visitus.models.shopupgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

import java.util.List;

import unnamed.ShopUpgradeMembersInjectorSource;

public class ShopUpgradeResponseModel extends BaseResponse {

    private String mPageTitle;
    private List<ShopUpgradeEligibleDevicesModel> mShopUpgradeEligibleDevicesList;
    private PageModel page;

    /**
     * Only the three strings reach BaseResponse; the title, device list and page start null.
     */
    public ShopUpgradeResponseModel(final String pageType, final String linkText, final String screenHeading) {
        super (pageType, linkText, screenHeading);
    }

    protected ShopUpgradeResponseModel (Parcel in) {
        super(in);
        this.mPageTitle = in.readString ();
        // Each device is rebuilt through ShopUpgradeEligibleDevicesModel.CREATOR, and a list
        // written as null comes back as null.
        this.mShopUpgradeEligibleDevicesList = in.createTypedArrayList (ShopUpgradeEligibleDevicesModel.CREATOR);
        // The page is read with PageModel's class loader, matching the writeParcelable call on the
        // write side.
        this.page =in.readParcelable (PageModel.class.getClassLoader ());
    }

    @Override
    public void writeToParcel (final Parcel dest, final int flags) {
        // This order must match the Parcel constructor: base state, title, devices, then page.
        // Changing one side alone misreads every later value.
        super.writeToParcel (dest, flags);
        dest.writeString (this.mPageTitle);
        dest.writeTypedList (this.mShopUpgradeEligibleDevicesList);
        dest.writeParcelable (this.page, flags);
    }

    public static Parcelable.Creator<ShopUpgradeResponseModel> CREATOR = new Parcelable.Creator<ShopUpgradeResponseModel> () {

        @Override
        public ShopUpgradeResponseModel[] newArray (final int size) {
            return new ShopUpgradeResponseModel[size];
        }

        @Override
        public ShopUpgradeResponseModel createFromParcel (final Parcel source) {
            return new ShopUpgradeResponseModel (source);
        }
    };

    public List<ShopUpgradeEligibleDevicesModel> getmShopUpgradeEligibleDevicesList () {
        return mShopUpgradeEligibleDevicesList;
    }

    public void setmShopUpgradeEligibleDevicesList (final List<ShopUpgradeEligibleDevicesModel> mShopUpgradeEligibleDevicesList) {
        this.mShopUpgradeEligibleDevicesList = mShopUpgradeEligibleDevicesList;
    }

    public String getmPageTitle () {
        return mPageTitle;
    }

    public void setmPageTitle (final String mPageTitle) {
        this.mPageTitle = mPageTitle;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven () {
        // The created instance receives this whole response, so its content comes from the title,
        // devices and page carried here.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop (
                ShopUpgradeMembersInjectorSource.newInstance (this), this);
    }

    public PageModel getPage () {
        return page;
    }

    public void setPage (final PageModel page) {
        this.page = page;
    }
}

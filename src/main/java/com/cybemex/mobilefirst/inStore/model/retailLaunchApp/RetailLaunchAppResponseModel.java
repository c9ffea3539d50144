/*
 * Holds a launch response (page title, polling refresh settings and flags) on top of the base
 * response fields, and carries it across Android Parcels. The Parcel constructor reads the fields
 * back in exactly the order writeToParcel writes them, after the superclass's own data.
 */
package com.cybemex.mobilefirst.inStore.model.retailLaunchApp;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.inStore.net.tos.Flags;
import com.cybemex.mobilefirst.inStore.net.tos.RetailFeedRefreshByPolling;

/**
 * RetailLaunchAppResponseModel
 * <p>
 * It represents the Retail Launch App Response representation.
 */

public class RetailLaunchAppResponseModel extends BaseResponse {

    private String mPageTitle;
    private RetailFeedRefreshByPolling mRetailRefreshbyPollingModule;
    private Flags mFlags;

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; it hands the work to the protected
     * Parcel constructor.
     */
    public static Parcelable.Creator<RetailLaunchAppResponseModel> CREATOR = new Parcelable.Creator<RetailLaunchAppResponseModel>() {
        public RetailLaunchAppResponseModel createFromParcel(Parcel in) {
            return new RetailLaunchAppResponseModel(in);
        }

        @Override
        public RetailLaunchAppResponseModel[] newArray(int size) {
            return new RetailLaunchAppResponseModel[size];
        }
    };

    /**
     * The title, polling module and flags stay null until their setters are called.
     */
    public RetailLaunchAppResponseModel(String pageType, String category) {
        super(pageType, category);
    }

    protected RetailLaunchAppResponseModel(Parcel in) {
        // super(in) must run first because the base class's data comes before this class's fields
        // in the parcel.
        super(in);
        // The read order must match writeToParcel: title, polling module, then flags. Changing
        // either side shifts every later value.
        this.mPageTitle = in.readString();
        // Each nested object is read with its own class loader, so the framework can find its
        // CREATOR.
        this.mRetailRefreshbyPollingModule = in.readParcelable(RetailFeedRefreshByPolling.class.getClassLoader());
        this.mFlags = in.readParcelable(Flags.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first, to match super(in) in the reading constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mPageTitle);
        dest.writeParcelable(this.mRetailRefreshbyPollingModule, flags);
        dest.writeParcelable(this.mFlags, flags);
    }

    public RetailFeedRefreshByPolling getmRetailRefreshbyPollingModule() {
        return mRetailRefreshbyPollingModule;
    }

    public void setmRetailRefreshbyPollingModule(RetailFeedRefreshByPolling mRetailRefreshbyPollingModule) {
        this.mRetailRefreshbyPollingModule = mRetailRefreshbyPollingModule;
    }

    public Flags getmFlags() {
        return mFlags;
    }

    public void setmFlags(Flags mFlags) {
        this.mFlags = mFlags;
    }

    public String getmPageTitle() {
        return mPageTitle;
    }

    public void setmPageTitle(String mPageTitle) {
        this.mPageTitle = mPageTitle;
    }
}

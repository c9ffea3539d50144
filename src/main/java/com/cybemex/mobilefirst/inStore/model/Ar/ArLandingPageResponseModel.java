/*
 * Holds the AR landing page response: a retail page, a page map and a landing module map.
 * Parceling writes these three after the BaseResponse state, and the Parcel constructor reads them
 * back in the same order. buildResponseHandlingEven passes this model to a new
 * RetailArLandingFragment inside a replace-fragment event, and requiresToBeSaveInCache answers
 * true.
 */
package com.cybemex.mobilefirst.inStore.model.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.ArLandingModuleMap;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.RetailArPage;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.RetailArPageMap;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;

import unnamed.FileLogger2;

public class ArLandingPageResponseModel extends BaseResponse {
    public static final Parcelable.Creator<ArLandingPageResponseModel> CREATOR = new Parcelable.Creator<ArLandingPageResponseModel>() {
        @Override
        public ArLandingPageResponseModel createFromParcel(Parcel in) {
            return new ArLandingPageResponseModel(in);
        }

        @Override
        public ArLandingPageResponseModel[] newArray(int size) {
            return new ArLandingPageResponseModel[size];
        }
    };
    private RetailArPage mRetailPage;
    private RetailArPageMap mRetailPageMap;
    private ArLandingModuleMap mArLandingModuleMap;


    public ArLandingPageResponseModel(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * Reads the base state first, then the three parcelables in the order writeToParcel wrote
     * them.
     */
    protected ArLandingPageResponseModel(Parcel in) {
        super(in);
        try {
            mRetailPage = (RetailArPage) in.readParcelable(RetailArPage.class.getClassLoader());
            mRetailPageMap = (RetailArPageMap) in.readParcelable(RetailArPageMap.class.getClassLoader());
            mArLandingModuleMap = (ArLandingModuleMap) in.readParcelable(ArLandingModuleMap.class.getClassLoader());
        } catch (NullPointerException e) {
            FileLogger2.error("ARFragment", e.getMessage());
        }
    }

    public ArLandingModuleMap getmArLandingModuleMap() {
        return mArLandingModuleMap;
    }

    public void setmArLandingModuleMap(ArLandingModuleMap mArLandingModuleMap) {
        this.mArLandingModuleMap = mArLandingModuleMap;
    }

    public RetailArPage getmRetailPage() {
        return mRetailPage;
    }

    public void setmRetailPage(RetailArPage mRetailPage) {
        this.mRetailPage = mRetailPage;
    }

    public RetailArPageMap getmRetailPageMap() {
        return mRetailPageMap;
    }

    public void setmRetailPageMap(RetailArPageMap mRetailPageMap) {
        this.mRetailPageMap = mRetailPageMap;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment gets this model itself, and the replaced fragment stays on the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(RetailArLandingFragment.newInstance(this), this);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(mRetailPage, flags);
        dest.writeParcelable(mRetailPageMap, flags);
        dest.writeParcelable(mArLandingModuleMap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getPageType() {
        // Fixed page type string, independent of the page type and title passed to the public
        // constructor.
        return "rtlarLanding";
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

}

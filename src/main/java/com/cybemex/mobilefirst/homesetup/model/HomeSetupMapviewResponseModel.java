/*
 * Response model for the home-setup map view, holding a PageInfo, a PageModuleMapInfo and a map of
 * named Actions on top of the BaseResponse fields. Handling it logs a debug line and returns a
 * back-stack replace event with a HomeSetupMapFragment built from this model. It parcels the base
 * fields first and then its own three fields, and CREATOR rebuilds it through the Parcel
 * constructor in the same order. It reports DEEP cache mode and asks to be saved in cache.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;

import java.util.Map;

import unnamed.FileLogger2;
import unnamed.HomeSetupMapFragment;

public class HomeSetupMapviewResponseModel extends BaseResponse implements Parcelable {
    /**
     * Button name to Action; written with writeMap and read back with readHashMap using Action's
     * class loader.
     */
    private Map<String, Action> buttonMap;
    private PageInfo pageInfo;
    private PageModuleMapInfo pageModuleMapInfo;
    /**
     * Holds the fully qualified class name; it is public, static and not final.
     */
    public static String TAG = HomeSetupMapviewResponseModel.class.getName();

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public PageModuleMapInfo getPageModuleMapInfo() {
        return pageModuleMapInfo;
    }

    public void setPageModuleMapInfo(PageModuleMapInfo pageModuleMapInfo) {
        this.pageModuleMapInfo = pageModuleMapInfo;
    }

    /**
     * Only the base page type and title are set; pageInfo, pageModuleMapInfo and buttonMap remain
     * null until their setters run.
     */
    public HomeSetupMapviewResponseModel(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * After the base fields, reads pageInfo, pageModuleMapInfo and then buttonMap, mirroring writeToParcel.
     */
    protected HomeSetupMapviewResponseModel(Parcel in) {
        super(in);
        pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        pageModuleMapInfo= in.readParcelable(PageModuleMapInfo.class.getClassLoader());
        // buttonMap is read last because writeToParcel writes it after both Parcelable objects.
        buttonMap = in.readHashMap(Action.class.getClassLoader());
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must stay base, pageInfo, pageModuleMapInfo, buttonMap, or the Parcel constructor
        // will read fields into the wrong slots.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(pageModuleMapInfo, flags);
        dest.writeMap(buttonMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeSetupMapviewResponseModel> CREATOR = new Creator<HomeSetupMapviewResponseModel>() {
        @Override
        public HomeSetupMapviewResponseModel createFromParcel(Parcel in) {
            return new HomeSetupMapviewResponseModel(in);
        }

        @Override
        public HomeSetupMapviewResponseModel[] newArray(int size) {
            return new HomeSetupMapviewResponseModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Logs under the "5GHome" tag before the fragment is created.
        FileLogger2.debug("5GHome", "HomeSetupMapviewResponseModel buildResponseHandlingEven");
        // The map fragment is built from this model and wrapped in the NoPop replace event.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(HomeSetupMapFragment.newInstance(this), this);
    }
    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}

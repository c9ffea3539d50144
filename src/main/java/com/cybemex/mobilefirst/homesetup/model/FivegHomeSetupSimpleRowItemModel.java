/*
 * Server response model for a 5G home-setup page that adds a NewCustPageInfo and a map of named
 * Actions to the BaseResponse fields. It travels between components as a Parcelable, so
 * writeToParcel and the Parcel constructor must list fields in the same order, and Android
 * rebuilds it through CREATOR. When handled, buildResponseHandlingEven builds a
 * FivegHomeSetupSimpleRowItemFragment from this model and returns a back-stack replace event. It
 * also reports DEEP cache mode and asks to be saved in cache.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.NewCustPageInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;

import java.util.Map;

import unnamed.FivegHomeSetupSimpleRowItemFragment;

public class FivegHomeSetupSimpleRowItemModel extends BaseResponse {
    private NewCustPageInfo custPageInfo;
    /**
     * Keys are button names and values are the Actions they trigger; it is parcelled with writeMap
     * and read back with readHashMap, so after a round trip it is a HashMap.
     */
    private Map<String, Action> buttonMap;

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public NewCustPageInfo getCustPageInfo() {
        return custPageInfo;
    }

    public void setCustPageInfo(NewCustPageInfo custPageInfo) {
        this.custPageInfo = custPageInfo;
    }

    /**
     * Sets only the base page type and title; custPageInfo and buttonMap stay null until their
     * setters are called.
     */
    public FivegHomeSetupSimpleRowItemModel(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * Reads the base fields first and then custPageInfo and buttonMap, in the same order
     * writeToParcel writes them.
     */
    protected FivegHomeSetupSimpleRowItemModel(Parcel in) {
        super(in);
        custPageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        buttonMap = in.readHashMap(Action.class.getClassLoader());
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so the Parcel constructor can pass the same stream to super(in)
        // before it reads custPageInfo and then buttonMap.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.custPageInfo, flags);
        dest.writeMap(this.buttonMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FivegHomeSetupSimpleRowItemModel> CREATOR = new Creator<FivegHomeSetupSimpleRowItemModel>() {
        @Override
        public FivegHomeSetupSimpleRowItemModel createFromParcel(Parcel in) {
            return new FivegHomeSetupSimpleRowItemModel(in);
        }

        @Override
        public FivegHomeSetupSimpleRowItemModel[] newArray(int size) {
            return new FivegHomeSetupSimpleRowItemModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is built from this model, and the replace event is created with the NoPop
        // variant.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(FivegHomeSetupSimpleRowItemFragment.newInstance(this), this);
    }
    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}

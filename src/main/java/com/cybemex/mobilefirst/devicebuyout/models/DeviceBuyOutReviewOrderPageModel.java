/*
 * A page model that adds a map of named open-page actions to the base page fields, and carries
 * both through an Android Parcel. The parcel constructor and writeToParcel must keep the same
 * order: the superclass fields first, then the map.
 */
package com.cybemex.mobilefirst.devicebuyout.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.Map;

public class DeviceBuyOutReviewOrderPageModel extends PageModel {

    /**
     * Rebuilds from a parcel written by writeToParcel. The map is read with the Action class
     * loader so that its action values can be restored.
     */
    protected DeviceBuyOutReviewOrderPageModel(Parcel in) {
        super(in);
        buttonMap = in.readHashMap(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<DeviceBuyOutReviewOrderPageModel> CREATOR = new Parcelable.Creator<DeviceBuyOutReviewOrderPageModel>() {
        @Override
        public DeviceBuyOutReviewOrderPageModel createFromParcel(Parcel in) {
            return new DeviceBuyOutReviewOrderPageModel(in);
        }

        @Override
        public DeviceBuyOutReviewOrderPageModel[] newArray(int size) {
            return new DeviceBuyOutReviewOrderPageModel[size];
        }
    };

    public DeviceBuyOutReviewOrderPageModel(String pageType, String title, String message, String transitionId) {
        super(pageType, title, message, transitionId);
    }

    /**
     * Keys name buttons on the page. The field stays null after the public constructor until
     * setButtonMap is called.
     */
    private Map<String,OpenPageAction> buttonMap;

    public Map<String, OpenPageAction> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, OpenPageAction> buttonMap) {
        this.buttonMap = buttonMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeMap(buttonMap);
    }


}

/*
 * Pairs a business error with a map of button actions and carries both through a Parcel. The error
 * is written first and the map second through PrepayTextUtils helpers, and the Parcel constructor
 * reads them back in that same order.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.HashMap;
import java.util.Map;

import unnamed.PrepayTextUtils;

public class PrepayActionFeedModel implements Parcelable {
    private BusinessError businessError;
    /**
     * Starts empty. The two-argument constructor and the setter store whatever map they are given,
     * null included.
     */
    private Map<String, Action> buttonMap = new HashMap<>();

    public PrepayActionFeedModel(){
    }

    public PrepayActionFeedModel(BusinessError businessError, Map<String, Action> buttonMap) {
        this.businessError = businessError;
        this.buttonMap = buttonMap;
    }

    public BusinessError getBusinessError() {
        return businessError;
    }

    public void setBusinessError(BusinessError businessError) {
        this.businessError = businessError;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.businessError, flags);
        PrepayTextUtils.writeMapToActionParcel(dest, flags, buttonMap);
    }

    protected PrepayActionFeedModel(Parcel in) {
        this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
        // Fills the buttonMap created by the field initializer in place. That initializer runs
        // before this constructor body, so the map already exists when the helper reads into it.
        PrepayTextUtils.readMapFromActionParcel(in, buttonMap);
    }

    public static final Creator<PrepayActionFeedModel> CREATOR = new Creator<PrepayActionFeedModel>() {
        @Override
        public PrepayActionFeedModel createFromParcel(Parcel source) {
            return new PrepayActionFeedModel(source);
        }

        @Override
        public PrepayActionFeedModel[] newArray(int size) {
            return new PrepayActionFeedModel[size];
        }
    };
}

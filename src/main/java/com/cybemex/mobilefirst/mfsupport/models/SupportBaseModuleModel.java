/*
 * Parcelable holder for a module-level business error and a map of named actions. writeToParcel
 * writes the error and then the map through PrepayTextUtils. The Parcel constructor reads them
 * back in that order, putting the entries into the map created by the field initializer.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.HashMap;
import java.util.Map;

import unnamed.PrepayTextUtils;

public class SupportBaseModuleModel implements Parcelable {
    public static final Creator<SupportBaseModuleModel> CREATOR = new Creator<SupportBaseModuleModel>() {
        public SupportBaseModuleModel createFromParcel(Parcel source) {
            return new SupportBaseModuleModel(source);
        }

        public SupportBaseModuleModel[] newArray(int size) {
            return new SupportBaseModuleModel[size];
        }
    };
    /**
     * Starts as an empty HashMap so the Parcel constructor has a map to fill. The three-argument
     * constructor and setButtonMap store the caller's map by reference in its place.
     */
    private Map<String, Action> buttonMap = new HashMap<>();
    private BusinessError businessError;

    public int describeContents() {
        return 0;
    }

    public SupportBaseModuleModel(BusinessError businessError) {
        this.businessError = businessError;
    }

    public SupportBaseModuleModel() {
    }

    public SupportBaseModuleModel(BusinessError businessError, Map<String, Action> buttonMap) {
        this.businessError = businessError;
        this.buttonMap = buttonMap;
    }

    public BusinessError getBusinessError() {
        return this.businessError;
    }

    public void setBusinessError(BusinessError businessError) {
        this.businessError = businessError;
    }

    public Map<String, Action> getButtonMap() {
        return this.buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.businessError, flags);
        PrepayTextUtils.writeMapToActionParcel(dest, flags, this.buttonMap);
    }

    protected SupportBaseModuleModel(Parcel in) {
        this.businessError = (BusinessError) in.readParcelable(BusinessError.class.getClassLoader());
        // Field initializers run before the constructor body, so the entries go into this
        // instance's own empty HashMap.
        PrepayTextUtils.readMapFromActionParcel(in, this.buttonMap);
    }
}

/*
 * Holds a business error and a map of named buttons, which Gson fills from JSON and which travel
 * between components as a Parcel. Lookup helpers return the button for a name, or its title or
 * page type. When the map or the entry is absent, they fall back to null or an empty string.
 */
package com.cybemex.mobilefirst.routermanagement.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.homesetup.model.common.ActionMapModel;

import java.util.Map;

public class ModuleModel implements Parcelable {
    private BusinessError businessError;

    /**
     * Gson fills this from the JSON key "ButtonMap" instead of the field name.
     */
    @SerializedName("ButtonMap")
    private Map<String, ActionMapModel> buttonMap;

    public ModuleModel() {
    }

    public ModuleModel(BusinessError businessError, Map<String, ActionMapModel> buttonMap) {
        this.businessError = businessError;
        this.buttonMap = buttonMap;
    }

    /**
     * Reads the error first and then the map, the same order writeToParcel writes them.
     */
    protected ModuleModel(Parcel in) {
        businessError = in.readParcelable(BusinessError.class.getClassLoader());
        buttonMap = ParcelableExtensor.read(in, String.class, ActionMapModel.class);
    }

    public BusinessError getBusinessError() {
        return businessError;
    }

    public void setBusinessError(BusinessError businessError) {
        this.businessError = businessError;
    }

    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public static final Parcelable.Creator<ModuleModel> CREATOR = new Parcelable.Creator<ModuleModel>() {
        @Override
        public ModuleModel createFromParcel(Parcel in) {
            return new ModuleModel(in);
        }

        @Override
        public ModuleModel[] newArray(int size) {
            return new ModuleModel[size];
        }
    };
    
    /**
     * Returns null both when the map is missing and when the name has no entry.
     */
    public ActionMapModel getButtonByName(String ButtonName) {
        if(buttonMap != null) {
            return buttonMap.get(ButtonName);
        }
        else {
            return null;
        }
    }

    /**
     * Looks the name up twice and returns "" when the map or the entry is missing. For a map
     * holding only "next" with title "Continue", "next" gives "Continue" and "back" gives "". An
     * entry whose title is null still returns null.
     */
    public String getButtonTitleByName(String ButtonName) {
        if(buttonMap != null && buttonMap.get(ButtonName) != null) {
            return buttonMap.get(ButtonName).getTitle();
        }
        else {
            return "";
        }
    }

    /**
     * Uses the same fallback as the title lookup but returns the entry's page type.
     */
    public String getButtonPageTypeByName(String ButtonName) {
        if(buttonMap != null && buttonMap.get(ButtonName) != null) {
            return buttonMap.get(ButtonName).getPageType();
        }
        else {
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(businessError, flags);
        ParcelableExtensor.write(dest, flags, buttonMap);
    }
}

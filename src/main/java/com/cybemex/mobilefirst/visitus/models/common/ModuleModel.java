/*
 * Groups a business error with a map of named button actions for one module of a screen. The map
 * is filled by Gson from JSON and can be passed through a Parcel. The lookup helpers guard against
 * a missing map. A missing button gives null, while a missing title or page type gives an empty
 * string. writeToParcel and the Parcel constructor handle the error first and the map second.
 */
package com.cybemex.mobilefirst.visitus.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

public class ModuleModel implements Parcelable {
    private BusinessError businessError;

    /**
     * Gson fills this field from the JSON key "ButtonMap", with a capital B, rather than from the
     * field name.
     */
    @SerializedName("ButtonMap")
    private Map<String, ActionMapModel> buttonMap;

    public ModuleModel() {
    }

    public ModuleModel(BusinessError businessError, Map<String, ActionMapModel> buttonMap) {
        this.businessError = businessError;
        this.buttonMap = buttonMap;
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

    /**
     * Returns null both when the map is absent and when the key is not in it. Callers cannot tell
     * these two cases apart.
     */
    public ActionMapModel getButtonByName(String buttonKey) {
        if (buttonMap != null) {
            return buttonMap.get(buttonKey);
        }
        return null;
    }

    /**
     * Gives "" instead of null when the map or the entry is missing. Otherwise it returns whatever
     * getTitle returns for that ActionMapModel.
     */
    public String getButtonTitleByName(String buttonKey) {
        if (buttonMap != null && buttonMap.get(buttonKey) != null) {
            return buttonMap.get(buttonKey).getTitle();
        }
        return "";
    }

    public String getButtonPageTypeByName(String buttonKey) {
        if (buttonMap != null && buttonMap.get(buttonKey) != null) {
            return buttonMap.get(buttonKey).getPageType();
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class along with its data. That is why the read
        // needs the BusinessError class loader.
        dest.writeParcelable(this.businessError, flags);
        ParcelableExtensor.write(dest, flags, this.buttonMap);
    }

    protected ModuleModel(Parcel in) {
        this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
        // Reads the map with explicit String keys and ActionMapModel values. This pairs with the
        // ParcelableExtensor.write call in writeToParcel.
        this.buttonMap = ParcelableExtensor.read(in, String.class, ActionMapModel.class);
    }

    public static final Parcelable.Creator<ModuleModel> CREATOR = new Parcelable.Creator<ModuleModel>() {
        @Override
        public ModuleModel createFromParcel(Parcel source) {
            return new ModuleModel(source);
        }

        @Override
        public ModuleModel[] newArray(int size) {
            return new ModuleModel[size];
        }
    };
}

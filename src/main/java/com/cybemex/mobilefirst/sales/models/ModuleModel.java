/*
 * Base model for the breakdown types, holding a business error, a string-keyed map of
 * ActionMapModel, a module key and an invalid-text color. writeToParcel writes the error, then the
 * map through ParcelMapUtil, then the key, and the Parcel constructor reads them in that order.
 * Each subclass calls super.writeToParcel first and super(in) first, so these base fields always
 * lead the subclass's own fields in the parcel.
 */
package com.cybemex.mobilefirst.sales.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.sales.models.common.ActionMapModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.ParcelMapUtil;

public class ModuleModel implements Parcelable {

    private BusinessError businessError;

    private Map<String, ActionMapModel> buttonMap;

    private String invalidTextColor;

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    private String moduleKey;
    public ModuleModel()
    {
        super();
    }

    /**
     * Stores the error and map references exactly as given.
     */
    public ModuleModel(BusinessError businessError, Map<String, ActionMapModel> buttonMap)
    {
        super();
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

    public String getInvalidTextColor() {
        return invalidTextColor;
    }

    public void setInvalidTextColor(String invalidTextColor) {
        this.invalidTextColor = invalidTextColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class of the error, so a subclass of BusinessError is
        // rebuilt as that subclass on read.
        dest.writeParcelable(this.businessError, flags);
        ParcelMapUtil.writeMapToParcel(dest, flags, this.buttonMap);
        dest.writeString(this.moduleKey);
    }

    protected ModuleModel(Parcel in) {
        try {
            this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
            // A new HashMap is created here and ParcelMapUtil fills it, so the map that results is
            // never the one that was written.
            this.buttonMap = new HashMap<>();
            ParcelMapUtil.readMapFromParcel(in, this.buttonMap);
            this.moduleKey = in.readString();
        }catch (Exception e){

        }
    }

    /**
     * This builds only a plain ModuleModel. Each subclass declares its own CREATOR, which the
     * platform looks up on the concrete class named in the parcel.
     */
    public static final Parcelable.Creator<ModuleModel> CREATOR = new Creator<ModuleModel>() {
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

/*
 * Base payload extended by other models: an optional business error, a map of button actions and a
 * module key. Subclasses such as the rebate breakdown call super.writeToParcel and super(in), so
 * these three values come before their own data. The write order is the business error, then the
 * button map through ProductDetailUtils, then the module key. The Parcel constructor reads them
 * back in the same sequence.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.HashMap;
import java.util.Map;

import unnamed.ProductDetailUtils;

public class ModuleModel implements Parcelable {
    private BusinessError businessError;
    private Map<String, ActionMapModel>    buttonMap;
    private String         moduleKey;

    /**
     * No-argument constructor; all three fields start null.
     */
    public ModuleModel() {
    }

    /**
     * Stores the given references directly; moduleKey stays null.
     */
    public ModuleModel(BusinessError businessError, Map<String, ActionMapModel>    buttonMap) {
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

    public String getModuleKey() {
        return moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public static final Parcelable.Creator<ModuleModel> CREATOR =
            new Parcelable.Creator<ModuleModel>() {
                public ModuleModel readModule(Parcel in) {
                    return new ModuleModel(in);
                }

                public ModuleModel[] newModuleArray(int num) {
                    return new ModuleModel[num];
                }

                @Override
                public ModuleModel createFromParcel(Parcel source) {
                    return readModule(source);
                }

                @Override
                public ModuleModel[] newArray(int size) {
                    return newModuleArray(size);
                }
            };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable accepts a null business error, and readParcelable returns null for it.
        dest.writeParcelable(this.businessError, flags);
        ProductDetailUtils.writeMapToParcel(dest, flags, this.buttonMap);
        dest.writeString(this.moduleKey);
    }

    protected ModuleModel(Parcel in) {
        this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
        // An empty map is allocated for the helper to fill, so an unparceled module always holds a
        // non-null button map, possibly empty.
        this.buttonMap = new HashMap<>();
        ProductDetailUtils.readMapFromParcel(in, buttonMap);
        this.moduleKey = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }
}

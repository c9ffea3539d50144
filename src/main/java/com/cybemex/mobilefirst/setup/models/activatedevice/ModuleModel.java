/*
 * Holds a module's optional business error, a map of named button actions and a module key, and
 * carries them across Android Parcels. The Parcel constructor must read fields in exactly the
 * order writeToParcel writes them: error, button map, key. The two static helpers define how the
 * map is laid out in the parcel. A non-empty map is a count followed by key and parcelable pairs.
 * An empty map is -1 plus an empty Bundle. The reader and writer must therefore change together.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.HashMap;
import java.util.Map;

public class ModuleModel implements Parcelable{

    private BusinessError businessError;
    private Map<String, ActionMapModel> buttonMap;
    private String moduleKey;

    public ModuleModel() {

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.businessError, flags);
        writeMapToParcel(dest, flags, this.buttonMap);
        dest.writeString(this.moduleKey);
    }

    protected ModuleModel(Parcel in) {
        this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
        // readMapFromParcel fills the given map, so pass one that is kept
        Map<String, ActionMapModel> map = new HashMap<String, ActionMapModel>();
        this.readMapFromParcel(in, map);
        // An empty map after reading is stored as null, so a null or empty map written out comes
        // back as null.
        this.buttonMap = map.isEmpty() ? null : map;
        this.moduleKey = in.readString();
    }

    public static void readMapFromParcel(Parcel in, Map<String, ActionMapModel> buttonMap) {
        // A non-positive count, such as the -1 written for an empty map, means no pairs follow,
        // only the Bundle placeholder.
        int size = in.readInt();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (buttonMap == null) {
                    buttonMap = new HashMap<String, ActionMapModel>();
                }
                buttonMap.put(in.readString(), in.<ActionMapModel>readParcelable(ActionMapModel.class
                        .getClassLoader()));
            }
        } else {
            // need to always read at least an empty bundle...
            in.readBundle();
        }
    }

    public static void writeMapToParcel(Parcel dest, int flags, Map<String, ActionMapModel> buttonMap) {
        // For a map of 2 entries this writes 2, then key1, value1, key2, value2, in keySet
        // iteration order.
        if (buttonMap != null && buttonMap.size() > 0) {
            dest.writeInt(buttonMap.size());
            for (String k : buttonMap.keySet()) {
                dest.writeString(k);
                dest.writeParcelable(buttonMap.get(k), flags);
            }
        } else {
            // The -1 marker and empty Bundle keep the layout readable by readMapFromParcel, which
            // reads a Bundle whenever the count is not positive.
            dest.writeInt(-1);
            dest.writeBundle(Bundle.EMPTY);
        }
    }

    public static final Creator<ModuleModel> CREATOR = new Creator<ModuleModel>() {
        @Override
        public ModuleModel createFromParcel(Parcel in) {
            return new ModuleModel(in);
        }

        @Override
        public ModuleModel[] newArray(int size) {
            return new ModuleModel[size];
        }
    };
}

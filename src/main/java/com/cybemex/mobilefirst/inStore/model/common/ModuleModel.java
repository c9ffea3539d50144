/*
 * Parcelable holder of a business error and a map of named action buttons, plus static helpers
 * that other models here use to parcel String-keyed maps and to parse a progress percentage. A map
 * is written as its size followed by key and value pairs, or as -1 followed by an empty bundle
 * when it is null or empty; the readers consume exactly that layout and put entries into the map
 * their caller supplies. The instance writes the error and then the button map, and the protected
 * constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.inStore.model.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.inStore.model.tradein.FeaturePriceItemModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringUtils2;

public class ModuleModel implements Parcelable {
    private BusinessError businessError;
    private Map<String, ActionMapModel> buttonMap;

    public ModuleModel(){

    }

    public ModuleModel(BusinessError businessError,
                       Map<String, ActionMapModel> buttonMap) {
        this.businessError=businessError;
        this.buttonMap=buttonMap;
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
        public ModuleModel createFromParcel(Parcel source) {
            return new ModuleModel(source);
        }

        @Override
        public ModuleModel[] newArray(int size) {
            return new ModuleModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.businessError, flags);
        writeMapToParcel(dest, flags, this.buttonMap);
    }

    protected ModuleModel(Parcel in) {
        this.businessError = in.readParcelable(BusinessError.class.getClassLoader());
        // readMapFromParcel fills the map passed in, so hand it a map and keep it only when filled
        Map<String, ActionMapModel> readButtonMap = new HashMap<String, ActionMapModel>();
        readMapFromParcel(in, readButtonMap);
        this.buttonMap = readButtonMap.isEmpty() ? null : readButtonMap;
    }

    /**
     * Example: a map of "A" to x and "B" to y writes 2, "A", x, "B", y; the key order follows the
     * map's own iteration order.
     */
    public static void writeMapToParcel(Parcel dest, int flags, Map<String, ActionMapModel> buttonMap) {
        if(buttonMap != null && buttonMap.size() >0) {
            dest.writeInt(buttonMap.size());
            for (String key : buttonMap.keySet()) {
                dest.writeString(key);
                dest.writeParcelable(buttonMap.get(key), flags);
            }
        } else {
            dest.writeInt(-1);
            // The reader calls readBundle in its empty branch, so writing this bundle keeps both
            // sides consuming the same number of values.
            Bundle emptyBundle = Bundle.EMPTY;
            dest.writeBundle(emptyBundle);
        }
    }

    /**
     * Callers in this package pass a non-null map, because a map created here when the argument is
     * null is local to this call and is not returned.
     */
    public static void readMapFromParcel(Parcel in, Map<String, ActionMapModel> buttonMap) {
        int size = in.readInt();
        // A count of 0 or below, including the -1 marker, means no entries; the empty bundle
        // written after it is read and dropped.
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (buttonMap == null) {
                    buttonMap = new HashMap<String, ActionMapModel>();
                }
                buttonMap.put(in.readString(), (ActionMapModel) in.readParcelable(ActionMapModel.class.getClassLoader()));
            }
        } else {
            in.readBundle();
        }
    }

    /**
     * Example: "45.6" parses to 45.6 and rounds to 46, "12.5" rounds up to 13, "NaN" gives 0
     * through Math.round, and "abc" fails parsing and gives 0.
     */
    public static int parseProgressPercentage(String progress) {
        // Returns 0 whenever StringUtils2.isEmpty reports the text empty, before any parsing is
        // tried.
        if(StringUtils2.isEmpty(progress)) {
            return 0;
        } else {
            try {
                Float progressFloat = Float.valueOf(Float.parseFloat(progress));
                return Math.round(progressFloat);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    public static void readPriceItemMapFromParcel(Parcel in, Map<String, FeaturePriceItemModel> priceItemMap) {
        int size = in.readInt();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (priceItemMap == null) {
                    priceItemMap = new HashMap<String, FeaturePriceItemModel>();
                }
                priceItemMap.put(in.readString(), (FeaturePriceItemModel) in.readParcelable(FeaturePriceItemModel.class.getClassLoader()));
            }
        } else {
            in.readBundle();
        }
    }

    public static void writePriceItemMapToParcel(Parcel dest, int flags, Map<String, FeaturePriceItemModel> priceItemMap) {
        if(priceItemMap != null && priceItemMap.size() >0) {
            dest.writeInt(priceItemMap.size());
            for (String key : priceItemMap.keySet()) {
                dest.writeString(key);
                dest.writeParcelable(priceItemMap.get(key), flags);
            }
        } else {
            dest.writeInt(-1);
            Bundle emptyBundle = Bundle.EMPTY;
            dest.writeBundle(emptyBundle);
        }
    }
}

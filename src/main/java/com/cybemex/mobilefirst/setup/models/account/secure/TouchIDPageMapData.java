/*
 * Wraps one TouchIDPageMapTnCData for in-memory use; its parcel form holds no fields, since
 * writeToParcel writes nothing and the parcel constructor reads nothing.
 */
package com.cybemex.mobilefirst.setup.models.account.secure;

import android.os.Parcel;
import android.os.Parcelable;

public class TouchIDPageMapData implements Parcelable {

    private TouchIDPageMapTnCData tnCData;

    public TouchIDPageMapData(TouchIDPageMapTnCData data) {
        this.tnCData = data;
    }

    /**
     * Leaves tnCData at null, so an instance rebuilt from a parcel returns null from getTnCData.
     */
    protected TouchIDPageMapData(Parcel in) {
    }

    /**
     * Creator whose two overrides forward to createModel and newModelArray.
     */
    public static final Creator<TouchIDPageMapData> CREATOR = new Creator() {
        @Override
        public TouchIDPageMapData createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public TouchIDPageMapData[] newArray(int size) {
            return newModelArray(size);
        }

        public TouchIDPageMapData createModel(Parcel parcel) {
            return new TouchIDPageMapData(parcel);
        }

        public TouchIDPageMapData[] newModelArray(int size) {
            return new TouchIDPageMapData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public TouchIDPageMapTnCData getTnCData() {
        return tnCData;
    }
}

/*
 * Holds the same six button fields as MapButton, bound by Gson and laid out identically in a
 * Parcel. Reading and writing go through readFieldsFromParcel and writeFieldsToParcel, so the
 * constructor and writeToParcel only delegate. Any code holding a Parcel can use these two methods
 * to fill or flatten the fields in that fixed order.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.mapview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SatelliteButton implements Parcelable {

    @SerializedName("appContext")
    @Expose
    private String appContext;

    @SerializedName("disableAction")
    @Expose
    private Boolean disableAction;

    @SerializedName("actionType")
    @Expose
    private String actionType;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("selected")
    @Expose
    private Boolean selected;

    @SerializedName("isSelected")
    @Expose
    private Boolean isSelected;

    protected SatelliteButton(Parcel in) {
        readFieldsFromParcel(in);
    }

    /**
     * Protected, so a subclass can call or override it. It must consume exactly what
     * writeFieldsToParcel produces, in the same order, decoding each Boolean byte as 0 to null, 1
     * to true and any other value to false.
     */
    protected void readFieldsFromParcel(Parcel in) {
        appContext = in.readString();
        byte tmpDisableAction = in.readByte();
        disableAction = tmpDisableAction == 0 ? null : tmpDisableAction == 1;
        actionType = in.readString();
        title = in.readString();
        byte tmpSelected = in.readByte();
        selected = tmpSelected == 0 ? null : tmpSelected == 1;
        byte tmpIsSelected = in.readByte();
        isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is not passed on. None of the fields are Parcelables, so flags would
        // change nothing here.
        writeFieldsToParcel(dest);
    }

    /**
     * Public, so callers can write these fields straight into a parcel. For example, disableAction
     * = null, selected = true and isSelected = false produce flag bytes 0, 1 and 2, with the three
     * strings between them in the order shown.
     */
    public void writeFieldsToParcel(Parcel dest) {
        dest.writeString(appContext);
        dest.writeByte((byte) (disableAction == null ? 0 : disableAction ? 1 : 2));
        dest.writeString(actionType);
        dest.writeString(title);
        dest.writeByte((byte) (selected == null ? 0 : selected ? 1 : 2));
        dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
    }

    @Override
    public int describeContents() {
        // Zero means the parcel contains no flattened file descriptors.
        return 0;
    }

    public static final Creator<SatelliteButton> CREATOR = new Creator<SatelliteButton>() {
        @Override
        public SatelliteButton createFromParcel(Parcel in) {
            return new SatelliteButton(in);
        }

        @Override
        public SatelliteButton[] newArray(int size) {
            return new SatelliteButton[size];
        }
    };
}

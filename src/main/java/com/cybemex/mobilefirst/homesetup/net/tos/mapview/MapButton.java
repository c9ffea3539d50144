/*
 * Models a map toggle button, with a title, action type, app context and disable and selected
 * flags, all bound by Gson. All six fields cross a Parcel, and each boxed Boolean is packed into
 * one byte so that null, true and false stay distinct.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.mapview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MapButton implements Parcelable {
    @Expose
    @SerializedName("appContext")
    private String appContext;
    @Expose
    @SerializedName("disableAction")
    private Boolean disableAction;
    @Expose
    @SerializedName("actionType")
    private String actionType;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * selected and isSelected come from two separate JSON keys and live in separate fields, so
     * each can be null independently of the other.
     */
    @Expose
    @SerializedName("selected")
    private Boolean selected;
    @Expose
    @SerializedName("isSelected")
    private Boolean isSelected;

    /**
     * Reads must follow the order in writeToParcel: appContext, the disableAction byte,
     * actionType, title, the selected byte, then the isSelected byte.
     */
    protected MapButton(Parcel in) {
        appContext = in.readString();
        byte tmpDisableAction = in.readByte();
        // A byte of 0 decodes to null, 1 to true, and anything else to false.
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
        dest.writeString(appContext);
        // Writes null as 0, true as 1 and false as 2, mirroring the constructor's decoding.
        dest.writeByte((byte) (disableAction == null ? 0 : disableAction ? 1 : 2));
        dest.writeString(actionType);
        dest.writeString(title);
        dest.writeByte((byte) (selected == null ? 0 : selected ? 1 : 2));
        dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MapButton> CREATOR = new Creator<MapButton>() {
        @Override
        public MapButton createFromParcel(Parcel in) {
            return new MapButton(in);
        }

        @Override
        public MapButton[] newArray(int size) {
            return new MapButton[size];
        }
    };
}

/*
 * Describes one button's action, target page and selection state as read from JSON, and passes it
 * through a Parcel field by field in declaration order. Its three nullable flags each travel as
 * one byte: 0 for null, 1 for true, 2 for false.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrimaryButton implements Parcelable {

    @SerializedName("appContext")
    @Expose
    private String appContext;
    @SerializedName("disableAction")
    @Expose
    private Boolean disableAction;
    @SerializedName("actionType")
    @Expose
    private String actionType;
    @SerializedName("presentationStyle")
    @Expose
    private String presentationStyle;
    @SerializedName("pageType")
    @Expose
    private String pageType;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * "selected" and "isSelected" are separate keys kept in separate fields; neither fills the
     * other.
     */
    @SerializedName("selected")
    @Expose
    private Boolean selected;
    @SerializedName("isSelected")
    @Expose
    private Boolean isSelected;

    /**
     * Reads in the same order writeToParcel writes; a mismatch would shift every later value into
     * the wrong field.
     */
    protected PrimaryButton(Parcel in) {
        appContext = in.readString();
        byte disableActionVal = in.readByte();
        // Decodes the flag byte: 0 gives null, 1 gives true, 2 gives false. For example, a button
        // written with disableAction == true reads back true.
        disableAction = disableActionVal == 0 ? null : disableActionVal == 1;
        actionType = in.readString();
        presentationStyle = in.readString();
        pageType = in.readString();
        title = in.readString();
        byte selectedVal = in.readByte();
        selected = selectedVal == 0 ? null : selectedVal == 1;
        byte isSelectedVal = in.readByte();
        isSelected = isSelectedVal == 0 ? null : isSelectedVal == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appContext);
        // Encodes the flag so a missing value (0) stays distinct from false (2).
        dest.writeByte((byte) (disableAction == null ? 0 : disableAction ? 1 : 2));
        dest.writeString(actionType);
        dest.writeString(presentationStyle);
        dest.writeString(pageType);
        dest.writeString(title);
        dest.writeByte((byte) (selected == null ? 0 : selected ? 1 : 2));
        dest.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
    }

    public static final Creator<PrimaryButton> CREATOR = new Creator<PrimaryButton>() {
        @Override
        public PrimaryButton createFromParcel(Parcel in) {
            return new PrimaryButton(in);
        }

        @Override
        public PrimaryButton[] newArray(int size) {
            return new PrimaryButton[size];
        }
    };
}

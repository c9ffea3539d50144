/*
 * Holds one line of an international plan display: a title, a subtitle, a highlight flag and an
 * optional Action. Title and subtitle are fixed at construction, while the flag and the action can
 * be changed later through setters. All four values are written to a Parcel in one order and read
 * back in the same order.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class IntLineItemModel implements Parcelable {

    private String title;
    private String subtitle;
    private boolean highlighted;
    private Action actionMap;


    /**
     * Highlighted starts false and actionMap starts null until their setters are called.
     */
    public IntLineItemModel(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    protected IntLineItemModel(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        // The flag is stored as a single byte, and any non-zero byte reads back as true.
        this.highlighted = in.readByte() != 0;
        // Action's class loader is passed so the nested Parcelable can be rebuilt; a null action
        // written by writeParcelable comes back as null.
        this.actionMap = in.readParcelable(Action.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeByte(this.highlighted ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.actionMap, flags);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public Action getActionMap() {
        return actionMap;
    }

    public void setActionMap(Action actionMap) {
        this.actionMap = actionMap;
    }

    public static final Creator<IntLineItemModel> CREATOR = new Creator<IntLineItemModel>() {
        @Override
        public IntLineItemModel createFromParcel(Parcel source) {
            return new IntLineItemModel(source);
        }

        @Override
        public IntLineItemModel[] newArray(int size) {
            return new IntLineItemModel[size];
        }
    };
}

/*
 * Carries one selectable confirmation row: title, message, subtitle, footnote and line colour
 * text, a selected flag and two Action references. Callers fill it through the setters.
 * writeToParcel and the Parcel constructor carry it across Android Parcel boundaries, so the
 * constructor must read the eight values in exactly the order they are written.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class ConfirmationListItemModel implements Parcelable {
    private String title;
    private String message;
    private Action primaryAction;
    private Action actionMap;
    private boolean selected;
    private String lineColor;
    private String subtitle;
    private String footnote;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getActionMap() {
        return actionMap;
    }

    public void setActionMap(Action actionMap) {
        this.actionMap = actionMap;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLineColor() {
        return lineColor;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        // Each Action is written with its class name, so readParcelable can rebuild the concrete
        // class; a null action is written as null and read back as null.
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.actionMap, flags);
        // Stored as one byte, 1 for true and 0 for false; the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.lineColor);
        dest.writeString(this.subtitle);
        dest.writeString(this.footnote);
    }

    public ConfirmationListItemModel() {
    }

    protected ConfirmationListItemModel(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        // The class loader of Action is used to load the class named in the parcel; reading the
        // two actions in the other order would swap primaryAction and actionMap.
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.actionMap = in.readParcelable(Action.class.getClassLoader());
        this.selected = in.readByte() != 0;
        this.lineColor = in.readString();
        this.subtitle = in.readString();
        this.footnote = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild items from a parcel and to size arrays of
     * them.
     */
    public static final Creator<ConfirmationListItemModel> CREATOR = new Creator<ConfirmationListItemModel>() {
        @Override
        public ConfirmationListItemModel createFromParcel(Parcel source) {
            return new ConfirmationListItemModel(source);
        }

        @Override
        public ConfirmationListItemModel[] newArray(int size) {
            return new ConfirmationListItemModel[size];
        }
    };
}

/*
 * A selectable line item with a title, a description and a map of named open-page actions, passed
 * between components as an Android Parcel. The parcel constructor and writeToParcel share one
 * order: description, title, selected flag, then button map.
 */
package com.cybemex.mobilefirst.devicebuyout.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.Map;

public class LineItemsModel implements Parcelable {

    private boolean selected;
    private Map<String, OpenPageAction> buttonMap;
    private String description;
    private String title;

    public Map<String, OpenPageAction> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, OpenPageAction> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The flag is stored as one byte, 1 for true and 0 for false, so any nonzero byte reads back
     * as selected. The map comes back as a HashMap loaded with the Action class loader.
     */
    protected LineItemsModel(Parcel in) {
        description = in.readString();
        title = in.readString();
        selected = (in.readByte() != 0);
        buttonMap = in.readHashMap(Action.class.getClassLoader());
    }

    public LineItemsModel() {

    }

    /**
     * The Creator overrides forward to readLineItem and newLineItemArray.
     */
    public static final Parcelable.Creator<LineItemsModel> CREATOR = new Parcelable.Creator<LineItemsModel>() {

        public LineItemsModel readLineItem(Parcel in) {
            return new LineItemsModel(in);
        }

        public LineItemsModel[] newLineItemArray(int size) {
            return new LineItemsModel[size];
        }

        @Override
        public LineItemsModel createFromParcel(Parcel source) {
            return readLineItem(source);
        }

        @Override
        public LineItemsModel[] newArray(int size) {
            return newLineItemArray(size);
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(title);
        // This write must stay third to line up with the read in the parcel constructor. Moving it
        // would misalign the map that follows.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeMap(buttonMap);
    }
}

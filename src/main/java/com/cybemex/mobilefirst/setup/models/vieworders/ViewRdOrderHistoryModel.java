/*
 * Holds the order history screen's data: a title, a message, a list of links as
 * ViewHistoryOrderRdDetails, and a map from string keys to button Actions. It is a plain
 * Parcelable with setters, so callers fill it in and pass it between components through CREATOR
 * and writeToParcel.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;
import java.util.Map;

public class ViewRdOrderHistoryModel implements Parcelable {

    public static final Parcelable.Creator<ViewRdOrderHistoryModel> CREATOR = new Parcelable.Creator<ViewRdOrderHistoryModel>() {
        public ViewRdOrderHistoryModel createFromParcel(Parcel source) {
            return new ViewRdOrderHistoryModel(source);
        }

        public ViewRdOrderHistoryModel[] newArray(int size) {
            return new ViewRdOrderHistoryModel[size];
        }
    };

    /**
     * Left out of the parcel, so a copy rebuilt through CREATOR has this map null until
     * setButtonActionMap is called.
     */
    private Map<String, Action> buttonActionMap;

    private String title;

    private String message;

    private List<ViewHistoryOrderRdDetails> links;

    public ViewRdOrderHistoryModel() {
    }

    protected ViewRdOrderHistoryModel(Parcel in) {
        // Reads title, message and links in the exact order writeToParcel writes them; a null
        // links list comes back as null.
        this.title = in.readString();
        this.message = in.readString();
        this.links = in.createTypedArrayList(ViewHistoryOrderRdDetails.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(message);
        // Each link is written through its own writeToParcel and rebuilt through
        // ViewHistoryOrderRdDetails.CREATOR.
        parcel.writeTypedList(links);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

    public List<ViewHistoryOrderRdDetails> getLinks() {
        return links;
    }

    public void setLinks(List<ViewHistoryOrderRdDetails> links) {
        this.links = links;
    }

    public Map<String, Action> getButtonActionMap() {
        return buttonActionMap;
    }

    public void setButtonActionMap(Map<String, Action> buttonActionMap) {
        this.buttonActionMap = buttonActionMap;
    }
}

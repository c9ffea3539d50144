/*
 * Carries one bill-change link's five strings, set once in the constructor with no setters
 * afterwards, and moves them through a Parcel. Reading and writing use one field order: message,
 * id, name, action, type.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One bill change as a link: its message, id, name, action and type.
 */
public class BillChangeLink implements Parcelable {
    private String message;
    private String id;
    private String name;
    private String action;
    private String type;

    public BillChangeLink(String message, String id, String name, String action, String type) {
        this.message = message;
        this.id = id;
        this.name = name;
        this.action = action;
        this.type = type;
    }

    /**
     * Reads the strings in the order writeToParcel wrote them. All five are strings, so swapping
     * two lines here would put values in the wrong fields without any error.
     */
    protected BillChangeLink(Parcel in) {
        message = in.readString();
        id = in.readString();
        name = in.readString();
        action = in.readString();
        type = in.readString();
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAction() {
        return action;
    }

    public String getType() {
        return type;
    }

    /**
     * Null fields are allowed: writeString stores null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(action);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * BillChangeResponse uses this through createTypedArrayList to rebuild each link of its list.
     */
    public static final Creator<BillChangeLink> CREATOR = new Creator<BillChangeLink>() {
        @Override
        public BillChangeLink createFromParcel(Parcel in) {
            return new BillChangeLink(in);
        }

        @Override
        public BillChangeLink[] newArray(int size) {
            return new BillChangeLink[size];
        }
    };
}

/*
 * A titled amount row that may hold nested rows of the same type, forming a tree of any depth.
 * Each node parcels its three strings and then its sub-item list, and each child parcels itself
 * the same way. A whole tree is therefore flattened depth-first and rebuilt by the same recursion.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PrepayAmountListItemModel implements Parcelable {

    private String title;
    private String value;
    private String description;
    /**
     * The list starts empty, so a node built with the no-argument constructor has no children
     * rather than null, and the Parcel constructor fills this same list.
     */
    private List<PrepayAmountListItemModel> subItems = new ArrayList<PrepayAmountListItemModel>();

    public PrepayAmountListItemModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<PrepayAmountListItemModel> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<PrepayAmountListItemModel> subItems) {
        this.subItems = subItems;
    }

    protected PrepayAmountListItemModel(Parcel in) {
        title = in.readString();
        value = in.readString();
        description = in.readString();
        // readList appends into the existing list and resolves each element with this class's
        // loader, which calls back into this constructor for every child.
        in.readList(subItems, PrepayAmountListItemModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
        dest.writeString(description);
        // For a row with two sub-items that have no children of their own, the parcel holds this
        // row's three strings, a size of 2, then each child's three strings followed by a size of
        // 0.
        dest.writeList(subItems);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrepayAmountListItemModel> CREATOR = new Creator<PrepayAmountListItemModel>() {
        @Override
        public PrepayAmountListItemModel createFromParcel(Parcel in) {
            return new PrepayAmountListItemModel(in);
        }

        @Override
        public PrepayAmountListItemModel[] newArray(int size) {
            return new PrepayAmountListItemModel[size];
        }
    };
}

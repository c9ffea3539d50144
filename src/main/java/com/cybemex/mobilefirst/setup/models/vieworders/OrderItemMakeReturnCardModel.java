/*
 * A mutable card model with headline, subheadline, footnote and a list of link actions. It is
 * filled through setters after the no-argument constructor, or rebuilt from a Parcel. The three
 * strings are parceled in order, with the links last as a typed list.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

import unnamed.SetupItemModel;

public class OrderItemMakeReturnCardModel implements Parcelable, SetupItemModel {

    private String headline;
    private String subheadline;
    private String footnote;
    private List<Action> links;

    public OrderItemMakeReturnCardModel() {
    }

    protected OrderItemMakeReturnCardModel(Parcel in) {
        this.headline = in.readString();
        this.subheadline = in.readString();
        this.footnote = in.readString();
        // createTypedArrayList uses Action.CREATOR directly, so it pairs only with writeTypedList.
        // Data written by another list method would be misread here.
        this.links = in.createTypedArrayList(Action.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.headline);
        out.writeString(this.subheadline);
        out.writeString(this.footnote);
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null. Elements are written without a class name, so every link must be rebuildable by
        // Action.CREATOR.
        out.writeTypedList(this.links);
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getSubheadline() {
        return subheadline;
    }

    public void setSubheadline(String subheadline) {
        this.subheadline = subheadline;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public List<Action> getLinks() {
        return links;
    }

    public void setLinks(List<Action> links) {
        this.links = links;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderItemMakeReturnCardModel> CREATOR = new Creator<OrderItemMakeReturnCardModel>() {
        public OrderItemMakeReturnCardModel createOrderItemMakeReturnCardModel(Parcel in) {
            return new OrderItemMakeReturnCardModel(in);
        }

        public OrderItemMakeReturnCardModel[] newOrderItemMakeReturnCardModelArray(int size) {
            return new OrderItemMakeReturnCardModel[size];
        }

        @Override
        public OrderItemMakeReturnCardModel createFromParcel(Parcel in) {
            return createOrderItemMakeReturnCardModel(in);
        }

        @Override
        public OrderItemMakeReturnCardModel[] newArray(int size) {
            return newOrderItemMakeReturnCardModelArray(size);
        }
    };
}

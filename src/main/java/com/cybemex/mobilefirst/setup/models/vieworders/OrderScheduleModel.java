/*
 * Parcelable card model for an order schedule that also implements SetupItemModel, so it can be
 * placed in a setup item list. Three strings, the line items and three actions are written by
 * writeToParcel and read back by the Parcel constructor in the same order. It defines no equals or
 * hashCode, so two instances are equal only when they are the same object.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.setup.models.plans.international.ItemListModel;

import java.util.List;

import unnamed.SetupItemModel;

/**
 * Card of an order's schedule: the first item's image and name, the line items, the two page
 * actions and the return policy link with its description.
 */
public class OrderScheduleModel implements Parcelable, SetupItemModel {

    public static final Creator<OrderScheduleModel> CREATOR = new Creator<OrderScheduleModel>() {
        @Override
        public OrderScheduleModel createFromParcel(Parcel in) {
            return new OrderScheduleModel(in);
        }

        @Override
        public OrderScheduleModel[] newArray(int size) {
            return new OrderScheduleModel[size];
        }
    };

    private String imageURL;
    private String title;
    private String description;
    /**
     * Read back through ItemListModel.CREATOR, so each element must be exactly an ItemListModel; a
     * null list stays null.
     */
    private List<ItemListModel> lineItems;
    private OpenPageAction pageAction;
    private OpenPageAction secondaryPageAction;
    private OpenURLAction urlAction;

    public OrderScheduleModel() {
    }

    /**
     * pageAction is read before secondaryPageAction. Both have the same type, so swapping them on
     * one side only would raise no error and would silently exchange the two actions.
     */
    protected OrderScheduleModel(Parcel in) {
        imageURL = in.readString();
        title = in.readString();
        description = in.readString();
        lineItems = in.createTypedArrayList(ItemListModel.CREATOR);
        // The class loader resolves the action class name that writeParcelable recorded, and a
        // null action reads back as null.
        pageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        urlAction = in.readParcelable(OpenURLAction.class.getClassLoader());
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ItemListModel> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<ItemListModel> lineItems) {
        this.lineItems = lineItems;
    }

    public OpenPageAction getPageAction() {
        return pageAction;
    }

    public void setPageAction(OpenPageAction pageAction) {
        this.pageAction = pageAction;
    }

    public OpenPageAction getSecondaryPageAction() {
        return secondaryPageAction;
    }

    public void setSecondaryPageAction(OpenPageAction secondaryPageAction) {
        this.secondaryPageAction = secondaryPageAction;
    }

    public OpenURLAction getUrlAction() {
        return urlAction;
    }

    public void setUrlAction(OpenURLAction urlAction) {
        this.urlAction = urlAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageURL);
        dest.writeString(title);
        dest.writeString(description);
        // The list is written before the three actions, matching the read order in the Parcel
        // constructor.
        dest.writeTypedList(lineItems);
        dest.writeParcelable(pageAction, flags);
        dest.writeParcelable(secondaryPageAction, flags);
        dest.writeParcelable(urlAction, flags);
    }
}

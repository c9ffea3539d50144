/*
 * Card data for an order schedule: a list of line items, two page actions, a URL action, and
 * subtitle, image address and footer text, all set through setters after the no-argument
 * constructor. Only the line items and the three strings go into a parcel, written list first and
 * then subtitle, imageURL and footer. The Parcel constructor reads them back in that order. The
 * three action fields are not written, so they are null in a copy rebuilt from a parcel.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;

import java.util.List;

import unnamed.CardModel;

public class OrderScheduleModel implements Parcelable, CardModel
{
    public static final Parcelable.Creator<OrderScheduleModel> CREATOR = new Parcelable.Creator<OrderScheduleModel>()
    {
        @Override
        public OrderScheduleModel createFromParcel(final Parcel in) {
            return new OrderScheduleModel(in);
        }
        
        @Override
        public OrderScheduleModel[] newArray(final int size) {
            return new OrderScheduleModel[size];
        }
    };
    /**
     * Package-private, unlike the other fields, so classes in this package can reach the list
     * directly.
     */
    List<ItemListModel> lineItems;
    private OpenPageAction primaryAction;
    private OpenPageAction secondaryAction;
    private OpenURLAction linkAction;
    private String subtitle;
    private String imageURL;
    private String footer;
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // A null list is written as a marker that createTypedArrayList reads back as null, so
        // lineItems can be null after a round trip as well as before one.
        dest.writeTypedList(this.lineItems);
        dest.writeString(this.subtitle);
        dest.writeString(this.imageURL);
        dest.writeString(this.footer);
    }
    
    protected OrderScheduleModel(final Parcel in) {
        // Needs ItemListModel.CREATOR to rebuild each element. The order of reads here must match
        // writeToParcel.
        this.lineItems = in.createTypedArrayList(ItemListModel.CREATOR);
        this.subtitle = in.readString();
        this.imageURL = in.readString();
        this.footer = in.readString();
    }
    
    public OrderScheduleModel() {
    }
    
    public List<ItemListModel> getLineItems() {
        return this.lineItems;
    }

    public void setLineItems(final List<ItemListModel> lineItems) {
        this.lineItems = lineItems;
    }

    public OpenPageAction getPrimaryAction() {
        return this.primaryAction;
    }

    public void setPrimaryAction(final OpenPageAction primaryAction) {
        this.primaryAction = primaryAction;
    }

    public OpenPageAction getSecondaryAction() {
        return this.secondaryAction;
    }

    public void setSecondaryAction(final OpenPageAction secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageURL() {
        return this.imageURL;
    }

    public void setImageURL(final String imageURL) {
        this.imageURL = imageURL;
    }

    public OpenURLAction getLinkAction() {
        return this.linkAction;
    }

    public void setLinkAction(final OpenURLAction linkAction) {
        this.linkAction = linkAction;
    }

    public String getFooter() {
        return this.footer;
    }

    public void setFooter(final String footer) {
        this.footer = footer;
    }
}

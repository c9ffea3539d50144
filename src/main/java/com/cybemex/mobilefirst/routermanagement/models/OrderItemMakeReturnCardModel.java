/*
 * Holds the title, message, footer and list of link actions for an order item's return card,
 * filled through plain setters after the no-argument constructor. writeToParcel writes the three
 * strings and then the typed Action list. The Parcel constructor reads them in that same order and
 * rebuilds the list with Action.CREATOR.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

import unnamed.CardModel;

public class OrderItemMakeReturnCardModel implements Parcelable, CardModel
{
    public static final Parcelable.Creator<OrderItemMakeReturnCardModel> CREATOR = new Parcelable.Creator<OrderItemMakeReturnCardModel>()
    {
        @Override
        public OrderItemMakeReturnCardModel createFromParcel(final Parcel in) {
            return new OrderItemMakeReturnCardModel(in);
        }
        
        @Override
        public OrderItemMakeReturnCardModel[] newArray(final int size) {
            return new OrderItemMakeReturnCardModel[size];
        }
    };
    private String returnTitle;
    private String returnMessage;
    private String returnFooter;
    /**
     * Stays null until setLinks is called. writeTypedList writes a null list as a marker that
     * createTypedArrayList turns back into null, so a null list comes back from a round trip as
     * null.
     */
    private List<Action> links;
    
    public OrderItemMakeReturnCardModel() {
    }
    
    protected OrderItemMakeReturnCardModel(final Parcel in) {
        this.returnTitle = in.readString();
        this.returnMessage = in.readString();
        this.returnFooter = in.readString();
        // Builds a new ArrayList of Action objects from the parcel, so the restored card does not
        // share its list with the card that was written.
        this.links = in.createTypedArrayList(Action.CREATOR);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.returnTitle);
        dest.writeString(this.returnMessage);
        dest.writeString(this.returnFooter);
        dest.writeTypedList(this.links);
    }
    
    public String getReturnTitle() {
        return this.returnTitle;
    }
    
    public void setReturnTitle(final String returnTitle) {
        this.returnTitle = returnTitle;
    }
    
    public String getReturnMessage() {
        return this.returnMessage;
    }
    
    public void setReturnMessage(final String returnMessage) {
        this.returnMessage = returnMessage;
    }
    
    public String getReturnFooter() {
        return this.returnFooter;
    }
    
    public void setReturnFooter(final String returnFooter) {
        this.returnFooter = returnFooter;
    }
    
    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this card.
     */
    public List<Action> getLinks() {
        return this.links;
    }
    
    public void setLinks(final List<Action> links) {
        this.links = links;
    }
}

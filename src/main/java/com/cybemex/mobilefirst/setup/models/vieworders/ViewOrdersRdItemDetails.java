/*
 * Plain Parcelable holder for one ordered item's image URL, name, SKU, price and status, all kept
 * as strings. Instances start empty from the no-argument constructor and are filled through
 * setters. writeToParcel and the Parcel constructor move the five strings in the same order, so a
 * change to one must be made to the other. CREATOR lets typed lists of these items be rebuilt from
 * a parcel.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewOrdersRdItemDetails implements Parcelable {
    private String imageURL;
    private String itemName;
    private String itemSku;
    /**
     * The price is stored as text; nothing here parses or formats it as a number.
     */
    private String itemPrice;
    private String itemStatus;

    public ViewOrdersRdItemDetails () {

    }

    protected ViewOrdersRdItemDetails( Parcel in ) {
        imageURL = in.readString();
        itemName = in.readString();
        itemSku = in.readString();
        itemPrice = in.readString();
        itemStatus = in.readString();
    }

    public static final Creator<ViewOrdersRdItemDetails> CREATOR = new Creator<ViewOrdersRdItemDetails>() {
        @Override
        public ViewOrdersRdItemDetails createFromParcel(Parcel in) {
            return new ViewOrdersRdItemDetails(in);
        }

        @Override
        public ViewOrdersRdItemDetails[] newArray(int size) {
            return new ViewOrdersRdItemDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeString(imageURL);
        dest.writeString(itemName);
        dest.writeString(itemSku);
        dest.writeString(itemPrice);
        dest.writeString(itemStatus);
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemSku() {
        return itemSku;
    }

    public void setItemSku(String itemSku) {
        this.itemSku = itemSku;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }
}

/*
 * Stores one shipped item as six strings and an optional Action, and moves them through a Parcel
 * in declaration order: screenHeading, title, shipStatus, shipStatusColor, imageURL, icon, then
 * action. The Parcel constructor reads the same sequence, so any new field must go in at the same
 * position on both sides. equals and hashCode cover all seven fields.
 */
package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;
import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * One device or accessory in a return shipment, with its shipping status and status colour name.
 */
public class OrderItemModel implements Parcelable {

    /**
     * Parcel readers rebuild items through this; newArray serves typed arrays.
     */
    public static final Creator<OrderItemModel> CREATOR = new Creator<OrderItemModel>() {
        @Override
        public OrderItemModel createFromParcel(Parcel in) {
            return new OrderItemModel(in);
        }

        @Override
        public OrderItemModel[] newArray(int size) {
            return new OrderItemModel[size];
        }
    };

    /**
     * Written first and read first, so it heads the Parcel layout.
     */
    private String screenHeading;
    private String title;
    private String shipStatus;
    /**
     * A colour name kept beside shipStatus; it is stored and parcelled as a plain string and not
     * resolved here.
     */
    private String shipStatusColor;
    private String imageURL;
    private String icon;
    /**
     * Optional; written last as a nested Parcelable, and a null action comes back null.
     */
    private Action action;

    /**
     * Every field starts null until the setters fill it.
     */
    public OrderItemModel() {
    }

    /**
     * Six readString calls followed by readParcelable, mirroring writeToParcel; with six strings
     * in a row, a swapped pair would silently land in the wrong fields.
     */
    protected OrderItemModel(Parcel in) {
        screenHeading = in.readString();
        title = in.readString();
        shipStatus = in.readString();
        shipStatusColor = in.readString();
        imageURL = in.readString();
        icon = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(screenHeading);
        dest.writeString(title);
        dest.writeString(shipStatus);
        dest.writeString(shipStatusColor);
        dest.writeString(imageURL);
        dest.writeString(icon);
        // writeParcelable stores the action's class name before its content, so readParcelable can
        // find the matching CREATOR.
        dest.writeParcelable(action, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShipStatus() {
        return shipStatus;
    }

    public void setShipStatus(String shipStatus) {
        this.shipStatus = shipStatus;
    }

    public String getShipStatusColor() {
        return shipStatusColor;
    }

    public void setShipStatusColor(String shipStatusColor) {
        this.shipStatusColor = shipStatusColor;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true before any field is compared.
        if (obj == this)
            return true;
        // Null and unrelated types fail the instanceof check and return false.
        if (!(obj instanceof OrderItemModel))
            return false;
        OrderItemModel that = (OrderItemModel) obj;
        // Compares all seven fields in declaration order, the action included.
        return new EqualsBuilder().append(this.screenHeading, that.screenHeading).append(this.title, that.title).append(this.shipStatus, that.shipStatus).append(this.shipStatusColor, that.shipStatusColor).append(this.imageURL, that.imageURL).append(this.icon, that.icon).append(this.action, that.action).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so instances equal there feed the builder the same
        // values.
        return new HashCodeBuilder().append(screenHeading).append(title).append(shipStatus).append(shipStatusColor).append(imageURL).append(icon).append(action).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

/*
 * Parcelable model of a single return shipment that owns a list of OrderItemModel entries and an
 * Action. Four strings, then the action, then the items are written in that order and read back in
 * the same order, so the two parcel methods must change together. Equality and hashing cover all
 * six fields.
 */
package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * One return shipment: its status texts, the shipping details link and the items it carries.
 */
public class ShipmentModel implements Parcelable {

    public static final Creator<ShipmentModel> CREATOR = new Creator<ShipmentModel>() {
        @Override
        public ShipmentModel createFromParcel(Parcel in) {
            return new ShipmentModel(in);
        }

        @Override
        public ShipmentModel[] newArray(int size) {
            return new ShipmentModel[size];
        }
    };

    private String title;
    private String message;
    /**
     * Kept as the raw colour string; nothing here parses or checks it.
     */
    private String statusColor;
    private String description;
    private Action action;
    private List<OrderItemModel> items;

    public ShipmentModel() {
    }

    /**
     * Reads the four strings, then the action, then the items, mirroring writeToParcel. A null
     * items list written out comes back as null.
     */
    protected ShipmentModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        statusColor = in.readString();
        description = in.readString();
        // Action's class loader resolves the concrete action class stored by writeParcelable.
        action = in.readParcelable(Action.class.getClassLoader());
        items = in.createTypedArrayList(OrderItemModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(statusColor);
        dest.writeString(description);
        // The action keeps its concrete class across the parcel, but the items written next do
        // not, so each item must be a plain OrderItemModel to survive intact.
        dest.writeParcelable(action, flags);
        dest.writeTypedList(items);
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

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public List<OrderItemModel> getItems() {
        return items;
    }

    public void setItems(List<OrderItemModel> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ShipmentModel))
            return false;
        ShipmentModel that = (ShipmentModel) obj;
        // Compares the same six fields that hashCode combines; keep the two lists of fields
        // identical.
        return new EqualsBuilder().append(this.title, that.title).append(this.message, that.message).append(this.statusColor, that.statusColor).append(this.description, that.description).append(this.action, that.action).append(this.items, that.items).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(title).append(message).append(statusColor).append(description).append(action).append(items).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

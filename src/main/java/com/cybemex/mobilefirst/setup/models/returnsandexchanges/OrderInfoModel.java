/*
 * Holds a title, a message and a colour name as three strings, parcelled in that order and
 * compared by value. equals and hashCode feed the same three fields, in the same order, to their
 * builders, so the two stay consistent only as long as a field added to one is added to the other.
 */
package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * One basic detail of a return order (for example the order date), shown as a title and a message
 * in the given colour name.
 */
public class OrderInfoModel implements Parcelable {

    /**
     * Parcel readers rebuild instances through this; newArray serves typed arrays.
     */
    public static final Creator<OrderInfoModel> CREATOR = new Creator<OrderInfoModel>() {
        @Override
        public OrderInfoModel createFromParcel(Parcel in) {
            return new OrderInfoModel(in);
        }

        @Override
        public OrderInfoModel[] newArray(int size) {
            return new OrderInfoModel[size];
        }
    };

    private String title;
    private String message;
    /**
     * The colour is kept as a name string; this class does not resolve it into a colour value.
     */
    private String color;

    public OrderInfoModel() {
    }

    protected OrderInfoModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        color = in.readString();
    }

    /**
     * Order must match the Parcel constructor: title, message, color.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(color);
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal without comparing any fields.
        if (obj == this)
            return true;
        // instanceof rejects null and other types, and also admits subclasses.
        if (!(obj instanceof OrderInfoModel))
            return false;
        OrderInfoModel that = (OrderInfoModel) obj;
        // Compares the fields pairwise; the result is true only when all three pairs compare
        // equal.
        return new EqualsBuilder().append(this.title, that.title).append(this.message, that.message).append(this.color, that.color).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so keep both lists in step.
        return new HashCodeBuilder().append(title).append(message).append(color).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

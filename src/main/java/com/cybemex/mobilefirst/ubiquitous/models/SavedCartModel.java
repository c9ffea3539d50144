/*
 * Holds cart state and gives it getters, setters, value equality and Parcelable support. The state
 * is an action, an item count, and saved and shared flags. The parcel carries the action, then the
 * count as an int, then each flag as one byte. The byte encoding must stay the same in the parcel
 * constructor and in writeToParcel, and equals and hashCode cover all four fields.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class SavedCartModel implements Parcelable {

    private Action action;
    private int itemCount;
    private boolean savedCart;
    private boolean sharedCart;

    /**
     * Leaves action null, itemCount 0 and both flags false.
     */
    public  SavedCartModel() {

    }

    // The flags are parcelled inverted: a 0 byte stands for true.
    protected SavedCartModel(Parcel in) {
        action = in.readParcelable(Action.class.getClassLoader());
        itemCount = in.readInt();
        // Any nonzero byte reads as false, so only an exact 0 gives true.
        savedCart = in.readByte() == 0;
        sharedCart = in.readByte() == 0;
    }

    public static final Creator<SavedCartModel> CREATOR = new Creator<SavedCartModel>() {
        public SavedCartModel createFromParcel(Parcel parcel) {
            return new SavedCartModel(parcel);
        }

        public SavedCartModel[] newArray(int size) {
            return new SavedCartModel[size];
        }
    };

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public boolean isSavedCart() {
        return savedCart;
    }

    public void setSavedCart(boolean savedCart) {
        this.savedCart = savedCart;
    }

    public boolean isSharedCart() {
        return sharedCart;
    }

    public void setSharedCart(boolean sharedCart) {
        this.sharedCart = sharedCart;
    }

    /**
     * Requires the exact same class; equal carts must agree on action, item count and both flags.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        SavedCartModel rhs = (SavedCartModel) obj;
        return new EqualsBuilder().append(this.itemCount, rhs.itemCount)
                .append(this.action, rhs.action).append(this.savedCart, rhs.savedCart)
                .append(this.sharedCart, rhs.sharedCart).isEquals();
    }

    /**
     * Hashes the same four fields that equals compares, so equal carts hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23).append(this.action)
                .append(this.itemCount).append(this.savedCart)
                .append(this.sharedCart).toHashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(action, flags);
        parcel.writeInt(itemCount);
        // For example, savedCart true writes 0, and the reader turns 0 back into true; savedCart
        // false writes 1, which reads back as false because 1 == 0 is false.
        parcel.writeByte((byte) (savedCart ? 0 : 1));
        parcel.writeByte((byte) (sharedCart ? 0 : 1));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

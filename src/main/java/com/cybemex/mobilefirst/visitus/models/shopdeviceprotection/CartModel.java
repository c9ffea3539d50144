/*
 * Holds the cart summary carried by a shop page module and moves it through a Parcel.
 * writeToParcel and the Parcel constructor follow one fixed sequence: ModuleModel's fields, then
 * the three strings, then the shared flag, then the saved flag.
 */
package com.cybemex.mobilefirst.visitus.models.shopdeviceprotection;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

/**
 * Cart summary module of a shop page: the commerce item and order ids, the item count (as the
 * server sends it, a numeric string) and whether the cart is saved or shared.
 */
public class CartModel extends ModuleModel {

    private String commerceItemId;
    /**
     * Kept as received; nothing here parses or checks it, so a caller turning it into a number
     * must handle null or non-numeric text.
     */
    private String itemCount;
    private String orderId;
    private boolean sharedCart;
    private boolean savedCart;

    public static final Creator<CartModel> CREATOR = new Creator<CartModel>() {
        @Override
        public CartModel createFromParcel(Parcel source) {
            return new CartModel(source);
        }

        @Override
        public CartModel[] newArray(int size) {
            return new CartModel[size];
        }
    };

    public CartModel() {
    }

    protected CartModel(Parcel in) {
        super(in);
        this.commerceItemId = in.readString();
        this.itemCount = in.readString();
        this.orderId = in.readString();
        // The booleans are read in the order they were written, shared first and then saved;
        // changing the order on only one side would cross the two flags.
        this.sharedCart = ParcelableExtensor.read(in);
        this.savedCart = ParcelableExtensor.read(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ModuleModel's fields come first; the Parcel constructor reads them back with super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.commerceItemId);
        dest.writeString(this.itemCount);
        dest.writeString(this.orderId);
        // Must stay paired with the ParcelableExtensor.read calls in the Parcel constructor, in
        // the same order.
        ParcelableExtensor.write(dest, this.sharedCart);
        ParcelableExtensor.write(dest, this.savedCart);
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    public String getCommerceItemId() {
        return commerceItemId;
    }

    public void setCommerceItemId(String commerceItemId) {
        this.commerceItemId = commerceItemId;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isSharedCart() {
        return sharedCart;
    }

    public void setSharedCart(boolean sharedCart) {
        this.sharedCart = sharedCart;
    }

    public boolean isSavedCart() {
        return savedCart;
    }

    public void setSavedCart(boolean savedCart) {
        this.savedCart = savedCart;
    }
}

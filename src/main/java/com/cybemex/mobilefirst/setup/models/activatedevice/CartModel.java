/*
 * Adds a cart id, title and total to ModuleModel. writeToParcel writes them after the module's own
 * fields, and the Parcel constructor reached through CREATOR reads them back in the same order.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;

/**
 * The Class CartModel is used to handle cart model
 */
public class CartModel extends ModuleModel {

    private String cartId;
    private String cartTitle;
    private String cartTotal;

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

    /**
     * No-argument constructor for building a cart field by field with the setters.
     */
    public CartModel() {
    }

    /**
     * super(in) must consume exactly the ModuleModel fields written by super.writeToParcel. The
     * three cart strings follow in id, title, total order, so a change on one side breaks the
     * other.
     */
    protected CartModel(Parcel in) {
        super(in);
        this.cartId = in.readString();
        this.cartTitle = in.readString();
        this.cartTotal = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.cartId);
        dest.writeString(this.cartTitle);
        dest.writeString(this.cartTotal);
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getCartTitle() {
        return cartTitle;
    }

    public void setCartTitle(String cartTitle) {
        this.cartTitle = cartTitle;
    }

    public void setCartTotal(String cartTotal) {
        this.cartTotal = cartTotal;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

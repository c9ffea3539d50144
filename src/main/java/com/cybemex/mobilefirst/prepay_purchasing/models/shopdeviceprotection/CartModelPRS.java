package com.cybemex.mobilefirst.prepay_purchasing.models.shopdeviceprotection;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

/**
 * The shopping cart as a shop page shows it: the page fields, the cart's text, total, id, item
 * count and order id, and the count shown on the cart badge.
 */
public class CartModelPRS extends PageModel {

    /** Text of the cart link. */
    private String cartText;

    /** The item count as the cart summary shows it. */
    private String featureName;

    /** The order id. */
    private String featureValue;

    /** Total of the cart. */
    private String cartTotal;

    /** Id of the cart. */
    private String cartId;

    /** Number of items the server counted in the cart. */
    private String cartItemsCount;

    /** Number shown on the cart badge; updated when an item is added. */
    private String cartCount;

    public CartModelPRS() {
        super(null, null);
    }

    public String getCartText() {
        return cartText;
    }

    public void setCartText(String cartText) {
        this.cartText = cartText;
    }

    public String getFeatureName() {
        return featureName;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureValue() {
        return featureValue;
    }

    public void setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
    }

    public String getCartTotal() {
        return cartTotal;
    }

    public void setCartTotal(String cartTotal) {
        this.cartTotal = cartTotal;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getCartItemsCount() {
        return cartItemsCount;
    }

    public void setCartItemsCount(String cartItemsCount) {
        this.cartItemsCount = cartItemsCount;
    }

    public String getCartCount() {
        return cartCount;
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(cartText);
        dest.writeString(featureName);
        dest.writeString(featureValue);
        dest.writeString(cartTotal);
        dest.writeString(cartId);
        dest.writeString(cartItemsCount);
        dest.writeString(cartCount);
    }

    protected CartModelPRS(Parcel in) {
        super(in);
        cartText = in.readString();
        featureName = in.readString();
        featureValue = in.readString();
        cartTotal = in.readString();
        cartId = in.readString();
        cartItemsCount = in.readString();
        cartCount = in.readString();
    }

    public static final Parcelable.Creator<CartModelPRS> CREATOR = new Parcelable.Creator<CartModelPRS>() {
        @Override
        public CartModelPRS createFromParcel(Parcel source) {
            return new CartModelPRS(source);
        }

        @Override
        public CartModelPRS[] newArray(int size) {
            return new CartModelPRS[size];
        }
    };
}

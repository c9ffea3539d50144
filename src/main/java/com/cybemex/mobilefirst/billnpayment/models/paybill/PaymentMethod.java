/*
 * Abstract base for payment methods, with a display name that starts empty and an integer type
 * that starts at 0; subclasses must supply the Parcelable methods.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcelable;

public abstract class PaymentMethod implements Parcelable {

    private String displayName = "";
    private int type = 0;

    /**
     * @return display name for the payment method.
     */
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

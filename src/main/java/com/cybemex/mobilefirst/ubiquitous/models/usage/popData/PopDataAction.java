/*
 * Turns a PurchaseButtonAction into an Action subclass that also carries a label, price, summary
 * and two flags, and keeps those extras across Parcel round trips. Action's own constructor and
 * writeToParcel handle the superclass part. The extras are appended after it, so reading must call
 * super first and then follow the same field order.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.popData;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.PurchaseButtonAction;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class PopDataAction extends Action {

    public static final Parcelable.Creator<PopDataAction> CREATOR = new Parcelable.Creator<PopDataAction>() {
        @Override
        public PopDataAction createFromParcel(Parcel in) {
            return new PopDataAction(in);
        }

        @Override
        public PopDataAction[] newArray(final int size) {
            return new PopDataAction[size];
        }
    };

    private String label;

    private String price;

    private String summary;

    private boolean isDefault;

    private boolean isEnabled;

    /**
     * label is taken from getMinute() and summary from getPurchaseContentId().
     * purchaseButtonAction must be non-null because it is passed to super and then read directly.
     */
    public PopDataAction(PurchaseButtonAction purchaseButtonAction) {
        super(purchaseButtonAction);
        this.label = purchaseButtonAction.getMinute();
        this.price = purchaseButtonAction.getPrice();
        this.summary = purchaseButtonAction.getPurchaseContentId();
        this.isDefault = purchaseButtonAction.isDefault();
        this.isEnabled = purchaseButtonAction.isEnabled();
    }

    /**
     * super(in) must consume Action's data first so the stream is positioned at label. The two
     * booleans go through ParcelableExtensor.read, which must stay paired with the
     * ParcelableExtensor.write calls in writeToParcel, same order.
     */
    protected PopDataAction(Parcel in) {
        super(in);
        this.label = in.readString();
        this.price = in.readString();
        this.summary = in.readString();
        this.isDefault = ParcelableExtensor.read(in);
        this.isEnabled = ParcelableExtensor.read(in);
    }

    public String getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeString(price);
        dest.writeString(summary);
        ParcelableExtensor.write(dest, isDefault);
        ParcelableExtensor.write(dest, isEnabled);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PopDataAction action = (PopDataAction) o;
        // Starts from Action.equals, so two actions with identical extras but different base
        // fields still compare unequal.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(label, action.label)
                .append(price, action.price)
                .append(summary, action.summary)
                .append(isDefault, action.isDefault)
                .append(isEnabled, action.isEnabled)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Folds in Action.hashCode first, matching equals, which also includes the superclass
        // comparison, so equal actions hash alike.
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(label)
                .append(price)
                .append(summary)
                .append(isDefault)
                .append(isEnabled)
                .toHashCode();
    }
}

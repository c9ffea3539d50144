/*
 * Represents a PTP payment method shown with a nickname and an image name, plus a subtitle and an
 * enabled flag. The constructor sets the nickname and image name as final fields. The subtitle and
 * the enabled flag start as null and false and are filled in only from a Parcel, since no setters
 * exist. Parceling writes the three strings and then the flag through ParcelableExtensor, and the
 * Parcel constructor reads them in that order. equals and hashCode are both built from the same
 * four fields.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class PTP extends PaymentMethod {

    private final String nickName;
    private final String imageName;
    private String subtitle;
    private boolean enabled;

    /**
     * The parameter order is image name then nickname, the reverse of the parcel order, so callers
     * must pass them in this order.
     */
    public PTP(String imageName, String nickName) {
        super();
        this.imageName = imageName;
        this.nickName = nickName;
    }

    protected PTP(Parcel in) {
        nickName = in.readString();
        imageName = in.readString();
        subtitle = in.readString();
        // The boolean goes through ParcelableExtensor rather than a plain Parcel call, so it must
        // be read with the same helper that writes it in writeToParcel.
        enabled = ParcelableExtensor.read(in);
    }

    public static final Creator<PTP> CREATOR = new Creator<PTP>() {
        @Override
        public PTP createFromParcel(Parcel in) {
            return new PTP(in);
        }

        @Override
        public PTP[] newArray(int size) {
            return new PTP[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(imageName);
        dest.writeString(subtitle);
        ParcelableExtensor.write(dest, enabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.nickName)
                .append(this.imageName)
                .append(this.subtitle)
                .append(this.enabled)
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        // The exact class match rejects subclasses. Unlike GiftCardViewModel, no identity shortcut
        // is taken, so comparing an object with itself still runs through the field checks.
        if (obj.getClass() != getClass()) {
            return false;
        }

        PTP rhs = (PTP) obj;
        return new EqualsBuilder()
                .append(this.nickName, rhs.nickName)
                .append(this.imageName, rhs.imageName)
                .append(this.subtitle, rhs.subtitle)
                .append(this.enabled, rhs.enabled)
                .isEquals();
    }
}

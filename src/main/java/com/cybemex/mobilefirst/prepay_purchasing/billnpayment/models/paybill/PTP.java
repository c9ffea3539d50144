/*
 * Payment method holding a nickname, image name, token and enabled flag, sent across a Parcel with
 * ParcelableExtensor handling the boolean. It is built only from a Parcel through CREATOR or a
 * subclass, since the constructor is protected. equals and hashCode both cover exactly these four
 * fields.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class PTP extends PaymentMethod {

    private final String nickName;
    private final String imageName;
    private String token;
    private boolean enabled;

    protected PTP(Parcel parcel) {
        nickName = parcel.readString();
        imageName = parcel.readString();
        token = parcel.readString();
        // The boolean goes through ParcelableExtensor, so this read must stay in the same slot as
        // the ParcelableExtensor.write call in writeToParcel.
        enabled = ParcelableExtensor.read(parcel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeString(imageName);
        dest.writeString(token);
        ParcelableExtensor.write(dest, enabled);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Uses default seeds over the same four fields that equals compares.
        return new HashCodeBuilder().append(nickName).append(imageName).append(token)
                .append(enabled).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // There is no identity shortcut, but comparing an object with itself still succeeds
        // through the field comparison below.
        if (obj == null) {
            return false;
        }

        // Requires an exact class match, so a subclass instance is never equal to a plain PTP.
        if (obj.getClass() != getClass()) {
            return false;
        } else {
            PTP rhs = (PTP) obj;
            return new EqualsBuilder().append(nickName, rhs.nickName)
                    .append(imageName, rhs.imageName).append(token, rhs.token)
                    .append(enabled, rhs.enabled).isEquals();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PTP> CREATOR = new Parcelable.Creator<PTP>() {

        @Override
        public PTP createFromParcel(Parcel source) {
            return new PTP(source);
        }

        @Override
        public PTP[] newArray(int size) {
            return new PTP[size];
        }
    };
}

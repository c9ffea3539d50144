/*
 * Saved-entry form of the PTP data: it extends SavedPaymentMethod with a nickname, image name,
 * token, enabled flag, reference string, pending flag and note. getImageName and isEnabled return
 * the stored values instead of the inherited ones. The Parcel holds the superclass fields followed
 * by these seven in declaration order, with the booleans going through ParcelableExtensor. equals
 * and hashCode compare only these seven fields and do not include superclass state, unlike the
 * other view models here.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class PTPViewModel extends SavedPaymentMethod {

    /**
     * Being static, its place before the instance fields has no effect on field initialization.
     */
    public static final Parcelable.Creator<PTPViewModel> CREATOR = new Parcelable.Creator<PTPViewModel>() {

        @Override
        public PTPViewModel createFromParcel(Parcel source) {
            return new PTPViewModel(source);
        }

        @Override
        public PTPViewModel[] newArray(int size) {
            return new PTPViewModel[size];
        }
    };

    private final String nickName;
    private final String imageName;
    private String token;
    private boolean enabled;
    private String ptpReference;
    /**
     * The default is overwritten by the Parcel constructor, the only constructor in this class.
     */
    private boolean pending = false;
    private String note;

    protected PTPViewModel(Parcel parcel) {
        // The superclass reads first, which mirrors super.writeToParcel running first in
        // writeToParcel.
        super(parcel);
        nickName = parcel.readString();
        imageName = parcel.readString();
        token = parcel.readString();
        enabled = ParcelableExtensor.read(parcel);
        ptpReference = parcel.readString();
        // Must stay at the same position as the ParcelableExtensor.write of pending in
        // writeToParcel.
        pending = ParcelableExtensor.read(parcel);
        note = parcel.readString();
    }

    public String getNickName() {
        return nickName;
    }

    @Override
    public String getImageName() {
        return imageName;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(nickName);
        dest.writeString(imageName);
        dest.writeString(token);
        ParcelableExtensor.write(dest, enabled);
        dest.writeString(ptpReference);
        ParcelableExtensor.write(dest, pending);
        // Written last, matching the final read in the Parcel constructor.
        dest.writeString(note);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Uses default seeds over the same seven fields that equals compares, with no superclass
        // hash.
        return new HashCodeBuilder().append(nickName).append(imageName).append(token)
                .append(enabled).append(ptpReference).append(pending).append(note).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        // Requires an exact class match, so instances of a subclass are never equal to this class.
        if (obj.getClass() != getClass()) {
            return false;
        } else {
            PTPViewModel rhs = (PTPViewModel) obj;
            return new EqualsBuilder().append(nickName, rhs.nickName)
                    .append(imageName, rhs.imageName).append(token, rhs.token)
                    .append(enabled, rhs.enabled)
                    .append(ptpReference, rhs.ptpReference)
                    .append(pending, rhs.pending)
                    .append(note, rhs.note)
                    .isEquals();
        }
    }
}

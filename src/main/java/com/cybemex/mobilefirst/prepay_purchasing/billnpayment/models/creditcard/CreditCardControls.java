/*
 * Groups the controls for name, CVV, expiry date, zip, address and phone, the
 * Cardinal3DSecureControl settings and an auto-pay control into one Parcelable that can travel
 * between Android components. Each nested control is written with writeParcelable and read back
 * with readParcelable, using the class loader of its own type. The Parcel constructor and
 * writeToParcel share one fixed order. The public constructor takes no auto-pay control, so
 * autoPayControl is null unless the object was rebuilt from a parcel that held one.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.commons.models.DataControl;

public class CreditCardControls implements Parcelable {

    private final ExpirationDateControl expirationDateControl;
    private final DataControl cvvControl;
    private final DataControl nameControl;
    private final DataControl zipControl;
    private final DataControl addressControl;
    private final DataControl phoneControl;
    private final Cardinal3DSecureControl cardinal3DSecureControl;
    /**
     * This field is not final and the public constructor does not set it. A null here is written
     * as a null parcelable and reads back as null.
     */
    private AutoPayDataControl autoPayControl;

    /**
     * The argument order (name, cvv, expiration, cardinal3DSecureControl, zip, address, phone) is
     * the same as the parcel order. It differs from the field declaration order, so positional
     * callers must follow this signature.
     */
    public CreditCardControls(DataControl nameControl, DataControl cvvControl,
                              ExpirationDateControl expirationDateControl,
                              Cardinal3DSecureControl cardinal3DSecureControl,
                              DataControl zipControl, DataControl addressControl, DataControl phoneControl) {

        this.nameControl = nameControl;
        this.cvvControl = cvvControl;
        this.cardinal3DSecureControl = cardinal3DSecureControl;

        this.expirationDateControl = expirationDateControl;
        this.zipControl = zipControl;
        this.addressControl = addressControl;
        this.phoneControl = phoneControl;
    }

    /**
     * Each read must mirror writeToParcel item for item. If the reads drift out of step with the
     * writes, the wrong objects land in the fields. Each readParcelable gets the class loader of
     * the type expected at that position.
     */
    protected CreditCardControls(Parcel in) {
        nameControl = in.readParcelable(DataControl.class.getClassLoader());
        cvvControl = in.readParcelable(DataControl.class.getClassLoader());
        expirationDateControl = in.readParcelable(ExpirationDateControl.class.getClassLoader());
        cardinal3DSecureControl = in.readParcelable(Cardinal3DSecureControl.class.getClassLoader());
        zipControl = in.readParcelable(DataControl.class.getClassLoader());
        addressControl = in.readParcelable(DataControl.class.getClassLoader());
        phoneControl = in.readParcelable(DataControl.class.getClassLoader());
        // The auto-pay control is last in the stream, matching the last writeParcelable call in
        // writeToParcel.
        autoPayControl = in.readParcelable(AutoPayDataControl.class.getClassLoader());
    }

    public static final Creator<CreditCardControls> CREATOR = new Creator<CreditCardControls>() {
        @Override
        public CreditCardControls createFromParcel(Parcel in) {
            return new CreditCardControls(in);
        }

        @Override
        public CreditCardControls[] newArray(int size) {
            return new CreditCardControls[size];
        }
    };

    public DataControl getNameControl() {
        return nameControl;

    }

    public DataControl getCvvControl() {
        return cvvControl;
    }

    public ExpirationDateControl getExpirationDateControl() {
        return expirationDateControl;
    }

    public DataControl getZipControl() {
        return zipControl;
    }

    public DataControl getAddressControl() {
        return addressControl;
    }

    public Cardinal3DSecureControl getCardinal3DSecureControl() {
        return cardinal3DSecureControl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(nameControl, flags);
        dest.writeParcelable(cvvControl, flags);
        dest.writeParcelable(expirationDateControl, flags);
        dest.writeParcelable(cardinal3DSecureControl, flags);
        dest.writeParcelable(zipControl, flags);
        dest.writeParcelable(addressControl, flags);
        dest.writeParcelable(phoneControl, flags);
        dest.writeParcelable(autoPayControl, flags);
    }
}

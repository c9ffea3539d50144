/*
 * Holds one saved payment method for the auto-pay screens: a nested labels object, an account
 * number, a subtitle and an image name, all fixed at construction. The object crosses Android
 * component boundaries as a Parcelable, and the Parcel constructor reads the four values in
 * exactly the order writeToParcel writes them: labels first, then the three strings.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoPaySavedPaymentMethod implements Parcelable {

    private final AutoPayAccntLabels accntLabels;
    private final String accountNumber;
    private final String subtitle;
    private final String imageName;

    public AutoPaySavedPaymentMethod(AutoPayAccntLabels accntLabels, String accountNumber, String subtitle, String imageName) {
        this.accntLabels = accntLabels;
        this.accountNumber = accountNumber;
        this.subtitle = subtitle;
        this.imageName = imageName;
    }

    /**
     * The reads must mirror writeToParcel field by field, because reordering either side would
     * shift every later string into the wrong field.
     */
    protected AutoPaySavedPaymentMethod(Parcel in) {
        accntLabels = in.readParcelable(AutoPayAccntLabels.class.getClassLoader());
        accountNumber = in.readString();
        subtitle = in.readString();
        imageName = in.readString();
    }

    public static final Creator<AutoPaySavedPaymentMethod> CREATOR = new Creator<AutoPaySavedPaymentMethod>() {
        @Override
        public AutoPaySavedPaymentMethod createFromParcel(Parcel in) {
            return new AutoPaySavedPaymentMethod(in);
        }

        @Override
        public AutoPaySavedPaymentMethod[] newArray(int size) {
            return new AutoPaySavedPaymentMethod[size];
        }
    };

    public AutoPayAccntLabels getAccntLabels() {
        return accntLabels;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageName() {
        return imageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // accntLabels goes first through writeParcelable, which records its class so the reader
        // can rebuild it with AutoPayAccntLabels' class loader.
        dest.writeParcelable(accntLabels, flags);
        dest.writeString(accountNumber);
        dest.writeString(subtitle);
        dest.writeString(imageName);
    }
}

/*
 * Wraps one ContactAlertDetailPage so it can travel through a parcel as a single nested
 * Parcelable. writeParcelable records the page's class and the private constructor reads it back
 * using ContactAlertDetailPage's class loader. A null page is written as a null marker and comes
 * back as null.
 */
package com.cybemex.mobilefirst.smartfamily.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactAlertDetailPageMap implements Parcelable {

    private ContactAlertDetailPage detailPage;

    public ContactAlertDetailPage getDetailPage() {
        return detailPage;
    }

    public ContactAlertDetailPageMap(ContactAlertDetailPage detailPage) {
        this.detailPage = detailPage;
    }

    private ContactAlertDetailPageMap(Parcel in) {
        // The class loader lets the framework find ContactAlertDetailPage's CREATOR from the
        // written class name.
        this.detailPage = in.readParcelable(ContactAlertDetailPage.class.getClassLoader());
    }

    /**
     * This creator builds ContactAlertDetailPageMap objects; the wrapped page is read
     * through ContactAlertDetailPage's own Parcelable support.
     */
    public static final Creator<ContactAlertDetailPageMap> CREATOR = new Creator<ContactAlertDetailPageMap>() {
        @Override
        public ContactAlertDetailPageMap createFromParcel(Parcel in) {
            return new ContactAlertDetailPageMap(in);
        }

        @Override
        public ContactAlertDetailPageMap[] newArray(int size) {
            return new ContactAlertDetailPageMap[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(detailPage, flags);
    }
}

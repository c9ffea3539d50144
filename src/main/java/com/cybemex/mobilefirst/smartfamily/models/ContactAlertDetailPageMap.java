package com.cybemex.mobilefirst.smartfamily.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactAlertDetailPageMap implements Parcelable {

    private ContactAlertDetailPage detailPage;

    public ContactAlertDetailPage getDetailPage() {
        return detailPage;
    }

    /**
     * Only wraps the page; the reference is stored as passed.
     */
    public ContactAlertDetailPageMap(ContactAlertDetailPage detailPage) {
        this.detailPage = detailPage;
    }

    /**
     * This creator builds ContactAlertDetailPage objects through that class's package-private
     * Parcel constructor.
     */
    public static final Creator<ContactAlertDetailPage> CREATOR = new Creator<ContactAlertDetailPage>() {
        @Override
        public ContactAlertDetailPage createFromParcel(Parcel in) {
            return new ContactAlertDetailPage(in);
        }

        @Override
        public ContactAlertDetailPage[] newArray(int size) {
            return new ContactAlertDetailPage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

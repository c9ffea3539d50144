/*
 * Authentication form that carries a single-sign-on token and a phone-number string on top of the
 * parent form, and can travel in an Android Parcel. Both fields are final and set once, either by
 * the public constructor or when unpacked from a parcel.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenAuthenticationForm extends AuthenticationForm {

    private final String ssoToken;

    private final String mdn;

    public TokenAuthenticationForm(String ssoToken, String mdn) {
        this.ssoToken = ssoToken;
        this.mdn = mdn;
    }

    public String getSsoToken() {
        return ssoToken;
    }

    public String getMdn() {
        return mdn;
    }


    /**
     * Reads in the same order writeToParcel writes: parent data first, then ssoToken, then mdn. A
     * change to one order without the other shifts every field.
     */
    private TokenAuthenticationForm(Parcel parcel) {
        super(parcel);
        this.ssoToken = parcel.readString();
        this.mdn = parcel.readString();
    }

    /**
     * Android uses this to rebuild forms from a parcel and to size typed arrays.
     */
    public static final Parcelable.Creator<TokenAuthenticationForm> CREATOR = new Parcelable.Creator<TokenAuthenticationForm>() {

        @Override
        public TokenAuthenticationForm createFromParcel(Parcel parcel) {
            return new TokenAuthenticationForm(parcel);
        }

        @Override
        public TokenAuthenticationForm[] newArray(int size) {
            return new TokenAuthenticationForm[size];
        }

    };

    /**
     * The write order must mirror the parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.ssoToken);
        dest.writeString(this.mdn);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

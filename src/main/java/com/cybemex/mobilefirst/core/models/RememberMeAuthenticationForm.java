/*
 * Immutable authentication form holding eight strings: hash, user id, two keys, selected login
 * type, authentication type, mdn and SSO token. It extends AuthenticationForm and parcels the
 * superclass state first, then the eight strings in declaration order. The Parcel constructor
 * reads them back in that order, which is why super(in) runs before any field is assigned.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This is  Model class for RememberMe
 */
public class RememberMeAuthenticationForm extends AuthenticationForm implements Parcelable {
    private final String hash;
    private final String userId;
    private final String userKey;
    private final String mKey;
    private final String selectedLoginType;
    private final String authenticationType;
    private final String mdn;
    private final String ssoToken;

    public RememberMeAuthenticationForm(String hash, String userId, String userKey, String mKey, String selectedLoginType, String authenticationType, String mdn, String ssoToken) {
        this.hash = hash;
        this.userId = userId;
        this.userKey = userKey;
        this.mKey = mKey;
        this.selectedLoginType = selectedLoginType;
        this.authenticationType = authenticationType;
        this.mdn = mdn;
        this.ssoToken = ssoToken;
    }

    public String getHash() {
        return hash;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns userKey under the short name getU, the same accessor name that
     * SimpleAuthenticationForm uses.
     */
    public String getU() {
        return userKey;
    }

    public String getM() {
        return mKey;
    }

    public String getSelectedLoginType() {
        return selectedLoginType;
    }

    /**
     * Overrides the AuthenticationForm method with the value given to the constructor or read from
     * the parcel.
     */
    @Override
    public String getAuthenticationType() {
        return authenticationType;
    }

    public String getMdn() {
        return mdn;
    }

    public String getSsoToken() {
        return ssoToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state must come first because the Parcel constructor calls super(in) before
        // reading these strings; each writeString below pairs with the readString at the same
        // position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.hash);
        dest.writeString(this.userId);
        dest.writeString(this.userKey);
        dest.writeString(this.mKey);
        dest.writeString(this.selectedLoginType);
        dest.writeString(this.authenticationType);
        dest.writeString(this.mdn);
        dest.writeString(this.ssoToken);
    }

    protected RememberMeAuthenticationForm(Parcel in) {
        super(in);
        this.hash = in.readString();
        this.userId = in.readString();
        this.userKey = in.readString();
        this.mKey = in.readString();
        this.selectedLoginType = in.readString();
        this.authenticationType = in.readString();
        this.mdn = in.readString();
        this.ssoToken = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR required by the Parcelable contract; it sends each unparceling through the
     * protected Parcel constructor.
     */
    public static final Creator<RememberMeAuthenticationForm> CREATOR = new Creator<RememberMeAuthenticationForm>() {
        @Override
        public RememberMeAuthenticationForm createFromParcel(Parcel source) {
            return new RememberMeAuthenticationForm(source);
        }

        @Override
        public RememberMeAuthenticationForm[] newArray(int size) {
            return new RememberMeAuthenticationForm[size];
        }
    };
}

/*
 * Immutable form with user name, password, hash and two key strings on top of AuthenticationForm.
 * It parcels the superclass state first and then its five strings, which the private Parcel
 * constructor behind CREATOR reads back in the same order. equals and hashCode cover only the five
 * strings declared here, so inherited state never affects either.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class SimpleAuthenticationForm extends AuthenticationForm {
    private final String userName;
    private final String password;
    private final String hash;
    private final String userKey;
    private final String mKey;

    public SimpleAuthenticationForm(String userName, String password, String hash, String userKey, String mKey) {
        this.userName = userName;
        this.password = password;
        this.hash = hash;
        this.userKey = userKey;
        this.mKey = mKey;
    }

    /**
     * Must call super(in) first because writeToParcel writes the superclass state before these
     * five strings.
     */
    private SimpleAuthenticationForm(Parcel in) {
        super(in);
        userName = in.readString();
        password = in.readString();
        hash = in.readString();
        userKey = in.readString();
        mKey = in.readString();
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getHash() {
        return hash;
    }

    /**
     * getU and getM expose userKey and mKey; RememberMeAuthenticationForm uses the same short
     * names.
     */
    public String getU() {
        return userKey;
    }

    public String getM() {
        return mKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(userName);
        dest.writeString(password);
        dest.writeString(hash);
        dest.writeString(userKey);
        dest.writeString(mKey);
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // The getClass comparison means a subclass instance with equal strings still counts as
        // different.
        if (obj == null || getClass() != obj.getClass())
            return false;

        SimpleAuthenticationForm other = (SimpleAuthenticationForm) obj;
        return new EqualsBuilder()
                .append(userName, other.userName)
                .append(password, other.password)
                .append(hash, other.hash)
                .append(userKey, other.userKey)
                .append(mKey, other.mKey)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses HashCodeBuilder's no-argument constructor, unlike PageModel's seeded one; appending
        // the same five fields as equals keeps equal forms hashing alike.
        return new HashCodeBuilder().append(userName).append(password).append(hash).append(userKey)
                .append(mKey).toHashCode();
    }

    public static final Creator<SimpleAuthenticationForm> CREATOR = new Creator<SimpleAuthenticationForm>() {
        @Override
        public SimpleAuthenticationForm createFromParcel(Parcel source) {
            return new SimpleAuthenticationForm(source);
        }

        @Override
        public SimpleAuthenticationForm[] newArray(int size) {
            return new SimpleAuthenticationForm[size];
        }
    };
}

/*
 * Mutable Parcelable with a single authentication-type string, which is the only value written to
 * and read from a Parcel.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents an Authentication Form holding the authentication type.
 */

public class AuthenticationForm implements Parcelable
{

    /**
     * Stays null after the no-argument constructor until setAuthenticationType is called;
     * writeString and readString carry null through a Parcel unchanged.
     */
    private String authenticationType;

    public AuthenticationForm()
    {
    }

    public String getAuthenticationType()
    {
        return authenticationType;
    }

    public void setAuthenticationType(final String authenticationType)
    {
        this.authenticationType = authenticationType;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        dest.writeString(this.authenticationType);
    }

    /**
     * Protected, so subclasses can chain to it; it reads the one string that writeToParcel writes.
     */
    protected AuthenticationForm(final Parcel in)
    {
        this.authenticationType = in.readString();
    }

    public static final Creator<AuthenticationForm> CREATOR = new Creator<AuthenticationForm>()
    {
        @Override
        public AuthenticationForm createFromParcel(final Parcel source)
        {
            return new AuthenticationForm(source);
        }

        @Override
        public AuthenticationForm[] newArray(final int size)
        {
            return new AuthenticationForm[size];
        }
    };
}

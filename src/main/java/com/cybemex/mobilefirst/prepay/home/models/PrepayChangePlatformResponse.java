/*
 * Extends ChangePlatformResponse with a platform name and a string attribute map, both carried
 * across an Android Parcel after the superclass part. The only constructor reads from a Parcel and
 * fills both fields; neither field has a setter.
 */
package com.cybemex.mobilefirst.prepay.home.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.ChangePlatformResponse;

import java.util.HashMap;
import java.util.Map;

public class PrepayChangePlatformResponse
        extends ChangePlatformResponse {

    private Map<String, String> attributes;

    private String platformName;

    public String getPlatformName() {
        return platformName;
    }

    /**
     * Returns the live map, so changes a caller makes to it alter this response.
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    {
        // Runs after super(in) and before the constructor body, so the map read from the Parcel
        // replaces this empty one.
        attributes =
                new HashMap<String, String>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeMap(this.attributes);
        dest.writeString(this.platformName);
    }

    protected PrepayChangePlatformResponse(Parcel in) {
        super(in);
        this.attributes =
                in.readHashMap(String.class.getClassLoader());
        this.platformName = in.readString();
    }

    public static final Creator<PrepayChangePlatformResponse> CREATOR = new Creator<PrepayChangePlatformResponse>() {
        @Override
        public PrepayChangePlatformResponse createFromParcel(Parcel source) {
            return new PrepayChangePlatformResponse(source);
        }

        @Override
        public PrepayChangePlatformResponse[] newArray(int size) {
            return new PrepayChangePlatformResponse[size];
        }
    };
}

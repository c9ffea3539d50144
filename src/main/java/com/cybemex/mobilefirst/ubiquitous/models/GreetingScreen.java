/*
 * Extends BaseResponse with an image name, subheading, heading and role, and exists only as a
 * Parcelable: the sole constructor reads from a Parcel, so apart from subclasses, instances come
 * from CREATOR.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

@Deprecated
public class GreetingScreen extends BaseResponse {
    /**
     * Final fields can be assigned only in the Parcel constructor.
     */
    private final String imageName;
    private final String subheading;
    private String screenHeading;
    private String role;

    /**
     * Reads the four strings in the order writeToParcel writes them, after BaseResponse consumes
     * its own part.
     */
    protected GreetingScreen(Parcel in) {
        super(in);
        imageName = in.readString();
        subheading = in.readString();
        screenHeading = in.readString();
        role = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(imageName);
        dest.writeString(subheading);
        dest.writeString(screenHeading);
        dest.writeString(role);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GreetingScreen> CREATOR = new Parcelable.Creator<GreetingScreen>() {
        @Override
        public GreetingScreen createFromParcel(Parcel in) {
            return new GreetingScreen(in);
        }

        @Override
        public GreetingScreen[] newArray(int size) {
            return new GreetingScreen[size];
        }
    };
}

/*
 * Groups the manage-profile screen's heading and title with its field labels and field error
 * strings. The two nested objects are parceled with writeParcelable. The Parcel constructor reads
 * the heading, the title, the labels and then the errors, which is the order writeToParcel writes
 * them.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

public class ManageProfileScrValues implements Parcelable {
    private String heading;
    private String title;
    /**
     * Both nested objects are final and are assigned exactly once, in whichever constructor runs.
     */
    private final ManageProfileFieldValues fieldValues;
    private final ManageProfileFieldErrorValues fieldErrorValues;

    public static final Parcelable.Creator<ManageProfileScrValues> CREATOR = new Parcelable.Creator<ManageProfileScrValues>() {
        @Override
        public ManageProfileScrValues createFromParcel(Parcel parcel) {
            return new ManageProfileScrValues(parcel);
        }

        @Override
        public ManageProfileScrValues[] newArray(int size) {
            return new ManageProfileScrValues[size];
        }
    };

    public ManageProfileScrValues(String heading, String title, ManageProfileFieldValues fieldValues,
            ManageProfileFieldErrorValues fieldErrorValues) {
        this.heading = heading;
        this.title = title;
        this.fieldValues = fieldValues;
        this.fieldErrorValues = fieldErrorValues;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(heading);
        parcel.writeString(title);
        // Nested objects are written with writeParcelable, which records their class name, so each
        // read below supplies a matching class loader.
        parcel.writeParcelable(fieldValues, flags);
        parcel.writeParcelable(fieldErrorValues, flags);
    }

    protected ManageProfileScrValues(Parcel parcel) {
        heading = parcel.readString();
        title = parcel.readString();
        fieldValues = parcel.readParcelable(ManageProfileFieldValues.class.getClassLoader());
        fieldErrorValues = parcel.readParcelable(ManageProfileFieldErrorValues.class
                .getClassLoader());
    }

    public String getHeading() {
        return heading;
    }

    public String getTitle() {
        return title;
    }

    public ManageProfileFieldValues getFieldValues() {
        return fieldValues;
    }

    public ManageProfileFieldErrorValues getFieldErrorValues() {
        return fieldErrorValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

/*
 * Wraps a single MyDataModel so it can be parcelled, compared and hashed, and is marked
 * deprecated. Its only constructor reads from a Parcel and is protected. Code outside the package
 * and outside subclasses therefore gets instances only through CREATOR.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.MyDataDetails;
import unnamed.ToStringHelper;

@Deprecated()
public class ModuleMapModel implements Parcelable {
    private MyDataModel myData;

    protected ModuleMapModel(Parcel in) {
        // Restores the one field that writeToParcel writes, and a null that was written reads back
        // as null.
        myData = in.readParcelable(MyDataDetails.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(myData, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        if (obj.getClass() != getClass()) {
            return false;
        }

        ModuleMapModel rhs = (ModuleMapModel) obj;
        // Equality and the hash both depend on myData alone, so two wrappers around equal models
        // are equal.
        return new EqualsBuilder()
                .append(this.myData, rhs.myData)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .append(this.myData)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    public static final Creator<ModuleMapModel> CREATOR = new Creator<ModuleMapModel>() {
        @Override
        public ModuleMapModel createFromParcel(Parcel in) {
            return new ModuleMapModel(in);
        }

        @Override
        public ModuleMapModel[] newArray(int size) {
            return new ModuleMapModel[size];
        }
    };
}

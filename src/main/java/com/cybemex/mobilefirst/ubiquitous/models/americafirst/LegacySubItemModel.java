/*
 * Holds a pair of strings that Gson fills from the JSON keys subMsg and subUsage, and parcels them
 * as two strings in that order.
 */
package com.cybemex.mobilefirst.ubiquitous.models.americafirst;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * This class is a parcelable POJO that represents data parsed from a JSON response
 *
 */
public class LegacySubItemModel implements Parcelable {
    /**
     * The JSON key differs from the field name, so renaming the field is harmless but changing
     * this annotation value stops the field from being filled.
     */
    @SerializedName("subMsg")
    private String subMessage;
    @SerializedName("subUsage")
    private String subUsage;

    public String getSubMessage() {
        return subMessage;
    }

    public String getSubUsage() {
        return subUsage;
    }
    
    @Override
    public void writeToParcel(Parcel pParcel, int pI) {
        pParcel.writeString(subMessage);
        pParcel.writeString(subUsage);
    }

    protected LegacySubItemModel(Parcel pParcel) {
        super();
        subMessage = pParcel.readString();
        subUsage = pParcel.readString();
    }

    /**
     * A no-argument constructor lets Gson create the object before it sets the annotated fields.
     */
    public LegacySubItemModel() {
        super();
    }
    @Override
    public boolean equals(Object pObj) {
        if (this == pObj)
            return true;
        if (pObj == null || getClass() != pObj.getClass())
            return false;
        LegacySubItemModel model = (LegacySubItemModel) pObj;
        // Equal only when both strings match, nulls included; hashCode uses the same two fields.
        return new EqualsBuilder().append(subMessage, model.subMessage).append(subUsage, model.subUsage)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23).append(subMessage).append(subUsage).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<LegacySubItemModel> CREATOR = new Creator<LegacySubItemModel>() {
        @Override
        public LegacySubItemModel createFromParcel(Parcel in) {
            return new LegacySubItemModel(in);
        }

        @Override
        public LegacySubItemModel[] newArray(int size) {
            return new LegacySubItemModel[size];
        }
    };
}

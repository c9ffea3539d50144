/*
 * Holds a line identifier and three optional billing-history strings that travel with a usage
 * action, and offers them as a Parcel or as a String map. The one-argument constructor leaves the
 * other three fields null. The Parcel constructor and writeToParcel handle the four strings in one
 * fixed order. Equality and the hash code depend only on mdn.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class UsageExtraParametersModel implements Parcelable {

    private String mdn;
    private String totalUsed;
    private String description;
    private String invoiceDate;

    public UsageExtraParametersModel(String mdn) {
        this.mdn = mdn;
    }

    public UsageExtraParametersModel(String mdn, String totalUsed, String description, String invoiceDate) {
        this.mdn = mdn;
        this.totalUsed = totalUsed;
        this.description = description;
        this.invoiceDate = invoiceDate;

    }

    /**
     * The order must match writeToParcel: mdn, totalUsed, description, invoiceDate. Reading in any
     * other order would hand each value to the wrong field.
     */
    protected UsageExtraParametersModel(Parcel in) {
        mdn = in.readString();
        totalUsed = in.readString();
        description = in.readString();
        invoiceDate = in.readString();
    }

    public static final Creator<UsageExtraParametersModel> CREATOR = new Creator<UsageExtraParametersModel>() {
        @Override
        public UsageExtraParametersModel createFromParcel(Parcel in) {
            return new UsageExtraParametersModel(in);
        }

        @Override
        public UsageExtraParametersModel[] newArray(int size) {
            return new UsageExtraParametersModel[size];
        }
    };

    /**
     * Always puts all four keys, with null values for fields never set. A model built from mdn
     * alone therefore gives three null entries; HashMap accepts null values.
     */
    public Map toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("mdn", mdn);
        map.put("totalUsed", totalUsed);
        map.put("description", description);
        map.put("invoiceDate", invoiceDate);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mdn);
        dest.writeString(totalUsed);
        dest.writeString(description);
        dest.writeString(invoiceDate);
    }

    @Override
    public boolean equals(Object o) {
        // Two models with the same mdn are equal even when totalUsed, description or invoiceDate
        // differ. hashCode uses the same single field, so the two stay consistent.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final UsageExtraParametersModel that = (UsageExtraParametersModel) o;

        return new EqualsBuilder()
                .append(mdn, that.mdn)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .append(mdn)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

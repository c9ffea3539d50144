/*
 * Fields are set only by the constructor or from a Parcel and are exposed by getters alone, so an
 * option passed through a Bundle is rebuilt with the same values. With no equals or hashCode
 * defined, two copies of one option compare by identity.
 */
package com.cybemex.mobilefirst.inStore.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sort option of the deals page. sortField names the entry of each deal's sort index map to
 * compare; sortOrder is "asc" or "desc".
 */
public class RetailPromoSortDataModel implements Parcelable {

    private String id;
    private String sortField;
    private String sortOrder;
    private String name;

    public RetailPromoSortDataModel(String id, String sortField, String sortOrder, String name) {
        this.id = id;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
        this.name = name;
    }

    /**
     * The order must match writeToParcel exactly: id, sortField, sortOrder, name. All four are
     * strings, so a misordered pair would raise no error and would quietly swap values instead.
     */
    protected RetailPromoSortDataModel(Parcel in) {
        id = in.readString();
        sortField = in.readString();
        sortOrder = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sortField);
        dest.writeString(sortOrder);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RetailPromoSortDataModel> CREATOR = new Creator<RetailPromoSortDataModel>() {
        @Override
        public RetailPromoSortDataModel createFromParcel(Parcel in) {
            return new RetailPromoSortDataModel(in);
        }

        @Override
        public RetailPromoSortDataModel[] newArray(int size) {
            return new RetailPromoSortDataModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getSortField() {
        return sortField;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getName() {
        return name;
    }
}

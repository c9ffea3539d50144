/*
 * Equality rests on id and name only, so an option works as a key in sets of selected options and
 * still matches after a Parcel round trip. count is written to and read from the parcel but is
 * left out of equals and hashCode, so a changed count does not change which option a set holds.
 */
package com.cybemex.mobilefirst.inStore.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option of a filter group. Selected options are kept in sets, so two models with the same id
 * and name count as the same option.
 */
public class RetailPromoFilterCategoryModel implements Parcelable {

    private String id;
    private String name;
    /** Number of deals the option matches, shown beside its name. */
    private int count;

    public RetailPromoFilterCategoryModel(String id, String name, int count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }

    /**
     * Reads in the order writeToParcel writes: id, name, count. Changing one side alone shifts
     * every later field.
     */
    protected RetailPromoFilterCategoryModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RetailPromoFilterCategoryModel> CREATOR = new Creator<RetailPromoFilterCategoryModel>() {
        @Override
        public RetailPromoFilterCategoryModel createFromParcel(Parcel in) {
            return new RetailPromoFilterCategoryModel(in);
        }

        @Override
        public RetailPromoFilterCategoryModel[] newArray(int size) {
            return new RetailPromoFilterCategoryModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RetailPromoFilterCategoryModel)) {
            return false;
        }
        RetailPromoFilterCategoryModel other = (RetailPromoFilterCategoryModel) o;
        // The comparison handles null: two options that both have a null id match when their names
        // match. Because it uses instanceof, a subclass instance can also compare equal.
        return (id == null ? other.id == null : id.equals(other.id))
                && (name == null ? other.name == null : name.equals(other.name));
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, combined with 31; an id and a name that are both
        // null give 0.
        int result = id != null ? id.hashCode() : 0;
        return 31 * result + (name != null ? name.hashCode() : 0);
    }
}

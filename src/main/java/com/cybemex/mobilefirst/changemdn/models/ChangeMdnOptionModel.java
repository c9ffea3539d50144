/*
 * Holds one selectable option (a title, a description, an option type and two flags) and carries
 * it across Android parcels so that lists of options can travel inside page models. The private
 * Parcel constructor and writeToParcel must handle the five fields in the same order, three
 * strings and then two bytes, because a Parcel is read back sequentially. Only the selected flag
 * has a setter; the other fields are filled only by unparcelling. The public no-arg constructor
 * leaves the strings null and both flags false.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeMdnOptionModel implements Parcelable {

    private String title;
    private String description;
    private String optionType;
    private boolean selected;
    private boolean disable;

    private ChangeMdnOptionModel(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.optionType = in.readString();
        // A byte of 0 reads as false and any other value as true, so the 1 that writeToParcel
        // writes for true comes back as true.
        this.selected = in.readByte() != 0;
        this.disable = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(optionType);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (disable ? 1 : 0));
    }

    public static final Parcelable.Creator<ChangeMdnOptionModel> CREATOR = new Parcelable.Creator<ChangeMdnOptionModel>() {
        @Override
        public ChangeMdnOptionModel createFromParcel(Parcel in) {
            return newOptionFromParcel(in);
        }

        @Override
        public ChangeMdnOptionModel[] newArray(int size) {
            return newOptionArray(size);
        }

        public ChangeMdnOptionModel newOptionFromParcel(Parcel in) {
            return new ChangeMdnOptionModel(in);
        }

        public ChangeMdnOptionModel[] newOptionArray(int size) {
            return new ChangeMdnOptionModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // a plain ChangeMdnOptionModel.
        if (o == null || getClass() != o.getClass()) return false;

        ChangeMdnOptionModel that = (ChangeMdnOptionModel) o;

        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (disable != that.disable) return false;
        if (selected != that.selected) return false;
        return !(optionType != null ? !optionType.equals(that.optionType) : that.optionType != null);

    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals compares, so equal objects get equal hashes.
        // For example, with all strings null, disable true and selected false, the steps give 0,
        // 0, 0, then 1, then 31.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (optionType != null ? optionType.hashCode() : 0);
        result = 31 * result + (disable ? 1 : 0);
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    public ChangeMdnOptionModel() {

    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * selected takes part in equals and hashCode, so changing it on an element already held in a
     * hash-based collection changes that element's hash.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

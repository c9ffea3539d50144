/*
 * Holds one labelled row of a BodyDetail's details list: a label, an Action and a value, set after
 * construction and moved between components as a Parcelable. BodyDetail rebuilds its list through
 * this class's CREATOR, and the row's equals and hashCode feed into BodyDetail's own equals and
 * hashCode through its detailsItems list.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class DetailsItemModel implements Parcelable {
    private String label;
    private Action action;
    private String value;

    /**
     * Leaves all three fields null for the setters to fill.
     */
    public DetailsItemModel() {
        // do nothing
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * The value has no getter in this class, but it still takes part in parceling and in equality.
     */
    public void setValue(String value) {
        this.value = value;
    }


    //region parcelable

    protected DetailsItemModel(Parcel in) {
        this.label = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.value = in.readString();
    }

    public static final Creator<DetailsItemModel> CREATOR = new Creator<DetailsItemModel>() {
        @Override
        public DetailsItemModel createFromParcel(Parcel source) {
            return new DetailsItemModel(source);
        }

        @Override
        public DetailsItemModel[] newArray(int size) {
            return new DetailsItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.value);
    }
    //endregion

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DetailsItemModel)) return false;

        DetailsItemModel that = (DetailsItemModel) o;

        // All three fields take part, so two rows are equal only when label, action and value all
        // match.
        return new EqualsBuilder()
                .append(this.label, that.label)
                .append(this.action, that.action)
                .append(this.value, that.value)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal rows give equal hashes.
        return new HashCodeBuilder()
                .append(this.label)
                .append(this.action)
                .append(this.value)
                .toHashCode();
    }
}

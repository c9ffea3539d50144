/*
 * Holds the title, description and footnote that head a section of a plan summary, and serves as a
 * setup item. It can be written to a parcel and restored from one. The three strings are set once
 * through either constructor and only read through getters. writeToParcel and the Parcel
 * constructor share the order title, description, footnote, and equals and hashCode cover the same
 * three fields.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.SetupItemModel;
import unnamed.ToStringBuilder;

/**
 * Model representing a plan summary section header.
 *
 */
public class TMPPlanSummarySectionHeaderModel implements Parcelable, SetupItemModel {
    private String title;
    private String description;
    private String footnote;

    /**
     * Stores the three values as given, so any of them may be null.
     */
    public TMPPlanSummarySectionHeaderModel(String title, String description, String footnote) {
        this.title = title;
        this.description = description;
        this.footnote = footnote;
    }

    /**
     * Must read title, description and footnote in the same order that writeToParcel writes them.
     */
    protected TMPPlanSummarySectionHeaderModel(Parcel in) {
        title = in.readString();
        description = in.readString();
        footnote = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(footnote);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getFootnote() {
        return footnote;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Subclass instances pass this instanceof test and are compared by the same three fields.
        if (!(o instanceof TMPPlanSummarySectionHeaderModel)) return false;

        TMPPlanSummarySectionHeaderModel that = (TMPPlanSummarySectionHeaderModel) o;

        return new EqualsBuilder()
            .append(title, that.title)
            .append(description, that.description)
            .append(footnote, that.footnote)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal headers hash alike.
        return new HashCodeBuilder()
            .append(title)
            .append(description)
            .append(footnote)
            .toHashCode();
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
     * Android uses this to recreate headers from a parcel; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<TMPPlanSummarySectionHeaderModel> CREATOR = new Creator<TMPPlanSummarySectionHeaderModel>() {
        public TMPPlanSummarySectionHeaderModel createFromParcel(Parcel in) {
            return new TMPPlanSummarySectionHeaderModel(in);
        }

        public TMPPlanSummarySectionHeaderModel[] newArray(int size) {
            return new TMPPlanSummarySectionHeaderModel[size];
        }
    };
}

/*
 * Describes one graph entry of a coverage summary: a label and a category, a count against a
 * total, and a summary text. Instances are either assembled through the nested Builder or rebuilt
 * from a parcel. Each builder setter returns the builder for chaining, and build copies the five
 * values into a new model. The model exposes only getters, and writeToParcel, the Parcel
 * constructor, equals and hashCode all use the same five-field order.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.SetupItemModel;
import unnamed.ToStringBuilder;

/**
 * This class represents a Graph in the coverage summary.
 *
 */
public class TMPCoverageSummaryGraphModel implements Parcelable, SetupItemModel {

    private String label;
    /**
     * Defaults to 0 when the builder never sets it, while unset strings stay null.
     */
    private long count;
    private String category;
    private long total;
    private String summary;

    /**
     * To use this class, build an instance using this builder.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Package-private, so outside this package the builder is the way to create one. The builder's
     * values are copied, so later builder calls do not change this model.
     */
    TMPCoverageSummaryGraphModel(Builder builder) {
        this.label = builder.label;
        this.count = builder.count;
        this.category = builder.category;
        this.total = builder.total;
        this.summary = builder.summary;
    }


    /**
     * Reads the longs between the strings in the order label, count, category, total, summary,
     * exactly as writeToParcel writes them.
     */
    protected TMPCoverageSummaryGraphModel(Parcel in) {
        label = in.readString();
        count = in.readLong();
        category = in.readString();
        total = in.readLong();
        summary = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeLong(count);
        dest.writeString(category);
        dest.writeLong(total);
        dest.writeString(summary);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also accepts subclass instances, unlike the exact class check in the
        // sign-in models.
        if (!(o instanceof TMPCoverageSummaryGraphModel)) return false;

        TMPCoverageSummaryGraphModel that = (TMPCoverageSummaryGraphModel) o;

        return new EqualsBuilder()
            .append(label, that.label)
            .append(count, that.count)
            .append(category, that.category)
            .append(total, that.total)
            .append(summary, that.summary)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the five fields that equals compares, in the same order.
        return new HashCodeBuilder()
            .append(label)
            .append(count)
            .append(category)
            .append(total)
            .append(summary)
            .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public String getLabel() {
        return label;
    }

    public long getCount() {
        return count;
    }

    public String getCategory() {
        return category;
    }

    public long getTotal() {
        return total;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TMPCoverageSummaryGraphModel> CREATOR = new Creator<TMPCoverageSummaryGraphModel>() {
        public TMPCoverageSummaryGraphModel createFromParcel(Parcel in) {
            return new TMPCoverageSummaryGraphModel(in);
        }

        public TMPCoverageSummaryGraphModel[] newArray(int size) {
            return new TMPCoverageSummaryGraphModel[size];
        }
    };

    /**
     * Mutable staging object; build can be called more than once, and each call yields a new,
     * independent model holding the values set so far.
     */
    public static final class Builder {
        private String label;
        private long count;
        private String category;
        private long total;
        private String summary;

        /**
         * Private, so newBuilder is the only way to obtain a builder.
         */
        private Builder() {
        }

        public Builder withLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder withCount(long count) {
            this.count = count;
            return this;
        }

        public Builder withCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder withTotal(long total) {
            this.total = total;
            return this;
        }

        public Builder withSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public TMPCoverageSummaryGraphModel build() {
            return new TMPCoverageSummaryGraphModel(this);
        }
    }
}

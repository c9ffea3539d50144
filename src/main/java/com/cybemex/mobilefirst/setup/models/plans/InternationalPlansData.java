/*
 * Display data for one international plan: plan name, details title, subtitle and action label.
 * Instances come from a fluent Builder or are read back from a Parcel, and with no setters they do
 * not change once built. createDefaultTravelPass supplies a ready-made instance with fixed English
 * labels.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class InternationalPlansData implements Parcelable {
    private String planName;
    private String detailsTitle;
    private String subtitle;
    private String actionLabel;

    /**
     * Values are copied out of the builder at build time, so later calls on the same Builder do
     * not change an object already built.
     */
    private InternationalPlansData(Builder builder) {
        planName = builder.planName;
        detailsTitle = builder.detailsTitle;
        subtitle = builder.subtitle;
        actionLabel = builder.actionLabel;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planName);
        dest.writeString(detailsTitle);
        dest.writeString(subtitle);
        dest.writeString(actionLabel);
    }

    protected InternationalPlansData(Parcel in) {
        planName = in.readString();
        detailsTitle = in.readString();
        subtitle = in.readString();
        actionLabel = in.readString();
    }

    public static final Creator<InternationalPlansData> CREATOR = new Creator<InternationalPlansData>() {
        @Override
        public InternationalPlansData createFromParcel(Parcel in) {
            return new InternationalPlansData(in);
        }

        @Override
        public InternationalPlansData[] newArray(int size) {
            return new InternationalPlansData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each call builds a new, separate instance with the fixed details title, plan name and action
     * label.
     */
    public static InternationalPlansData createDefaultTravelPass() {
        return InternationalPlansData.builder()
                .withDetailsTitle("Travel Pass Details")
                .withPlanName("Travel pass")
                .withActionLabel("View")
                .build();
    }

    public static final class Builder {
        private String planName;
        private String detailsTitle;
        private String subtitle;
        private String actionLabel;

        /**
         * With this constructor private, builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        /**
         * Each with method returns the same Builder so calls can be chained; calling one twice
         * keeps only the last value.
         */
        public Builder withPlanName(String planName) {
            this.planName = planName;
            return this;
        }

        public Builder withDetailsTitle(String detailsTitle) {
            this.detailsTitle = detailsTitle;
            return this;
        }

        public Builder withActionLabel(String actionLabel) {
            this.actionLabel = actionLabel;
            return this;
        }

        public InternationalPlansData build() {
            return new InternationalPlansData(this);
        }
    }
}

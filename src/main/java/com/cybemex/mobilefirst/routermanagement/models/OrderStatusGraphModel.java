/*
 * Describes one step of an order's status graph: a label, code, dates, progress text, caption,
 * colour code and a completed flag. Instances come either from the nested Builder or from a
 * parcel. The Builder's chained with-methods fill a mutable staging copy, and build() copies it
 * into a new model. Once built, the model exposes only getters, though code in the same package
 * can still reach the package-private fields. The parcel format is eight strings followed by one
 * byte for the flag.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderStatusGraphModel implements Parcelable {
    public static final Creator<OrderStatusGraphModel> CREATOR = new Creator<OrderStatusGraphModel>() {
        public OrderStatusGraphModel readModel(Parcel parcel) {
            return new OrderStatusGraphModel(parcel);
        }

        public OrderStatusGraphModel[] newModelArray(int size) {
            return new OrderStatusGraphModel[size];
        }

        @Override
        public OrderStatusGraphModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public OrderStatusGraphModel[] newArray(int size) {
            return newModelArray(size);
        }
    };

    /**
     * Every value is kept as a string exactly as received, including the dates and the progress;
     * nothing is parsed here.
     */
    String label;
    String code;
    String date;
    String startDate;
    String endDate;
    String progress;
    String caption;
    String colorCode;
    boolean completed;

    /**
     * Copies each builder field once, so later calls on the same builder do not change a model
     * that is already built.
     */
    private OrderStatusGraphModel(Builder builder) {
        this.label = builder.label;
        this.code = builder.code;
        this.date = builder.date;
        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
        this.progress = builder.progress;
        this.caption = builder.caption;
        this.colorCode = builder.colorCode;
        this.completed = builder.completed;
    }

    public String getColorCode() {
        return colorCode;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getProgress() {
        return progress;
    }

    public String getCaption() {
        return caption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.code);
        dest.writeString(this.date);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.progress);
        dest.writeString(this.caption);
        dest.writeString(this.colorCode);
        // Encodes the flag as one byte, 1 for true and 0 for false, because the parcel constructor
        // reads it back with readByte.
        dest.writeByte(this.completed ? (byte) 1 : (byte) 0);
    }

    protected OrderStatusGraphModel(Parcel in) {
        this.label = in.readString();
        this.code = in.readString();
        this.date = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.progress = in.readString();
        this.caption = in.readString();
        this.colorCode = in.readString();
        // Any non-zero byte counts as completed, so the 1 or 0 written in writeToParcel maps back
        // to true or false.
        this.completed = in.readByte() != 0;
    }

    /**
     * Starts a fluent chain such as newBuilder().withLabel(..).withCompleted(true).build(). Fields
     * left unset stay null, and completed defaults to false.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable staging object; its constructor is private, so newBuilder is the only way to get
     * one. A builder can be reused, and each build() gives a separate model holding the values set
     * so far.
     */
    public static final class Builder {
        private String label;
        private String code;
        private String date;
        private String startDate;
        private String endDate;
        private String progress;
        private String caption;
        private String colorCode;
        private boolean completed;

        private Builder() {
        }

        public Builder withLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder withCode(String code) {
            this.code = code;
            return this;
        }

        public Builder withDate(String date) {
            this.date = date;
            return this;
        }

        public Builder withStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder withEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder withProgress(String progress) {
            this.progress = progress;
            return this;
        }

        public Builder withCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder withColorCode(String colorCode) {
            this.colorCode = colorCode;
            return this;
        }

        public Builder withCompleted(boolean completed) {
            this.completed = completed;
            return this;
        }

        /**
         * Passes this builder to the model's private constructor, which reads the builder's
         * private fields directly because both sit in the same outer class.
         */
        public OrderStatusGraphModel build() {
            return new OrderStatusGraphModel(this);
        }
    }
}

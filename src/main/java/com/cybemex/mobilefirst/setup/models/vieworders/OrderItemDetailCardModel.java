/*
 * A card model for an order item holding a title, image URL, subtitle, description, footer and
 * highlighted flag, with getters but no setters. Instances come either from the nested Builder,
 * which collects values through chained setters and hands itself to the private constructor, or
 * from a Parcel via CREATOR. writeToParcel and the Parcel constructor use the same field order,
 * with highlighted last.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SetupItemModel;

public class OrderItemDetailCardModel implements Parcelable, SetupItemModel {

    String title;

    String imageURL;
    String subtitle;
    String description;
    String footer;
    /**
     * No getter reads this flag. Within this class it is only set from the Builder or a parcel and
     * carried through parceling.
     */
    boolean highlighted;

    /**
     * Copies each builder value once, so later changes to the builder do not affect a model
     * already built.
     */
    private OrderItemDetailCardModel(Builder builder) {
        this.title = builder.title;
        this.imageURL = builder.imageURL;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.footer = builder.footer;
        this.highlighted = builder.highlighted;
    }


    public String getTitle() {
        return title;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getFooter() {
        return footer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.title);
        out.writeString(this.imageURL);
        out.writeString(this.subtitle);
        out.writeString(this.description);
        out.writeString(this.footer);
        // The flag is stored as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        out.writeByte(this.highlighted ? (byte) 1 : (byte) 0);
    }

    protected OrderItemDetailCardModel(Parcel in) {
        this.title = in.readString();
        this.imageURL = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.footer = in.readString();
        this.highlighted = in.readByte() != 0;
    }

    public static final Creator<OrderItemDetailCardModel> CREATOR = new Creator<OrderItemDetailCardModel>() {
        public OrderItemDetailCardModel createOrderItemDetailCardModel(Parcel in) {
            return new OrderItemDetailCardModel(in);
        }

        public OrderItemDetailCardModel[] newOrderItemDetailCardModelArray(int size) {
            return new OrderItemDetailCardModel[size];
        }

        @Override
        public OrderItemDetailCardModel createFromParcel(Parcel in) {
            return createOrderItemDetailCardModel(in);
        }

        @Override
        public OrderItemDetailCardModel[] newArray(int size) {
            return newOrderItemDetailCardModelArray(size);
        }
    };

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Final with a private constructor, so builder() is the only way to get one. Unset strings
     * stay null and highlighted defaults to false. For example, builder().setTitle("A").build()
     * yields title "A", all other strings null and highlighted false.
     */
    public static final class Builder {
        private String title;
        private String imageURL;
        private String subtitle;
        private String description;
        private String footer;
        private boolean highlighted;

        private Builder() {
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setImageURL(String imageURL) {
            this.imageURL = imageURL;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setFooter(String footer) {
            this.footer = footer;
            return this;
        }

        public Builder setHighlighted(boolean highlighted) {
            this.highlighted = highlighted;
            return this;
        }

        /**
         * Each call creates a new model from the builder's current values, so one builder can
         * produce several models.
         */
        public OrderItemDetailCardModel build() {
            return new OrderItemDetailCardModel(this);
        }
    }
}

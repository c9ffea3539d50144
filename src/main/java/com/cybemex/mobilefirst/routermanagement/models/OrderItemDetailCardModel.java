/*
 * Holds the title, image address, subtitle, description, status and availability flag for one
 * order item card. A caller gets a Builder from builder(), sets any fields in any order, and
 * build() copies them into a new card. Fields left unset stay null, and available stays false. The
 * card moves between Android components as a Parcel: writeToParcel emits five strings and then one
 * byte, and the Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CardModel;

public class OrderItemDetailCardModel implements Parcelable, CardModel
{
    public static final Parcelable.Creator<OrderItemDetailCardModel> CREATOR = new Parcelable.Creator<OrderItemDetailCardModel>()
    {
        @Override
        public OrderItemDetailCardModel createFromParcel(final Parcel in) {
            return new OrderItemDetailCardModel(in);
        }
        
        @Override
        public OrderItemDetailCardModel[] newArray(final int size) {
            return new OrderItemDetailCardModel[size];
        }
    };
    /**
     * These fields are package-private, so code in this package can read or change them directly
     * as well as through the getters.
     */
    String title;
    String imageURL;
    String subtitle;
    String description;
    String status;
    boolean available;
    
    /**
     * Copies the builder's values at the moment build() runs. Later setter calls on the same
     * Builder only affect cards built after that.
     */
    private OrderItemDetailCardModel(final Builder builder) {
        this.title = builder.title;
        this.imageURL = builder.imageURL;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.status = builder.status;
        this.available = builder.available;
    }
    
    public String getTitle() {
        return this.title;
    }
    
    public String getImageURL() {
        return this.imageURL;
    }
    
    public String getSubtitle() {
        return this.subtitle;
    }
    
    public String getDescription() {
        return this.description;
    }
    
    public String getStatus() {
        return this.status;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.title);
        dest.writeString(this.imageURL);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeString(this.status);
        // The flag goes out as a single byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte((byte)(this.available ? 1 : 0));
    }
    
    /**
     * Reads the fields in the exact order writeToParcel wrote them. A null string written with
     * writeString comes back as null.
     */
    protected OrderItemDetailCardModel(final Parcel in) {
        this.title = in.readString();
        this.imageURL = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.status = in.readString();
        this.available = (in.readByte() != 0);
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    public static final class Builder
    {
        private String title;
        private String imageURL;
        private String subtitle;
        private String description;
        private String status;
        private boolean available;
        
        /**
         * The constructor is private, so outside code can only get a Builder through the static
         * builder() method.
         */
        private Builder() {
        }
        
        public Builder setTitle(final String title) {
            this.title = title;
            return this;
        }
        
        public Builder setImageURL(final String imageURL) {
            this.imageURL = imageURL;
            return this;
        }
        
        public Builder setSubtitle(final String subtitle) {
            this.subtitle = subtitle;
            return this;
        }
        
        public Builder setDescription(final String description) {
            this.description = description;
            return this;
        }
        
        public Builder setStatus(final String status) {
            this.status = status;
            return this;
        }
        
        public Builder setAvailable(final boolean available) {
            this.available = available;
            return this;
        }
        
        public OrderItemDetailCardModel build() {
            return new OrderItemDetailCardModel(this);
        }
    }
}

/*
 * Maps one return order detail entry from JSON: Gson fills a title, icon, info text, a nested
 * AdditionalInfo block and a link action through the SerializedName keys. Equality and hash codes
 * are built from those same five fields, and toString reflects over the fields. The nested
 * AdditionalInfo, holding a title and a color, can also be sent through Android Parcels. It writes
 * and reads its two strings in the same order, so a parcel round trip restores both.
 */
package com.cybemex.mobilefirst.setup.net.tos.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class ReturnOrderDetails {
    @SerializedName("title")
    private String title;

    @SerializedName("icon")
    private String icon;

    @SerializedName("info")
    private String info;

    @SerializedName("additionalInfo")
    private AdditionalInfo additionalInfo;

    /**
     * Gson accepts this action under either the "Link" or the "link" key, so both spellings in the
     * payload end up in the same field.
     */
    @SerializedName(value = "Link", alternate = {"link"})
    private ButtonActionWithExtraParams link;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getInfo() {
        return info;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public ButtonActionWithExtraParams getLink() {
        return link;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // The hash uses exactly the five fields that equals compares, so two instances that are
        // equal always hash alike.
        return new HashCodeBuilder()
                .append(title)
                .append(icon)
                .append(info)
                .append(additionalInfo)
                .append(link).toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // The instanceof test also returns false for null. Subclasses can compare equal to this
        // class.
        if (!(o instanceof ReturnOrderDetails)) {
            return false;
        }
        ReturnOrderDetails other = (ReturnOrderDetails)o;

        return new EqualsBuilder()
                .append(title, other.title)
                .append(icon, other.icon)
                .append(info, other.info)
                .append(additionalInfo, other.additionalInfo)
                .append(link, other.link).isEquals();
    }

    public static class AdditionalInfo implements Parcelable {

        /**
         * Parcelable requires this static creator to rebuild instances. It hands the parcel to the
         * protected constructor below.
         */
        public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
            @Override
            public AdditionalInfo createFromParcel(Parcel parcel) {
                return new AdditionalInfo(parcel);
            }

            @Override
            public AdditionalInfo[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null, as the
                // Parcelable contract expects.
                return new AdditionalInfo[size];
            }
        };

        @SerializedName("title")
        private String title;

        @SerializedName("color")
        private String color;

        /**
         * Reads title and then color, the same order writeToParcel writes them. Reordering either
         * method would swap the two values after a round trip.
         */
        protected AdditionalInfo(Parcel in) {
            title = in.readString();
            color = in.readString();
        }

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(color);
        }

        public String getTitle() {
            return title;
        }

        public String getColor() {
            return color;
        }

        @Override
        public String toString() {
            return ToStringHelper.reflectionToString(this);
        }

        @Override
        public int hashCode() {
            // Only title and color feed the hash, the same fields equals compares, so equal
            // objects keep equal hashes.
            return new HashCodeBuilder()
                    .append(title)
                    .append(color)
                    .append(color).toHashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (!(o instanceof AdditionalInfo)) {
                return false;
            }
            AdditionalInfo other = (AdditionalInfo)o;

            return new EqualsBuilder()
                    .append(title, other.title)
                    .append(color, other.color).isEquals();
        }
    }
}

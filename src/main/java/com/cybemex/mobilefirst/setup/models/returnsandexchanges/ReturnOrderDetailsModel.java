/*
 * Parcelable model for one entry on the returns landing list, with a nested AdditionalInfo for
 * that entry's coloured status line. Each class writes its fields to a Parcel in a fixed order,
 * and its Parcel constructor reads them back in that same order, so CREATOR can rebuild the object
 * after it crosses an Intent or Bundle. The outer model holds AdditionalInfo and an Action as
 * nested Parcelables, which is why their class loaders are passed when reading. Both classes base
 * equals and hashCode on every one of their fields.
 */
package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;
import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * One order on the returns landing page: icon, title, info line, the coloured additional info and
 * the action that opens the order.
 */
public class ReturnOrderDetailsModel implements Parcelable {

    /**
     * The Android framework finds this static field by name to rebuild instances; newArray serves
     * typed array and list creation, for example ReturnsLandingPageModel's createTypedArrayList.
     */
    public static final Creator<ReturnOrderDetailsModel> CREATOR = new Creator<ReturnOrderDetailsModel>() {
        @Override
        public ReturnOrderDetailsModel createFromParcel(Parcel in) {
            return new ReturnOrderDetailsModel(in);
        }

        @Override
        public ReturnOrderDetailsModel[] newArray(int size) {
            return new ReturnOrderDetailsModel[size];
        }
    };

    private String title;
    private String icon;
    private String info;
    /**
     * Optional status line; a null value is carried through the parcel as null by writeParcelable
     * and readParcelable.
     */
    private AdditionalInfo additionalInfo;
    private Action action;

    /**
     * Leaves every field null; callers fill the model through the setters.
     */
    public ReturnOrderDetailsModel() {
    }

    /**
     * Reads title, icon, info, additionalInfo and action in exactly the order writeToParcel writes
     * them. Adding, removing or swapping a field on only one side shifts every later read and
     * corrupts the object.
     */
    protected ReturnOrderDetailsModel(Parcel in) {
        title = in.readString();
        icon = in.readString();
        info = in.readString();
        // The class loader resolves the class name that writeParcelable stored ahead of the nested
        // object.
        additionalInfo = in.readParcelable(AdditionalInfo.class.getClassLoader());
        action = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeString(info);
        // writeParcelable records the concrete class name before the contents, so a subclass of
        // Action in the action field is rebuilt as that subclass.
        dest.writeParcelable(additionalInfo, flags);
        dest.writeParcelable(action, flags);
    }

    @Override
    public int describeContents() {
        // Nothing here holds a file descriptor, so no content flags are reported.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // An instanceof test rather than a class comparison, so an instance of a subclass can
        // equal this model.
        if (!(obj instanceof ReturnOrderDetailsModel))
            return false;
        ReturnOrderDetailsModel that = (ReturnOrderDetailsModel) obj;
        return new EqualsBuilder().append(this.title, that.title).append(this.icon, that.icon).append(this.info, that.info).append(this.additionalInfo, that.additionalInfo).append(this.action, that.action).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals so that equal models hash alike; a field added to
        // one method must be added to the other.
        return new HashCodeBuilder().append(title).append(icon).append(info).append(additionalInfo).append(action).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Status line under an order, shown in the given colour name.
     */
    public static class AdditionalInfo implements Parcelable {

        public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
            @Override
            public AdditionalInfo createFromParcel(Parcel in) {
                return new AdditionalInfo(in);
            }

            @Override
            public AdditionalInfo[] newArray(int size) {
                return new AdditionalInfo[size];
            }
        };

        private String title;
        private String color;

        public AdditionalInfo() {
        }

        /**
         * Reads title then color, the same order writeToParcel uses.
         */
        protected AdditionalInfo(Parcel in) {
            title = in.readString();
            color = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(color);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof AdditionalInfo))
                return false;
            AdditionalInfo that = (AdditionalInfo) obj;
            // Equality and hashCode both cover exactly title and color.
            return new EqualsBuilder().append(this.title, that.title).append(this.color, that.color).isEquals();
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder().append(title).append(color).toHashCode();
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }
    }

}

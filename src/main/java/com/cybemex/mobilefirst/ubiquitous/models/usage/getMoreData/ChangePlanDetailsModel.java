/*
 * Holds the display strings for one plan option, copied from a PlanOption, and carries them
 * between Android components as a Parcelable. The PlanOption constructor fills the fields,
 * writeToParcel writes them, and the Parcel constructor reads them back in the same order, so a
 * round trip gives an object that equals its source. equals and hashCode both use all eight string
 * fields.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.getMoreData;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PlanOption;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class ChangePlanDetailsModel implements Parcelable {

    private String icon, subtitle, description, actionLabel, title, imageName,
            linkText, message;

    /**
     * Maps PlanOption getters to fields by position, not by matching names: subtitle takes the
     * plan size, description the price plan id, actionLabel the plan cost and linkText the
     * show-in-startup value. A caller of getDescription therefore gets the price plan id.
     */
    public ChangePlanDetailsModel(PlanOption item) {
        icon = item.getIcon();
        subtitle = item.getPlanSize();
        description = item.getPricePlanId();
        actionLabel = item.getPlanCost();
        title = item.getTitle();
        imageName = item.getImageName();
        linkText = item.getShowInStartup();
        message = item.getMessage();
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel writes them. Reordering only one
     * side would shift every later value into the wrong field.
     */
    protected ChangePlanDetailsModel(Parcel in) {
        icon = in.readString();
        subtitle = in.readString();
        description = in.readString();
        actionLabel = in.readString();
        title = in.readString();
        imageName = in.readString();
        linkText = in.readString();
        message = in.readString();
    }

    /**
     * Parcel rebuilds instances through this creator, for example when DataChangePlanModel calls
     * createTypedArrayList.
     */
    public static final Creator<ChangePlanDetailsModel> CREATOR = new Creator<ChangePlanDetailsModel>() {
        @Override
        public ChangePlanDetailsModel createFromParcel(Parcel in) {
            return new ChangePlanDetailsModel(in);
        }

        @Override
        public ChangePlanDetailsModel[] newArray(int size) {
            return new ChangePlanDetailsModel[size];
        }
    };

    public String getIcon() {
        return icon;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(subtitle);
        dest.writeString(description);
        dest.writeString(actionLabel);
        dest.writeString(title);
        dest.writeString(imageName);
        dest.writeString(linkText);
        dest.writeString(message);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChangePlanDetailsModel that = (ChangePlanDetailsModel) o;

        // Compares all eight fields, nulls included. The exact-class check above it means a
        // subclass instance never equals a ChangePlanDetailsModel.
        return new EqualsBuilder()
                .append(icon, that.icon)
                .append(subtitle, that.subtitle)
                .append(description, that.description)
                .append(actionLabel, that.actionLabel)
                .append(title, that.title)
                .append(imageName, that.imageName)
                .append(linkText, that.linkText)
                .append(message, that.message)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Combines the same eight fields that equals compares, so equal objects produce equal hash
        // codes.
        return new HashCodeBuilder(19, 23)
                .append(icon)
                .append(subtitle)
                .append(description)
                .append(actionLabel)
                .append(title)
                .append(imageName)
                .append(linkText)
                .append(message)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

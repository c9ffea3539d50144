/*
 * Builds a parcelable snapshot of one usage item from a UsageItem. The constructor turns a null or
 * empty title, message, totalUsed, totalRemaining or remainingPercentage into "", and copies the
 * other fields as given, so those may be null. writeToParcel and the Parcel constructor carry the
 * state across Android components and must read and write the fields in the same order. equals and
 * hashCode cover all nineteen fields, and toString hands off to ToStringHelper.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.ToStringHelper;
import unnamed.UsageItem;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class PlanDetailModel implements Parcelable {

    private String title;
    private String message;
    /**
     * Boxed, so it can hold null. Because of the string parcelling below, a null here comes back
     * as false after a parcel round trip, and the same is true of blocked and showBar.
     */
    private Boolean unlimited;
    private Boolean blocked;
    private String totalUsed;
    private Boolean showBar;
    private String totalRemaining;
    private String remainingPercentage;
    private String usedPercentage;
    private String unit;
    private String category;
    private String imageName;
    private String displayName;
    private String totalAllowed;
    private String label;
    /**
     * Primitive float, parcelled with writeFloat/readFloat rather than as a string. It defaults to
     * 0 if the source value is zero.
     */
    private float totalRemainingPercentageContribution;
    private String order;
    private String color;
    private String statusMsg;

    /**
     * usageItem must be non-null. Every field is read through its getters once, and nothing is
     * validated beyond the empty checks.
     */
    public PlanDetailModel(UsageItem usageItem) {

        // TextUtils.isEmpty is true for both null and zero-length strings, so after this step
        // title is never null.
        title = TextUtils.isEmpty(usageItem.getTitle()) ? "" : usageItem.getTitle();
        message = TextUtils.isEmpty(usageItem.getMessage()) ? "" : usageItem.getMessage();

        unlimited = usageItem.isUnlimited();
        blocked = usageItem.isBlocked();

        totalUsed = TextUtils.isEmpty(usageItem.getTotalUsed()) ? "" : usageItem.getTotalUsed();

        showBar = usageItem.isShowBar();
        totalRemaining = TextUtils.isEmpty(usageItem.getTotalRemaining()) ? "" : usageItem.getTotalRemaining();
        remainingPercentage =TextUtils.isEmpty(usageItem.getRemainingPercentage()) ? "" : usageItem.getRemainingPercentage();

        // Unlike remainingPercentage above, this and the fields below are copied as they are and
        // can stay null.
        usedPercentage = usageItem.getUsedPercentage();

        unit = usageItem.getUnit();
        category = usageItem.getCategory();
        imageName = usageItem.getImageName();
        displayName = usageItem.getDisplayName();
        totalAllowed = usageItem.getTotalAllowed();
        label = usageItem.getLabel();
        totalRemainingPercentageContribution = usageItem.getTotalRemainingPercentageContribution();
        order = usageItem.getOrder();
        color = usageItem.getColor();
        statusMsg = usageItem.getStatusMsg();
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }


    public Boolean isUnlimited() {
        return unlimited;
    }

    public Boolean isBlocked() {
        return blocked;
    }

    public Boolean isShowBar() {
        return showBar;
    }

    public String getUsedPercentage() {
        return usedPercentage;
    }

    public String getCategory() {
        return category;
    }

    public float getTotalRemainingPercentageContribution() {
        return totalRemainingPercentageContribution;
    }

    public String getColor() {
        return color;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * The write order (title, unlimited, blocked, message, totalUsed, showBar, ...) differs from
     * the declaration order. The Parcel constructor mirrors it exactly, so adding or moving a
     * field means changing both methods in step or every later field is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Boolean fields are parcelled as strings
        dest.writeString(this.title);
        // String.valueOf on a Boolean wrapper gives "true" or "false", or "null" when the field is
        // null.
        dest.writeString(String.valueOf(this.unlimited));
        dest.writeString(String.valueOf(this.blocked));

        dest.writeString(this.message);

        dest.writeString(this.totalUsed);

        dest.writeString(String.valueOf(this.showBar));
        dest.writeString(this.totalRemaining);
        dest.writeString(this.remainingPercentage);
        dest.writeString(this.usedPercentage);

        dest.writeString(this.unit);
        dest.writeString(this.category);
        dest.writeString(this.imageName);
        dest.writeString(this.displayName);
        dest.writeString(this.totalAllowed);
        dest.writeString(this.label);
        dest.writeFloat(this.totalRemainingPercentageContribution);
        dest.writeString(this.order);
        dest.writeString(this.color);
        dest.writeString(this.statusMsg);
    }

    /**
     * Reads the values in exactly the sequence writeToParcel wrote them. Only CREATOR and
     * subclasses reach this constructor.
     */
    protected PlanDetailModel(Parcel in) {
        this.title = in.readString();
        // Boolean.parseBoolean is true only for "true", ignoring case. The "null" written for a
        // null wrapper therefore becomes false, not null.
        this.unlimited = Boolean.parseBoolean(in.readString());
        this.blocked = Boolean.parseBoolean(in.readString());

        this.message = in.readString();

        this.totalUsed = in.readString();


        this.showBar = Boolean.parseBoolean(in.readString());
        this.totalRemaining = in.readString();
        this.remainingPercentage = in.readString();

        this.usedPercentage = in.readString();
        this.unit = in.readString();
        this.category = in.readString();
        this.imageName = in.readString();
        this.displayName = in.readString();
        this.totalAllowed = in.readString();

        this.label = in.readString();
        // This is the one float in the stream, sitting between label and order, matching its
        // position in writeToParcel.
        this.totalRemainingPercentageContribution = in.readFloat();
        this.order = in.readString();
        this.color = in.readString();
        this.statusMsg = in.readString();

    }

    /**
     * Android calls this when it rebuilds instances from a Parcel, for example from Intent extras
     * or a Bundle.
     */
    public static final Parcelable.Creator<PlanDetailModel> CREATOR = new Parcelable.Creator<PlanDetailModel>() {
        @Override
        public PlanDetailModel createFromParcel(Parcel source) {
            return new PlanDetailModel(source);
        }

        @Override
        public PlanDetailModel[] newArray(int size) {
            return new PlanDetailModel[size];
        }
    };

    @Override
    public boolean equals(Object object) {
        if (object == null) return false;
        if (object == this) return true;
        // Compares exact runtime classes, so a subclass instance is never equal to a plain
        // PlanDetailModel.
        if (object.getClass() != getClass()) {
            return false;
        }
        PlanDetailModel that = (PlanDetailModel) object;
        // Compares the same fields in the same order as hashCode, so that equal objects produce
        // equal hash codes.
        return new EqualsBuilder()
                .append(this.title, that.title)
                .append(this.unlimited, that.unlimited)
                .append(this.blocked, that.blocked)
                .append(this.message, that.message)
                .append(this.totalUsed, that.totalUsed)
                .append(this.showBar, that.showBar)
                .append(this.totalRemaining, that.totalRemaining)
                .append(this.remainingPercentage, that.remainingPercentage)
                .append(this.usedPercentage, that.usedPercentage)
                .append(this.unit, that.unit)
                .append(this.category, that.category)
                .append(this.imageName, that.imageName)
                .append(this.displayName, that.displayName)
                .append(this.totalAllowed, that.totalAllowed)
                .append(this.label, that.label)
                .append(this.totalRemainingPercentageContribution, that.totalRemainingPercentageContribution)
                .append(this.order, that.order)
                .append(this.color, that.color)
                .append(this.statusMsg, that.statusMsg)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals. A field added to one but not the other breaks hash-based
        // collections.
        return new HashCodeBuilder(19, 23).append(title)
                .append(unlimited)
                .append(blocked)
                .append(message)
                .append(totalUsed)
                .append(showBar)
                .append(totalRemaining)
                .append(remainingPercentage)
                .append(usedPercentage)
                .append(unit)
                .append(category)
                .append(imageName)
                .append(displayName)
                .append(totalAllowed)
                .append(label)
                .append(totalRemainingPercentageContribution)
                .append(order)
                .append(color)
                .append(statusMsg)
                .toHashCode();
    }

    @Override
    public String toString() {
        // Builds the text through ToStringHelper rather than listing the fields by hand here.
        return ToStringHelper.buildString(this);
    }
}

/*
 * Holds the display values for one data usage category (text fields, two flags, a remaining
 * percentage and optional actions) and passes them between Android components as a Parcelable.
 * Values come either from a DataUsageSummary2 through the copying constructor or from the setters.
 * The Parcel constructor reads them back in exactly the order writeToParcel writes them, so the
 * two methods must always change together. equals and hashCode feed the fields through the builder
 * classes, and toString delegates to ToStringHelper.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import unnamed.DataUsageSummary2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class DataCategoryDataModel implements Parcelable {
    private String unit;
    private String planName;
    private String usageLabel;
    private String totalUsed;
    /**
     * Filled from the summary's isCurrentlyInUse flag in the copying constructor, and written to
     * the parcel as an inverted byte.
     */
    private boolean overLimit;
    private String color;
    /**
     * Copied as a plain int from the summary, and nothing here limits it to a 0 to 100 range.
     */
    private int totalDataRemainingPercentage;
    private String totalAllowed;
    private boolean expired;
    /**
     * The copying constructor fills this from the summary's total remaining text, not from a
     * separate footer value.
     */
    private String footer;
    private String upgradeLabel;
    private Action primaryAction;
    private Action secondaryAction;
    private ConfirmOperation confirmOperation;
    /**
     * The copying constructor fills this from the summary's gift content id.
     */
    private String footnote;

    /**
     * Leaves every field at its default: null references, false for both flags and 0 for the
     * percentage. Callers then fill it through setters.
     */
    public DataCategoryDataModel() {
    }

    public DataCategoryDataModel(DataUsageSummary2 dataUsageSummary) {
        // A null summary gives the same empty model as the no-argument constructor instead of
        // throwing.
        if(dataUsageSummary == null) {
            return;
        }

        // Ten fields are copied here. expired, upgradeLabel, both actions and confirmOperation
        // keep their defaults until their setters run.
        this.unit = dataUsageSummary.getUnit();
        this.planName = dataUsageSummary.getPlanName();
        this.usageLabel = dataUsageSummary.getPlanSubHdg();
        this.totalUsed = dataUsageSummary.getTotalUsed();
        this.overLimit = dataUsageSummary.isCurrentlyInUse();
        this.color = dataUsageSummary.getColor();
        this.totalDataRemainingPercentage = dataUsageSummary.getTotalDataRemainingPercentage();
        this.totalAllowed = dataUsageSummary.getTotalAllowed();
        this.footer = dataUsageSummary.getTotalRemaining();
        this.footnote = dataUsageSummary.getGiftContentId();
	}

    public String getUnit() {
        return unit;
    }

    public String getPlanName() {
        return planName;
    }

    public String getUsageLabel() {
        return usageLabel;
    }

    public String getTotalUsed() {
        return totalUsed;
    }

    public boolean isOverLimit() {
        return overLimit;
    }

    public String getColor() {
        return color;
    }

    public int getTotalDataRemainingPercentage() {
        return totalDataRemainingPercentage;
    }

    public String getTotalAllowed() {
        return totalAllowed;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setUsageLabel(String usageLabel) {
        this.usageLabel = usageLabel;
    }

    public void setTotalUsed(String totalUsed) {
        this.totalUsed = totalUsed;
    }
    public void setColor(String color) {
        this.color = color;
    }

    public String getUpgradeLabel() {
        return upgradeLabel;
    }

    public void setUpgradeLabel(String upgradeLabel) {
        this.upgradeLabel = upgradeLabel;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setTotalAllowed(String totalAllowed) {
        this.totalAllowed = totalAllowed;
    }

    public String getFooter() {
        return footer;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public String getFootnote() {
        return footnote;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        if (obj.getClass() != getClass()) {
            return false;
        }

        DataCategoryDataModel rhs = (DataCategoryDataModel) obj;
        // appendSuper(true) contributes nothing, so only this class's fifteen fields decide
        // equality, and all fifteen are compared pair by pair.
        return new EqualsBuilder()
                .appendSuper(true)
                .append(this.unit, rhs.unit)
                .append(this.planName, rhs.planName)
                .append(this.usageLabel, rhs.usageLabel)
                .append(this.totalUsed, rhs.totalUsed)
                .append(this.overLimit, rhs.overLimit)
                .append(this.color, rhs.color)
                .append(this.totalDataRemainingPercentage, rhs.totalDataRemainingPercentage)
                .append(this.totalAllowed, rhs.totalAllowed)
                .append(this.expired, rhs.expired)
                .append(this.footer, rhs.footer)
                .append(this.upgradeLabel, rhs.upgradeLabel)
                .append(this.primaryAction, rhs.primaryAction)
                .append(this.secondaryAction, rhs.secondaryAction)
                .append(this.confirmOperation, rhs.confirmOperation)
                .append(this.footnote, rhs.footnote)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Folds the fields in a fixed order with 19 as both builder arguments, so reordering the
        // appends changes every resulting hash.
        return new HashCodeBuilder(19, 19)
                .append(this.unit)
                .append(this.planName)
                .append(this.usageLabel)
                .append(this.totalUsed)
                .append(overLimit)
                .append(this.color)
                .append(totalDataRemainingPercentage)
                .append(this.totalUsed)
                .append(expired)
                .append(this.footer)
                .append(this.upgradeLabel)
                .append(this.primaryAction)
                .append(this.secondaryAction)
                .append(this.confirmOperation)
                .append(this.footnote)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    /**
     * Reads strings, then a byte per flag, the int percentage and the nested parcelables in the
     * exact order writeToParcel wrote them. A shift in either method misreads every later field.
     */
    protected DataCategoryDataModel(Parcel in) {
        unit = in.readString();
        planName = in.readString();
        usageLabel = in.readString();
        totalUsed = in.readString();
        // Booleans are stored inverted: a 0 byte means true.
        overLimit = in.readByte() == 0;
        color = in.readString();
        totalDataRemainingPercentage = in.readInt();
        totalAllowed = in.readString();
        expired = in.readByte() == 0;
        footer = in.readString();
        upgradeLabel = in.readString();
        // Each nested parcelable is resolved through its own class's loader, and it reads back as
        // null if null was written.
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        footnote = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unit);
        dest.writeString(planName);
        dest.writeString(usageLabel);
        dest.writeString(totalUsed);
        // Booleans are stored inverted: true is written as 0.
        dest.writeByte((byte) (!overLimit ? 1 : 0));
        dest.writeString(color);
        dest.writeInt(totalDataRemainingPercentage);
        dest.writeString(totalAllowed);
        // expired uses the same inverted byte. For example, false writes 1, and the reader's == 0
        // test turns that back into false.
        dest.writeByte((byte) (!expired ? 1 : 0));
        dest.writeString(footer);
        dest.writeString(upgradeLabel);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(confirmOperation, flags);
        dest.writeString(footnote);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this creator to rebuild instances, and arrays of them, when the model is read
     * back from a Parcel.
     */
    public static final Creator<DataCategoryDataModel> CREATOR = new Creator<DataCategoryDataModel>() {
        @Override
        public DataCategoryDataModel createFromParcel(Parcel in) {
            return new DataCategoryDataModel(in);
        }

        @Override
        public DataCategoryDataModel[] newArray(int size) {
            return new DataCategoryDataModel[size];
        }
    };
}

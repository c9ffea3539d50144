/*
 * Holds the display fields of one data-usage row and carries them between Android components as a
 * Parcelable. A row is filled either from a UsageLineItem or from only a layout id, title and
 * message; the short form leaves every usage field null and highlighted false. The item
 * constructor copies values out of the line item and converts its action map through
 * ConverterUtils2. Parcel reading and writing must visit the fields in the same order, and equals
 * and hashCode both cover every field, so equal instances hash alike.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.ConverterUtils2;
import unnamed.UsageLineItem;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class DataHistoryViewModel implements Parcelable {

    /**
     * Required by the Parcelable contract: the framework uses it to rebuild instances through the
     * protected Parcel constructor and to allocate typed arrays.
     */
    public static final Parcelable.Creator<DataHistoryViewModel> CREATOR = new Parcelable.Creator<DataHistoryViewModel>() {

        @Override
        public DataHistoryViewModel createFromParcel(Parcel in) {
            return new DataHistoryViewModel(in);
        }

        @Override
        public DataHistoryViewModel[] newArray(int size) {
            return new DataHistoryViewModel[size];
        }
    };

    private int     layoutId;
    private String  totalUsed;
    private String  totalAllowed;
    private String  unit;
    private String  overage;
    private String  title;
    private String  message;
    private String  usagePercent;
    private String  usageLabel;
    private String  remaining;
    private boolean highlighted;
    private Action  actionMap;

    /**
     * Several fields take values from getters with other names: overage from getUsedPercentage,
     * usagePercent from getBarColor, usageLabel from getOverageColor, remaining from getUsageText
     * and highlighted from isShowProgressBar. message is not set here and stays null. usageData
     * must be non-null, because it is dereferenced at once.
     */
    public DataHistoryViewModel(int layoutId, UsageLineItem usageData) {
        this.layoutId = layoutId;

        unit = usageData.getUnit();
        totalUsed = usageData.getTotalUsed();
        totalAllowed = usageData.getTotalAllowed();
        overage = usageData.getUsedPercentage();
        title = usageData.getTitle();
        usagePercent = usageData.getBarColor();
        usageLabel = usageData.getOverageColor();
        remaining = usageData.getUsageText();
        highlighted = usageData.isShowProgressBar();

        // Only the converted Action is stored; the line item's raw map is not kept.
        actionMap = ConverterUtils2.toActionWithParams(usageData.getActionMap());
    }

    /**
     * Reads in exactly the order writeToParcel writes: layoutId, then nine strings from totalUsed
     * to remaining, then the highlighted flag, then the Action. If a field is added or moved in
     * one method but not the other, every later read is shifted.
     */
    protected DataHistoryViewModel(Parcel in) {
        layoutId = in.readInt();
        totalUsed = in.readString();
        totalAllowed = in.readString();
        unit = in.readString();
        overage = in.readString();
        title = in.readString();
        message = in.readString();
        usagePercent = in.readString();
        usageLabel = in.readString();
        remaining = in.readString();
        // The boolean goes through ParcelableExtensor on both sides, so this call and the write in
        // writeToParcel must stay paired.
        highlighted = ParcelableExtensor.read(in);
        // Action's class loader is passed so the framework can find the class when unparceling; a
        // null Action written by writeParcelable reads back as null.
        actionMap = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Every usage string and actionMap stay null and highlighted stays false, so views that use
     * this row must handle those nulls.
     */
    public DataHistoryViewModel(int layoutId, String title, String message) {
        this.title = title;
        this.message = message;
        this.layoutId = layoutId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(layoutId);
        dest.writeString(totalUsed);
        dest.writeString(totalAllowed);
        dest.writeString(unit);
        dest.writeString(overage);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(usagePercent);
        dest.writeString(usageLabel);
        dest.writeString(remaining);
        ParcelableExtensor.write(dest, highlighted);
        dest.writeParcelable(actionMap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public String getTotalUsed() {
        return totalUsed;
    }

    public String getTotalAllowed() {
        return totalAllowed;
    }

    public String getUnit() {
        return unit;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getUsagePercent() {
        return usagePercent;
    }

    public String getUsageLabel() {
        return usageLabel;
    }

    public Action getActionMap() {
        return actionMap;
    }

    public String getRemaining() {
        return remaining;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /**
     * Uses a getClass comparison rather than instanceof, so an instance of a subclass never equals
     * an instance of this class. All twelve fields take part, including overage, which has no
     * getter.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DataHistoryViewModel that = (DataHistoryViewModel) obj;

        return new EqualsBuilder().append(layoutId, that.layoutId).append(totalUsed, that.totalUsed).append(totalAllowed, that.totalAllowed).append(unit, that.unit).append(overage,
                that.overage).append(title, that.title).append(message, that.message).append(usagePercent, that.usagePercent).append(usageLabel, that.usageLabel).append(remaining,
                that.remaining).append(actionMap, that.actionMap).append(highlighted, that.highlighted).isEquals();
    }

    /**
     * Appends the same fields that equals compares, which keeps the equals/hashCode contract; a
     * field added to one must be added to the other.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23).append(layoutId).append(totalUsed).append(totalAllowed).append(unit).append(overage).append(title).append(message).append(usagePercent).append(usageLabel)
                .append(remaining).append(actionMap).append(highlighted).toHashCode();
    }

}

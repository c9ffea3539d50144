/*
 * Describes one row on the usage-details screen: text, an image URL, two actions, usage totals, a
 * footer, a layout id and a nested list of LineHistoryModel lines. The constructor sets only
 * layoutId, title and message; the other fields are filled through setters or by unparceling. The
 * Parcel constructor and writeToParcel share one field order, and equals and hashCode both cover
 * every field. Instances travel inside DetailsHistoryModel, which reads them back through this
 * class's CREATOR.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class DetailsHistoryViewModel implements Parcelable {

    /**
     * Called by the framework to rebuild rows, including when DetailsHistoryModel reads its list
     * with createTypedArrayList.
     */
    public static final Parcelable.Creator<DetailsHistoryViewModel> CREATOR = new Parcelable.Creator<DetailsHistoryViewModel>() {

        public DetailsHistoryViewModel createFromParcel(Parcel in) {
            return new DetailsHistoryViewModel(in);
        }

        public DetailsHistoryViewModel[] newArray(int size) {
            return new DetailsHistoryViewModel[size];
        }
    };

    private String  title;
    private String  subTitle;
    private String  message;
    private String  imageURL;
    private Action  primaryAction;
    private Action  secondaryAction;
    private String  totalUsed;
    private String  totalAllowed;
    private String  label;
    private String  remaining;
    private String  unit;
    private String  footer;
    private int     layoutId;
    private List<LineHistoryModel> lines;

    /**
     * Everything not passed here stays null until a setter assigns it. lines is null, not empty,
     * so callers of getLines must handle null.
     */
    public DetailsHistoryViewModel(int layoutId, String title, String message) {
        this.layoutId = layoutId;
        this.title = title;
        this.message = message;
    }

    /**
     * Reads in writeToParcel's order: four strings, the two Actions, six strings, layoutId, then
     * lines. If one side changes without the other, every later field is misaligned.
     */
    protected DetailsHistoryViewModel(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        message = in.readString();
        imageURL = in.readString();
        // Action's class loader lets the framework find the class; a null Action reads back as
        // null.
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        totalUsed = in.readString();
        totalAllowed = in.readString();
        label = in.readString();
        remaining = in.readString();
        unit = in.readString();
        footer = in.readString();
        layoutId = in.readInt();
        // The list is read with LineHistoryModel.CREATOR, the counterpart of the writeTypedList
        // call in writeToParcel.
        lines = in.createTypedArrayList(LineHistoryModel.CREATOR);
    }

    public String getTitle() {
        return title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getMessage() {
        return message;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getTotalUsed() {
        return totalUsed;
    }

    public void setTotalUsed(String totalUsed) {
        this.totalUsed = totalUsed;
    }

    public String getTotalAllowed() {
        return totalAllowed;
    }

    public void setTotalAllowed(String totalAllowed) {
        this.totalAllowed = totalAllowed;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public List<LineHistoryModel> getLines() {
        return lines;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through getLines
     * and are included in equals and hashCode.
     */
    public void setLines(List<LineHistoryModel> lines) {
        this.lines = lines;
    }

    /**
     * Must mirror the Parcel constructor field for field; layoutId comes after the strings, and
     * the list is written last.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(message);
        dest.writeString(imageURL);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeString(totalUsed);
        dest.writeString(totalAllowed);
        dest.writeString(label);
        dest.writeString(remaining);
        dest.writeString(unit);
        dest.writeString(footer);
        dest.writeInt(layoutId);
        dest.writeTypedList(lines);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * The getClass check makes instances of different classes unequal. All fields take part, so
     * two rows that differ only in their nested lines are unequal.
     */
    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DetailsHistoryViewModel that = (DetailsHistoryViewModel) obj;

        return new EqualsBuilder().append(title, that.title).append(subTitle, that.subTitle).append(message, that.message).append(imageURL, that.imageURL).append(primaryAction,
                that.primaryAction).append(secondaryAction, that.secondaryAction).append(totalUsed, that.totalUsed).append(totalAllowed, that.totalAllowed).append(label, that.label)
                .append(remaining, that.remaining).append(unit, that.unit).append(footer, that.footer).append(layoutId, that.layoutId).append(lines, that.lines).isEquals();
    }

    /**
     * Appends the same fields that equals compares, so equal rows produce equal hashes.
     */
    @Override public int hashCode() {
        return new HashCodeBuilder(19, 23).append(title).append(subTitle).append(message).append(imageURL).append(primaryAction).append(secondaryAction).append(totalUsed).append(totalAllowed)
                .append(label).append(remaining).append(unit).append(footer).append(layoutId).append(lines).toHashCode();
    }

}

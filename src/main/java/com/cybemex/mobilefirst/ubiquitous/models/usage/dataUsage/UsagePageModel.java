/*
 * Builds the data usage page from a UsagePage2 response and carries it across a Parcel. The
 * constructor maps response fields onto display fields: message becomes subTitle, total-used text
 * and value become primaryText and secondaryText, and the sub-text becomes footnote. It also wraps
 * each UsageLine in a DeviceLineModel. highlighted starts false and changes only through its
 * setter. The Parcel constructor reads fields in exactly the order writeToParcel writes them, with
 * footnote last.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.UsageLine;
import unnamed.UsagePage2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class UsagePageModel extends PageModel {

    private String title;
    private String subTitle;
    private String primaryText;
    private String secondaryText;
    private String unit;
    private String footnote;
    /**
     * The public constructor always sets this to a list, which is empty when the response has a
     * null or empty line list.
     */
    private List<DeviceLineModel> deviceLines;
    private boolean highlighted;

    public UsagePageModel(String actionType, String pageType, String presentationStyle, UsagePage2 page2) {
        super(actionType, pageType, presentationStyle);
        this.title = page2.getTitle();
        this.subTitle = page2.getMessage();
        this.primaryText = page2.getTotalUsedTxt();
        this.secondaryText = page2.getTotalUsedValue();
        this.unit = page2.getUnit();
        this.footnote = page2.getTotalUsedSubTxt();
        // The list is created before the check, so callers get an empty list rather than null when
        // page2 has no lines.
        this.deviceLines = new ArrayList<>();
        if (page2.getLines() != null && !page2.getLines().isEmpty()) {
            for (UsageLine line : page2.getLines()) {
                this.deviceLines.add(new DeviceLineModel(line));
            }
        }
    }

    /**
     * Here footnote comes after highlighted because writeToParcel writes it last. Moving it on
     * only one side would misread it and every value after it.
     */
    protected UsagePageModel(Parcel in) {
        super(in);
        title = in.readString();
        subTitle = in.readString();
        primaryText = in.readString();
        secondaryText = in.readString();
        unit = in.readString();
        deviceLines = in.createTypedArrayList(DeviceLineModel.CREATOR);
        // highlighted travels as one byte: 1 for true, 0 for false. Any non-zero byte reads back
        // as true.
        highlighted = in.readByte() != 0;
        footnote = in.readString();
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Together with getTitle, this overrides PageModel's title accessors so they use this class's
     * own title field.
     */
    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public List<DeviceLineModel> getDeviceLines() {
        return deviceLines;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public String getFootnote() {
        return footnote;
    }

    public static final Creator<UsagePageModel> CREATOR = new Creator<UsagePageModel>() {
        @Override
        public UsagePageModel createFromParcel(Parcel in) {
            return new UsagePageModel(in);
        }

        @Override
        public UsagePageModel[] newArray(int size) {
            return new UsagePageModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Compares PageModel's state through super.equals, then every field declared here. The
        // device line list is compared through its own equals.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final UsagePageModel that = (UsagePageModel) o;

        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(title, that.title)
                .append(subTitle, that.subTitle)
                .append(primaryText, that.primaryText)
                .append(secondaryText, that.secondaryText)
                .append(unit, that.unit)
                .append(footnote, that.footnote)
                .append(deviceLines, that.deviceLines)
                .append(highlighted, that.highlighted)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Folds in super.hashCode and the same fields as equals, so pages that are equal also hash
        // alike.
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(title)
                .append(subTitle)
                .append(primaryText)
                .append(secondaryText)
                .append(unit)
                .append(footnote)
                .append(deviceLines)
                .append(highlighted)
                .toHashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base PageModel data goes first, matching the super(in) call at the top of the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(primaryText);
        dest.writeString(secondaryText);
        dest.writeString(unit);
        dest.writeTypedList(deviceLines);
        dest.writeByte((byte) (highlighted ? 1 : 0));
        dest.writeString(footnote);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

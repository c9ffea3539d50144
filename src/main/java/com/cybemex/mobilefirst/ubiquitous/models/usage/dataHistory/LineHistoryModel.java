/*
 * Holds one line's usage data for the history screens. It can be built in four ways: empty, from a
 * UsageLineItem that supplies most fields, from a UsageHistory2.HistoryLine that supplies only
 * totals, unit and text, or from a Parcel. copyFrom overwrites an existing instance from another
 * one, which is how LineHistoryViewModel adds a layout id on top of a base model. Booleans travel
 * as single bytes, and the Parcel constructor must read fields in the order writeToParcel writes
 * them. equals and hashCode cover the same set of fields.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.ConverterUtils2;
import unnamed.UsageHistory2;
import unnamed.UsageLineItem;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class LineHistoryModel implements Parcelable {

    /**
     * The framework uses this to rebuild lines, including for the typed list in
     * DetailsHistoryViewModel.
     */
    public static final Parcelable.Creator<LineHistoryModel> CREATOR = new Parcelable.Creator<LineHistoryModel>() {

        @Override
        public LineHistoryModel createFromParcel(Parcel in) {
            return new LineHistoryModel(in);
        }

        @Override
        public LineHistoryModel[] newArray(int size) {
            return new LineHistoryModel[size];
        }
    };

    private String  totalUsed;
    private String  totalAllowed;
    private String  remaining;
    private String  unit;
    private String  overage;
    private String  title;
    private String  subTitle;
    private String  message;
    private String  displayName;
    private String  usagePercent;
    private String  usageLabel;
    private String  label;
    private String  usageStatus;
    private String  mdn;
    private String  imageURL;
    private boolean highlighted;
    private boolean showProgressAnimation;
    private String  footnote;
    private String  description;
    private Action  actionMap;

    /**
     * Leaves every String and the Action null and both flags false; LineHistoryViewModel's
     * constructor runs it implicitly before calling copyFrom.
     */
    public LineHistoryModel() {

    }

    /**
     * Several fields take values from getters with other names: remaining from getUsageText,
     * overage from getUsedPercentage, usagePercent from getBarColor, usageLabel from
     * getOverageColor, usageStatus from getLabelColor, imageURL from getImageName and highlighted
     * from isShowProgressBar. usageHistory must be non-null.
     */
    public LineHistoryModel(UsageLineItem usageHistory) {

        this.totalUsed = usageHistory.getTotalUsed();
        this.totalAllowed = usageHistory.getTotalAllowed();
        this.remaining = usageHistory.getUsageText();
        this.unit = usageHistory.getUnit();
        this.overage = usageHistory.getUsedPercentage();
        this.title = usageHistory.getTitle();
        this.subTitle = usageHistory.getSubTitle();
        this.message = usageHistory.getMessage();
        this.displayName = usageHistory.getDisplayName();
        this.usagePercent = usageHistory.getBarColor();
        this.usageLabel = usageHistory.getOverageColor();
        this.label = usageHistory.getLabel();
        this.usageStatus = usageHistory.getLabelColor();
        this.mdn = usageHistory.getMdn();
        this.imageURL = usageHistory.getImageName();
        this.highlighted = usageHistory.isShowProgressBar();
        this.showProgressAnimation = usageHistory.isShowProgressAnimation();
        this.description = usageHistory.getDescription();

        // ConverterUtils2 converts the line item's action map to an Action; only the converted
        // object is kept.
        this.actionMap = ConverterUtils2.toActionWithParams(usageHistory.getActionMap());
    }

    /**
     * Copies seven fields: the totals, remaining, unit, title, subTitle and message. The other
     * strings and actionMap stay null, and both flags stay false.
     */
    public LineHistoryModel(UsageHistory2.HistoryLine historyLine) {
        this.totalUsed = historyLine.getTotalUsed();
        this.totalAllowed = historyLine.getTotalAllowed();
        this.remaining = historyLine.getUsageText();
        this.unit = historyLine.getUnit();
        this.title = historyLine.getTitle();
        this.subTitle = historyLine.getSubTitle();
        this.message = historyLine.getMessage();
    }

    /**
     * Reads in this order: fifteen strings from totalUsed to imageURL, two flag bytes, two more
     * strings, then the Action. writeToParcel writes the same sequence, and a change to one side
     * must be made on the other.
     */
    protected LineHistoryModel(Parcel in) {
        totalUsed = in.readString();
        totalAllowed = in.readString();
        remaining = in.readString();
        unit = in.readString();
        overage = in.readString();
        title = in.readString();
        subTitle = in.readString();
        message = in.readString();
        displayName = in.readString();
        usagePercent = in.readString();
        usageLabel = in.readString();
        label = in.readString();
        usageStatus = in.readString();
        mdn = in.readString();
        imageURL = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false.
        highlighted = in.readByte() != 0;
        showProgressAnimation = in.readByte() != 0;
        footnote = in.readString();
        description = in.readString();
        actionMap = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Copies field by field through the source's getters into this instance, overwriting what it
     * held. copy must be non-null.
     */
    public void copyFrom(LineHistoryModel copy) {
        this.totalUsed = copy.getTotalUsed();
        this.totalAllowed = copy.getTotalAllowed();
        this.remaining = copy.getRemaining();
        this.unit = copy.getUnit();
        this.overage = copy.getOverage();
        this.title = copy.getTitle();
        this.subTitle = copy.getSubTitle();
        this.message = copy.getMessage();
        this.displayName = copy.getDisplayName();
        this.usagePercent = copy.getUsagePercent();
        this.usageLabel = copy.getUsageLabel();
        this.label = copy.getLabel();
        this.usageStatus = copy.getUsageStatus();
        this.mdn = copy.getMdn();
        this.imageURL = copy.getImageURL();
        this.highlighted = copy.isHighlighted();
        this.showProgressAnimation = copy.isShowProgressAnimation();
        this.description = copy.getDescription();
        // The Action is assigned, not duplicated, so this instance and the source share one Action
        // object.
        this.actionMap = copy.getActionMap();
    }


    public String getTotalUsed() {
        return totalUsed;
    }

    public String getTotalAllowed() {
        return totalAllowed;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUnit() {
        return unit;
    }

    public String getOverage() {
        return overage;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUsagePercent() {
        return usagePercent;
    }

    public String getUsageLabel() {
        return usageLabel;
    }

    public String getLabel() {
        return label;
    }

    public String getUsageStatus() {
        return usageStatus;
    }

    public String getMdn() {
        return mdn;
    }

    public String getImageURL() {
        return imageURL;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isShowProgressAnimation() {
        return showProgressAnimation;
    }

    public String getDescription() {
        return description;
    }

    public Action getActionMap() {
        return actionMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalUsed);
        dest.writeString(totalAllowed);
        dest.writeString(remaining);
        dest.writeString(unit);
        dest.writeString(overage);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(message);
        dest.writeString(displayName);
        dest.writeString(usagePercent);
        dest.writeString(usageLabel);
        dest.writeString(label);
        dest.writeString(usageStatus);
        dest.writeString(mdn);
        dest.writeString(imageURL);
        // Each boolean takes one byte, matching the readByte checks in the Parcel constructor; two
        // rows written with the same flags therefore produce the same bytes.
        dest.writeByte((byte) (highlighted ? 1 : 0));
        dest.writeByte((byte) (showProgressAnimation ? 1 : 0));
        dest.writeString(footnote);
        dest.writeString(description);
        // Written last, so the Parcel constructor reads it after description; flags are passed on
        // to the Action's own write.
        dest.writeParcelable(actionMap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Because of the getClass comparison, a LineHistoryModel never equals a LineHistoryViewModel,
     * even when their base fields are identical. The two flags are compared first, then every
     * other field.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        LineHistoryModel that = (LineHistoryModel) obj;

        return new EqualsBuilder().append(highlighted, that.highlighted).append(showProgressAnimation, that.showProgressAnimation).append(totalUsed, that.totalUsed).append(totalAllowed,
                that.totalAllowed).append(remaining, that.remaining).append(unit, that.unit).append(overage, that.overage).append(title, that.title).append(subTitle, that.subTitle).append(message,
                that.message).append(displayName, that.displayName).append(usagePercent, that.usagePercent).append(usageLabel, that.usageLabel).append(label, that.label).append(usageStatus,
                that.usageStatus).append(mdn, that.mdn).append(imageURL, that.imageURL).append(footnote, that.footnote).append(description, that.description).append(actionMap, that.actionMap).isEquals();
    }

    /**
     * Hashes the same fields that equals compares, so equal instances get equal hashes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23).append(totalUsed).append(totalAllowed).append(remaining).append(unit).append(overage).append(title).append(subTitle).append(message).append(displayName).append(
                usagePercent).append(usageLabel).append(label).append(usageStatus).append(mdn).append(imageURL).append(highlighted).append(showProgressAnimation).append(footnote).append(description).append(actionMap).toHashCode();
    }
}

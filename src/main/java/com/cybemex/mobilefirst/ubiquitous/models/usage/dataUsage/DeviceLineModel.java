/*
 * Parcelable view of one device line's usage, holding totals, unit, used percent, mdn, texts,
 * colours and an action-map model, copied from a UsageLine or read back from a Parcel.
 * writeToParcel and the Parcel constructor move the sixteen fields in one fixed order, with the
 * int percent as the fourth value and the action-map model last. Only getters are exposed, so
 * values are fixed after construction, and equality and hashing cover all sixteen fields.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;
import unnamed.UsageLine;

public class DeviceLineModel implements Parcelable {

    private String totalUsed;
    private String totalAllowed;
    private String unit;
    /**
     * Held as a primitive int, so it defaults to 0 and is parcelled with writeInt rather than as a
     * string.
     */
    private int usedPercent;
    private String mdn;
    private String description;
    private String title;
    private String subtitle;
    private String message;
    private String imageName;
    private UsageActionMapModel usageActionMapModel;

    /**
     * The constructor fills these five from the line's background colour, description colour,
     * total-used colour, hot-spot text and hot-spot text colour, in that order.
     */
    private String backgroundColor;
    private String highlight;
    private String footnote;
    private String detailLabel;
    private String detailValue;


    /**
     * Rebuilds a model through the protected Parcel constructor.
     */
    public static final Creator<DeviceLineModel> CREATOR = new Creator<DeviceLineModel>() {
        @Override
        public DeviceLineModel createFromParcel(Parcel source) {
            return new DeviceLineModel(source);
        }

        @Override
        public DeviceLineModel[] newArray(int size) {
            return new DeviceLineModel[size];
        }
    };

    /**
     * Reads in the same order writeToParcel writes; here title comes before subtitle, imageName
     * and message, which differs from the field declaration order.
     */
    protected DeviceLineModel(Parcel in) {
        totalUsed = in.readString();
        totalAllowed = in.readString();
        unit = in.readString();
        // Read with readInt between the unit and mdn strings, matching where writeInt sits in
        // writeToParcel.
        usedPercent = in.readInt();
        mdn = in.readString();
        title = in.readString();
        subtitle = in.readString();
        imageName = in.readString();
        message = in.readString();
        description = in.readString();
        backgroundColor=in.readString();
        highlight=in.readString();
        footnote=in.readString();
        detailLabel=in.readString();
        detailValue=in.readString();
        // The action map is read last, with its own class loader, after all fifteen scalar values.
        usageActionMapModel = in.readParcelable(UsageActionMapModel.class.getClassLoader());
    }
    public DeviceLineModel(UsageLine usageLine) {
        this.totalUsed = usageLine.getTotalUsed();
        this.totalAllowed = usageLine.getTotalAllowed();
        this.unit = usageLine.getUnit();
        this.usedPercent = usageLine.getUsedPercentage();
        this.mdn = usageLine.getMdn();
        this.title = usageLine.getTitle();
        // subtitle takes the line's suspended value.
        this.subtitle = usageLine.getSuspended();
        this.imageName = usageLine.getImageName();
        this.message = usageLine.getMessage();
        this.description=usageLine.getDescription();
        this.backgroundColor=usageLine.getBackgroundColor();
        this.highlight=usageLine.getDescriptionColor();
        this.footnote=usageLine.getTotalUsedColor();
        this.detailLabel=usageLine.getHotSpotText();
        this.detailValue=usageLine.getHotSpotTextColor();
        // Wraps the line's action map in a new UsageActionMapModel on every construction.
        this.usageActionMapModel = new UsageActionMapModel(usageLine.getActionMap());

    }
    public String getDescription() {
        return description;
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

    public int getUsedPercent() {
        return usedPercent;
    }

    public String getMdn() {
        return mdn;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public UsageActionMapModel getUsageActionMapModel() {
        return usageActionMapModel;
    }

    public String getHighlight() {
        return highlight;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getDetailLabel() {
        return detailLabel;
    }

    public String getDetailValue() {
        return detailValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes sixteen values; a new field must go at the same position here and in the Parcel
        // constructor, or every later value shifts.
        dest.writeString(totalUsed);
        dest.writeString(totalAllowed);
        dest.writeString(unit);
        dest.writeInt(usedPercent);
        dest.writeString(mdn);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(imageName);
        dest.writeString(message);
        dest.writeString(description);
        dest.writeString(backgroundColor);
        dest.writeString(highlight);
        dest.writeString(footnote);
        dest.writeString(detailLabel);
        dest.writeString(detailValue);
        dest.writeParcelable(usageActionMapModel, flags);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceLineModel that = (DeviceLineModel) o;

        // Compares all sixteen fields, starting with the int percent; no base-class state is
        // involved.
        return new EqualsBuilder()
                .append(usedPercent, that.usedPercent)
                .append(totalUsed, that.totalUsed)
                .append(totalAllowed, that.totalAllowed)
                .append(unit, that.unit)
                .append(mdn, that.mdn)
                .append(title, that.title)
                .append(subtitle, that.subtitle)
                .append(imageName, that.imageName)
                .append(message, that.message)
                .append(this.description, that.description)
                .append(this.backgroundColor, that.backgroundColor)
                .append(this.highlight, that.highlight)
                .append(this.footnote, that.footnote)
                .append(this.detailLabel, that.detailLabel)
                .append(this.detailValue, that.detailValue)
                .append(this.usageActionMapModel, that.usageActionMapModel)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields, so equal models keep equal hash codes.
        return new HashCodeBuilder(19, 23)
                .append(totalUsed)
                .append(totalAllowed)
                .append(unit)
                .append(usedPercent)
                .append(mdn)
                .append(title)
                .append(subtitle)
                .append(imageName)
                .append(message)
                .append(this.description)
                .append(this.backgroundColor)
                .append(this.highlight)
                .append(this.footnote)
                .append(this.detailLabel)
                .append(this.detailValue)
                .append(this.usageActionMapModel)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

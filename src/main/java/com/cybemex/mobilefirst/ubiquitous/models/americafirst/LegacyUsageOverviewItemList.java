/*
 * Carries the data of one usage entry (texts, four flags, a graph, link actions, sub-items and
 * labels) and moves it through Android Parcels. writeToParcel and the Parcel constructor handle
 * the same seventeen fields in one fixed order, so any change to one must be mirrored in the
 * other. CREATOR is how the platform, and typed-list reads in the section model, rebuild
 * instances. equals and hashCode use those same seventeen fields, which keeps them consistent with
 * each other.
 */
package com.cybemex.mobilefirst.ubiquitous.models.americafirst;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.ubiquitous.net.tos.americafirst.LegacyUsageDataDetailsLinkAction;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class LegacyUsageOverviewItemList implements Parcelable {

    private String title;
    private String deviceNumber;
    private String message;
    private String subtitle;
    private String imgName;

    private boolean isUnlimited;
    private boolean warning;
    private boolean overage;
    private boolean blocked;

    private String secondaryLabel;

    private String tertiaryLabel;

    private LegacyGraphDataModel graphData;

    private String note;

    private String footerLabel;
    private String primaryLabel;
    /**
     * This class gives linkActions no getter or setter, so the Parcel constructor is its only
     * assignment here.
     */
    private List<LegacyUsageDataDetailsLinkAction> linkActions;
    private List<LegacySubItemModel> subItems;

    /**
     * Leaves every field at its default: strings, graphData and both lists null, all four flags
     * false. Callers fill it through the setters.
     */
    public LegacyUsageOverviewItemList() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A Parcel stores no field names, so a
     * reordered or skipped read shifts every later value; for example, swapping the title and
     * deviceNumber reads would give each one the other's text.
     */
    protected LegacyUsageOverviewItemList(Parcel in) {
        title = in.readString();
        deviceNumber = in.readString();
        message = in.readString();
        subtitle = in.readString();
        imgName = in.readString();
        // Each flag is one byte, and any nonzero byte reads as true.
        isUnlimited = in.readByte() != 0;
        warning = in.readByte() != 0;
        overage= in.readByte() != 0;
        blocked= in.readByte() != 0;
        // The class loader lets the Parcel find LegacyGraphDataModel's CREATOR. A null graphData
        // written by writeParcelable reads back as null.
        graphData = in.readParcelable(LegacyGraphDataModel.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so null and
        // empty lists stay distinct after a round trip.
        linkActions = in.createTypedArrayList(LegacyUsageDataDetailsLinkAction.CREATOR);
        subItems = in.createTypedArrayList(LegacySubItemModel.CREATOR);
        note=in.readString();
        primaryLabel=in.readString();
        secondaryLabel=in.readString();
        tertiaryLabel=in.readString();
        footerLabel=in.readString();
    }

    /**
     * Used by the platform to rebuild instances from a Parcel, and by
     * LegacyUsageOveviewSectionModel when it reads its items list.
     */
    public static final Creator<LegacyUsageOverviewItemList> CREATOR = new Creator<LegacyUsageOverviewItemList>() {
        @Override
        public LegacyUsageOverviewItemList createFromParcel(Parcel in) {
            return new LegacyUsageOverviewItemList(in);
        }

        @Override
        public LegacyUsageOverviewItemList[] newArray(int size) {
            // Returns an array of the given size holding only nulls, which is what the platform
            // expects from newArray.
            return new LegacyUsageOverviewItemList[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * deviceNumber has only a setter in this class, but it still travels through the Parcel and
     * takes part in equals and hashCode.
     */
    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public boolean isUnlimited() {
        return isUnlimited;
    }

    public void setUnlimited(boolean unlimited) {
        isUnlimited = unlimited;
    }

    public boolean isWarning() {
        return warning;
    }

    public void setWarning(boolean warning) {
        this.warning = warning;
    }


    public LegacyGraphDataModel getGraphData() {
        return graphData;
    }

    public void setGraphData(LegacyGraphDataModel graphData) {
        this.graphData = graphData;
    }

    public List<LegacySubItemModel> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<LegacySubItemModel> subItems) {
        this.subItems = subItems;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isOverage() {
        return overage;
    }

    public void setOverage(boolean overage) {
        this.overage = overage;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }


    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public String getTertiaryLabel() {
        return tertiaryLabel;
    }

    public void setTertiaryLabel(String tertiaryLabel) {
        this.tertiaryLabel = tertiaryLabel;
    }

    public String getFooterLabel() {
        return footerLabel;
    }

    public void setFooterLabel(String footerLabel) {
        this.footerLabel = footerLabel;
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors.
        return 0;
    }

    /**
     * A field added to the class must be written here and read in the constructor at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(deviceNumber);
        dest.writeString(message);
        dest.writeString(subtitle);
        dest.writeString(imgName);
        // true is written as 1 and false as 0, which matches the != 0 test on read.
        dest.writeByte((byte) (isUnlimited ? 1 : 0));
        dest.writeByte((byte) (warning ? 1 : 0));
        dest.writeByte((byte) (overage ? 1 : 0));
        dest.writeByte((byte) (blocked ? 1 : 0));
        // flags are passed down so the nested graph object is written with the same context.
        dest.writeParcelable(graphData,flags);
        dest.writeTypedList(linkActions);
        dest.writeTypedList(subItems);
        dest.writeString(note);
        dest.writeString(primaryLabel);
        dest.writeString(secondaryLabel);
        dest.writeString(tertiaryLabel);
        dest.writeString(footerLabel);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a subclass instance never equals an instance of this
        // class, even when all fields match.
        if (o == null || getClass() != o.getClass()) return false;

        LegacyUsageOverviewItemList that = (LegacyUsageOverviewItemList) o;

        // Compares the same seventeen fields that the Parcel carries, with the two lists and
        // graphData compared as whole objects.
        return new EqualsBuilder()
                .append(title, that.title)
                .append(deviceNumber, that.deviceNumber)
                .append(message, that.message)
                .append(subtitle, that.subtitle)
                .append(imgName, that.imgName)
                .append(isUnlimited, that.isUnlimited)
                .append(warning, that.warning)
                .append(overage, that.overage)
                .append(blocked, that.blocked)
                .append(graphData, that.graphData)
                .append(linkActions, that.linkActions)
                .append(subItems, that.subItems)
                .append(note, that.note)
                .append(primaryLabel, that.primaryLabel)
                .append(secondaryLabel, that.secondaryLabel)
                .append(tertiaryLabel, that.tertiaryLabel)
                .append(footerLabel, that.footerLabel)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects produce equal hash
        // codes. Adding a field to one method means adding it to the other.
        return new HashCodeBuilder(19, 23)
                .append(title)
                .append(deviceNumber)
                .append(message)
                .append(subtitle)
                .append(imgName)
                .append(isUnlimited)
                .append(warning)
                .append(overage)
                .append(blocked)
                .append(graphData)
                .append(linkActions)
                .append(subItems)
                .append(note)
                .append(primaryLabel)
                .append(secondaryLabel)
                .append(tertiaryLabel)
                .append(footerLabel)

                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

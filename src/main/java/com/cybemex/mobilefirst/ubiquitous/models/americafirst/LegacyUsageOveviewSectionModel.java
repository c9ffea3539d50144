/*
 * Carries one section of a usage overview: texts, flags, labels, a graph, a details link, an int
 * type and a list of item models, all twenty-three fields of which go through the Parcel. The
 * Parcel order differs from the declaration order: strings come first, then flags mixed in with
 * labels, then nested objects, type, and tertiaryLabel last. That makes writeToParcel and the
 * Parcel constructor the only reference for the layout, and they must change together. Each item
 * in the list parcels its own sub-items, so a single write covers everything below a section.
 * equals and hashCode cover the same twenty-three fields.
 */
package com.cybemex.mobilefirst.ubiquitous.models.americafirst;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.ubiquitous.net.tos.americafirst.LegacyUsageDataDetailsLinkAction;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class LegacyUsageOveviewSectionModel implements Parcelable {
    private String sectionId;
    private String title;
    private String deviceNumber;
    private String message;
    private String subtitle;
    private String imgName;
    private boolean isUnlimited;



    private boolean warning;
    private boolean blocked;


    private String primaryLabel;
    private String secondaryLabel;
    private boolean isOverage;

    private String footerLabel;

    private LegacyGraphDataModel graphData;

    private String subMessage;
    private String detailText;
    private String summaryText;
    private String actionText;


    private String note;

    private LegacyUsageDataDetailsLinkAction detailsLink;
    private List<LegacyUsageOverviewItemList> items;
    /**
     * Carried unchanged as a full int. This class gives it no range or meaning, and it defaults to
     * 0.
     */
    private int type;
    private String tertiaryLabel;

    /**
     * Leaves strings and objects null, flags false and type 0.
     */
    public LegacyUsageOveviewSectionModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. The eleven strings from sectionId to
     * footerLabel come first, then three flag bytes; adding a string on only one side would shift
     * every later read.
     */
    protected LegacyUsageOveviewSectionModel(Parcel in) {
        sectionId = in.readString();
        title = in.readString();
        deviceNumber = in.readString();
        message = in.readString();
        subtitle = in.readString();
        imgName = in.readString();
        subMessage=in.readString();
        detailText=in.readString();
        summaryText=in.readString();
        actionText=in.readString();
        footerLabel=in.readString();
        // Each flag is one byte, and any nonzero byte reads as true.
        isUnlimited = in.readByte() != 0;
        warning = in.readByte() != 0;
        blocked = in.readByte() != 0;
        primaryLabel=in.readString();
        secondaryLabel=in.readString();
        // isOverage sits between secondaryLabel and note in the stream, not with the other flags,
        // and it must stay there on both sides.
        isOverage = in.readByte() != 0;
        note=in.readString();
        graphData = in.readParcelable(LegacyGraphDataModel.class.getClassLoader());
        // Both nested objects are read with their own class loader so the Parcel can find their
        // CREATORs. Either one may be null.
        detailsLink = in.readParcelable(LegacyUsageDataDetailsLinkAction.class.getClassLoader());
        // Each item is rebuilt by LegacyUsageOverviewItemList.CREATOR, which reads that item's
        // full field list, including its own sub-items.
        items = in.createTypedArrayList(LegacyUsageOverviewItemList.CREATOR);
        // type follows the items as a four-byte int, not as a flag byte.
        type = in.readInt();
        // tertiaryLabel is the last value in the stream. Fields appended after it on both sides
        // leave every earlier read unchanged.
        tertiaryLabel=in.readString();
    }

    public static final Creator<LegacyUsageOveviewSectionModel> CREATOR = new Creator<LegacyUsageOveviewSectionModel>() {
        @Override
        public LegacyUsageOveviewSectionModel createFromParcel(Parcel in) {
            return new LegacyUsageOveviewSectionModel(in);
        }

        @Override
        public LegacyUsageOveviewSectionModel[] newArray(int size) {
            return new LegacyUsageOveviewSectionModel[size];
        }
    };


    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }


    public List<LegacyUsageOverviewItemList> getItems() {
        // Returns the stored list itself, so a caller that changes it changes this section.
        return items;
    }

    public void setItems(List<LegacyUsageOverviewItemList> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }



    public LegacyUsageDataDetailsLinkAction getDetailsLink() {
        return detailsLink;
    }

    public void setDetailsLink(LegacyUsageDataDetailsLinkAction detailsLink) {
        this.detailsLink = detailsLink;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public String getDetailText() {
        return detailText;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }


    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }


    public boolean isOverage() {
        return isOverage;
    }

    public void setOverage(boolean overage) {
        isOverage = overage;
    }

    public String getFooterLabel() {
        return footerLabel;
    }

    public void setFooterLabel(String footerLabel) {
        this.footerLabel = footerLabel;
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }


    public String getTertiaryLabel() {
        return tertiaryLabel;
    }

    public void setTertiaryLabel(String tertiaryLabel) {
        this.tertiaryLabel = tertiaryLabel;
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionId);
        dest.writeString(title);
        dest.writeString(deviceNumber);
        dest.writeString(message);
        dest.writeString(subtitle);
        dest.writeString(imgName);
        dest.writeString(subMessage);
        dest.writeString(detailText);
        dest.writeString(summaryText);
        dest.writeString(actionText);
        dest.writeString(footerLabel);
        // true is written as 1 and false as 0, which matches the != 0 test on read.
        dest.writeByte((byte) (isUnlimited ? 1 : 0));
        dest.writeByte((byte) (warning ? 1 : 0));
        dest.writeByte((byte) (blocked ? 1 : 0));
        dest.writeString(primaryLabel);
        dest.writeString(secondaryLabel);
        dest.writeByte((byte) (isOverage ? 1 : 0));
        dest.writeString(note);
        // writeParcelable records the object's class before its data, which lets readParcelable
        // pick the right CREATOR. flags are passed down to the nested writes.
        dest.writeParcelable(graphData,flags);
        dest.writeParcelable(detailsLink,flags);
        // writeTypedList writes the size and then each item. A null list is marked so that
        // createTypedArrayList returns null on read.
        dest.writeTypedList(items);
        dest.writeInt(type);
        dest.writeString(tertiaryLabel);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a subclass instance never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;

        LegacyUsageOveviewSectionModel that = (LegacyUsageOveviewSectionModel) o;

        // Compares the twenty-three fields the Parcel carries. type is compared as an int, and
        // items and the nested objects are compared as whole objects.
        return new EqualsBuilder()
                .append(sectionId, that.sectionId)
                .append(title, that.title)
                .append(deviceNumber, that.deviceNumber)
                .append(message, that.message)
                .append(subtitle, that.subtitle)
                .append(imgName, that.imgName)
                .append(subMessage, that.subMessage)
                .append(detailText, that.detailText)
                .append(summaryText, that.summaryText)
                .append(actionText, that.actionText)
                .append(footerLabel, that.footerLabel)
                .append(isUnlimited, that.isUnlimited)
                .append(warning, that.warning)
                .append(blocked, that.blocked)
                .append(primaryLabel, that.primaryLabel)
                .append(secondaryLabel, that.secondaryLabel)
                .append(isOverage, that.isOverage)
                .append(note, that.note)
                .append(graphData, that.graphData)
                .append(detailsLink, that.detailsLink)
                .append(items, that.items)
                .append(type, that.type)
                .append(tertiaryLabel, that.tertiaryLabel)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so equal sections produce equal hash codes. Adding a
        // field to one method means adding it to the other.
        return new HashCodeBuilder(19, 23)
                .append(sectionId)
                .append(title)
                .append(deviceNumber)
                .append(message)
                .append(subtitle)
                .append(imgName)
                .append(subMessage)
                .append(detailText)
                .append(summaryText)
                .append(actionText)
                .append(footerLabel)
                .append(isUnlimited)
                .append(warning)
                .append(blocked)
                .append(primaryLabel)
                .append(secondaryLabel)
                .append(isOverage)
                .append(note)

                .append(graphData)
                .append(detailsLink)
                .append(items)
                .append(type)
                .append(tertiaryLabel)

                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

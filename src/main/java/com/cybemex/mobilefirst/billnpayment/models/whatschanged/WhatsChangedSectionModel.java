/*
 * Describes one section of the what's changed page. A title and message are fixed at construction,
 * alongside display flags for highlight, divider and expanded state, an optional link text and
 * icon, a list of NextBillRowValuesModel rows, and an optional action with its label.
 * getSectionKey picks the section kind from whether rows or an action are present, so setting rows
 * or an action changes how the section is laid out. The object crosses Android parcels, and
 * WhatsChangedResponseModel restores a list of these through CREATOR.
 */
package com.cybemex.mobilefirst.billnpayment.models.whatschanged;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillRowValuesModel;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class WhatsChangedSectionModel implements Parcelable {
    private String sectionTitle;
    private String sectionMessage;
    private boolean highlighted;
    private String linkText;
    private String icon;
    private boolean showDivider;
    private List<NextBillRowValuesModel> rows;
    private String actionLabel;
    private Action action;
    /**
     * Starts collapsed and is flipped by setExpanded. Its value survives parcelling, so a restored
     * section keeps the same expanded state.
     */
    private boolean expanded = false;

    protected WhatsChangedSectionModel(Parcel in) {
        sectionTitle = in.readString();
        sectionMessage = in.readString();
        // Booleans travel as a single byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        highlighted = in.readByte() != 0;
        linkText = in.readString();
        icon = in.readString();
        showDivider = in.readByte() != 0;
        rows = in.createTypedArrayList(NextBillRowValuesModel.CREATOR);
        // Expanded is read here, between rows and the action label, matching writeToParcel. Its
        // place in the stream differs from field declaration order, so follow writeToParcel rather
        // than the declarations when adding fields.
        expanded = in.readByte() != 0;
        actionLabel = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());
    }


    /**
     * Sets only the title and message. The booleans start false, and rows, link text, icon, action
     * and action label stay null until their setters run.
     */
    public WhatsChangedSectionModel(String sectionTitle, String sectionMessage) {
        this.sectionTitle = sectionTitle;
        this.sectionMessage = sectionMessage;
    }


    public String getSectionTitle() {
        return sectionTitle;
    }


    public String getSectionMessage() {
        return sectionMessage;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }


    public String getLinkText() {
        return linkText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }


    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    public boolean isShowDivider() {
        return showDivider;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    /**
     * The kind of section, which picks its row layout: a section with rows lists them as links, a
     * section with an action is a header that expands, any other is a single label header.
     */
    public String getSectionKey() {
        // Rows take precedence over an action, so a section with one row and an action still
        // returns rowsWithLink. An empty list counts as no rows, and then the action decides.
        if (rows != null && !rows.isEmpty()) {
            return "rowsWithLink";
        }
        return action != null ? "collapsableHeader" : "singleLblHeader";
    }

    public List<NextBillRowValuesModel> getRows() {
        return rows;
    }

    public void setRows(List<NextBillRowValuesModel> rows) {
        this.rows = rows;
    }


    public String getActionLabel() {
        return actionLabel;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sectionTitle);
        dest.writeString(sectionMessage);
        dest.writeByte((byte) (highlighted ? 1 : 0));
        dest.writeString(linkText);
        dest.writeString(icon);
        dest.writeByte((byte) (showDivider ? 1 : 0));
        dest.writeTypedList(rows);
        dest.writeByte((byte) (expanded ? 1 : 0));
        dest.writeString(actionLabel);
        dest.writeParcelable(action, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WhatsChangedSectionModel> CREATOR = new Creator<WhatsChangedSectionModel>() {
        @Override
        public WhatsChangedSectionModel createFromParcel(Parcel in) {
            return parseParcel(in);
        }

        @Override
        public WhatsChangedSectionModel[] newArray(int size) {
            return createArray(size);
        }
        public WhatsChangedSectionModel parseParcel(Parcel in) {
            return new WhatsChangedSectionModel(in);
        }
        public WhatsChangedSectionModel[] createArray(int size) {
            return new WhatsChangedSectionModel[size];
        }
    };
}

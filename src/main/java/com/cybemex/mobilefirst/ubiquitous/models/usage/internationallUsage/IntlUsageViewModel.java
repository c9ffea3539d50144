/*
 * Holds the display values for one item of an international usage screen: text fields, an image
 * name, three optional actions, two flags, a display order and a layout id fixed when the object
 * is created. Callers fill it through the setters and read it back through the getters. The object
 * can move between Android components as a Parcel, where the Parcel constructor must read fields
 * in exactly the order writeToParcel writes them. equals compares every field, while hashCode
 * mixes only some of them, so equal objects still get equal hashes.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class IntlUsageViewModel implements Parcelable {
    private String subtitle;
    private String title;
    private String message;
    private String footnote;
    private String description;
    private String imageName;
    private String footer;
    /**
     * Display order, 0 until setOrdinal is called; it is parcelled and takes part in both equals
     * and hashCode.
     */
    private int ordinal;
    /**
     * Assigned only by the constructors and never by a setter, so it stays fixed for the life of
     * the object.
     */
    private int layoutId;

    private String hint;
    private String header;
    private String disclaimer;
    private String caption;
    private boolean expanded;
    private String planName;
    private String detail;
    private String mdn;
    private boolean highlighted;
    /**
     * Package-private, unlike the other fields, so classes in this package can read or replace it
     * directly as well as through getAction and setAction.
     */
    Action action;
    private Action secondaryAction;
    private Action tertiaryAction;

    /**
     * Only the layout id is set here; every other field stays null, 0 or false until its setter
     * runs.
     */
    public IntlUsageViewModel(final int pLayoutId) {
        layoutId = pLayoutId;
    }

    /**
     * Rebuilds the model in writeToParcel's order: two ints, eleven strings, the primary action,
     * three more strings, two flag bytes, then the secondary and tertiary actions. Reading one
     * item out of turn shifts every later value into the wrong field. For example, swapping the
     * subtitle and header reads would put each text into the other's field.
     */
    protected IntlUsageViewModel(final Parcel pSrc) {
        layoutId = pSrc.readInt();
        ordinal = pSrc.readInt();
        subtitle = pSrc.readString();
        header = pSrc.readString();
        title = pSrc.readString();
        message = pSrc.readString();
        footnote = pSrc.readString();
        imageName = pSrc.readString();
        footer = pSrc.readString();
        caption = pSrc.readString();
        hint = pSrc.readString();
        mdn = pSrc.readString();
        disclaimer = pSrc.readString();
        // Action's class loader lets readParcelable find the Action class when it rebuilds the
        // action.
        action = pSrc.readParcelable(Action.class.getClassLoader());
        planName = pSrc.readString();
        detail = pSrc.readString();
        description = pSrc.readString();
        // A flag travels as one byte, and any nonzero byte reads back as true, so the written 1
        // restores true and 0 restores false.
        highlighted = pSrc.readByte() != 0;
        expanded = pSrc.readByte() != 0;
        secondaryAction = pSrc.readParcelable(Action.class.getClassLoader());
        tertiaryAction = pSrc.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        // Any field added, removed or moved here must be changed in the same spot in the Parcel
        // constructor.
        pDest.writeInt(layoutId);
        pDest.writeInt(ordinal);
        pDest.writeString(subtitle);
        pDest.writeString(header);
        pDest.writeString(title);
        pDest.writeString(message);
        pDest.writeString(footnote);
        pDest.writeString(imageName);
        pDest.writeString(footer);
        pDest.writeString(caption);
        pDest.writeString(hint);
        pDest.writeString(mdn);
        pDest.writeString(disclaimer);
        // The flags from the caller are passed on so each nested Action parcels under the same
        // conditions.
        pDest.writeParcelable(action, pFlags);
        pDest.writeString(planName);
        pDest.writeString(detail);
        pDest.writeString(description);
        // The boolean becomes byte 1 or 0 because the constructor reads it back with readByte.
        pDest.writeByte((byte) (highlighted ? 1 : 0));
        pDest.writeByte((byte) (expanded ? 1 : 0));
        pDest.writeParcelable(secondaryAction, pFlags);
        pDest.writeParcelable(tertiaryAction, pFlags);
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor that needs special marking.
        return 0;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(final int pOrdinal) {
        ordinal = pOrdinal;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(final String pSubtitle) {
        subtitle = pSubtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String pTitle) {
        title = pTitle;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String pMessage) {
        message = pMessage;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(final String pFootnote) {
        footnote = pFootnote;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(final String pImageName) {
        imageName = pImageName;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(final String pFooter) {
        this.footer = pFooter;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(final Action pAction) {
        action = pAction;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public Action getTertiaryAction() {
        return tertiaryAction;
    }

    public void setTertiaryAction(Action tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final IntlUsageViewModel that = (IntlUsageViewModel) o;

        // Two models are equal only when all 21 fields match: texts, the two ints, both flags and
        // all three actions, with each action compared through its own equals.
        return new EqualsBuilder()
                .append(footnote, that.footnote)
                .append(ordinal, that.ordinal)
                .append(layoutId, that.layoutId)
                .append(subtitle, that.subtitle)
                .append(title, that.title)
                .append(message, that.message)
                .append(imageName, that.imageName)
                .append(footer, that.footer)
                .append(hint, that.hint)
                .append(action, that.action)
                .append(header, that.header)
                .append(disclaimer, that.disclaimer)
                .append(caption, that.caption)
                .append(planName, that.planName)
                .append(highlighted, that.highlighted)
                .append(detail, that.detail)
                .append(description, that.description)
                .append(expanded, that.expanded)
                .append(mdn, that.mdn)
                .append(secondaryAction, that.secondaryAction)
                .append(tertiaryAction, that.tertiaryAction)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Mixes 18 fields and leaves out mdn, secondaryAction and tertiaryAction. Because these
        // are only a subset of what equals checks, equal models still hash alike, and models that
        // differ only in those three collide. The seeds 19 and 23 and the order of the appends
        // both change the result.
        return new HashCodeBuilder(19, 23)
                .append(subtitle)
                .append(title)
                .append(message)
                .append(footnote)
                .append(ordinal)
                .append(imageName)
                .append(footer)
                .append(hint)
                .append(layoutId)
                .append(action)
                .append(header)
                .append(disclaimer)
                .append(caption)
                .append(planName)
                .append(highlighted)
                .append(detail)
                .append(description)
                .append(expanded)
                .toHashCode();
    }

    @Override
    public String toString() {
        // Builds the text by reflection over the object's fields, so new fields appear without
        // changing this method.
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds objects of this class
     * from a Parcel.
     */
    public static final Creator<IntlUsageViewModel> CREATOR = new Creator<IntlUsageViewModel>() {
        @Override
        public IntlUsageViewModel createFromParcel(final Parcel pSrc) {
            return new IntlUsageViewModel(pSrc);
        }

        @Override
        public IntlUsageViewModel[] newArray(final int pSize) {
            // Returns an array of nulls that the parcel code fills in afterward.
            return new IntlUsageViewModel[pSize];
        }
    };
}

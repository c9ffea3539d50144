/*
 * Holds one link row of a bill detail page and carries it across Android parcels. The public
 * constructor sets the id, title, subtitle, OpenPageAction and two flags. Detail, footer,
 * selected, tag, note and caption stay at their defaults until a setter runs or the object is
 * rebuilt from a parcel. writeToParcel and the Parcel constructor walk the twelve fields in the
 * same fixed order, so the two must always change together. Equality and hashing come from the
 * commons-style builders over eleven of those fields, and toString reflects over the whole object.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class ViewBillDetailLinks
        implements Parcelable {
    /**
     * createFromParcel goes through a helper to the protected Parcel constructor. newArray returns
     * an array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<ViewBillDetailLinks> CREATOR = new Parcelable.Creator<ViewBillDetailLinks>() {
        @Override
        public ViewBillDetailLinks createFromParcel(Parcel parcel) {
            return createViewBillDetailLinks(parcel);
        }

        @Override
        public ViewBillDetailLinks[] newArray(int size) {
            return newViewBillDetailLinksArray(size);
        }

        public ViewBillDetailLinks createViewBillDetailLinks(Parcel parcel) {
            return new ViewBillDetailLinks(parcel);
        }

        public ViewBillDetailLinks[] newViewBillDetailLinksArray(int size) {
            return new ViewBillDetailLinks[size];
        }
    };
    /**
     * Set from the constructor's id parameter. No getter exists, so it leaves the object only
     * through the parcel, equals, hashCode and toString.
     */
    private String linkId;
    private String title;
    private String subtitle;
    private OpenPageAction action;
    /**
     * Together with disableAction, written and read through ParcelableExtensor rather than as a
     * raw byte. The read in the Parcel constructor must use the same helper, or the stream shifts
     * for every later field.
     */
    private boolean visible;
    private boolean disableAction;
    /**
     * From here down, the public constructor does not set these fields. Strings stay null and
     * selected stays false until a setter assigns them or a parcel restores them.
     */
    private String detail;
    private String footer;
    private boolean selected;
    private String tag;
    private String note;
    private String caption;
    /**
     * Assigns only the six core fields. Passing null for action is allowed by this code and is
     * then written to and read from the parcel as a null parcelable.
     */
    public ViewBillDetailLinks(String id, String title, String subtitle, OpenPageAction action, boolean visible, boolean disableAction) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.linkId = id;
        this.visible = visible;
        this.disableAction = disableAction;
    }

    /**
     * Reads in exactly the order writeToParcel writes: linkId, title, subtitle, action, the two
     * extensor flags, detail, footer, selected, tag, note, caption. Adding a field means inserting
     * it at the same position in both methods.
     */
    protected ViewBillDetailLinks(Parcel in) {
        linkId = in.readString();
        title = in.readString();
        subtitle = in.readString();
        // OpenPageAction's class loader is passed so the nested parcelable's CREATOR can be found
        // when this parcel is unpacked in another context.
        action = in.readParcelable(OpenPageAction.class.getClassLoader());
        visible = ParcelableExtensor.read(in);
        disableAction = ParcelableExtensor.read(in);
        detail = in.readString();
        footer = in.readString();
        // selected comes back from a single byte: 0 becomes false and any other value becomes
        // true, matching the 1/0 written below.
        selected = in.readByte() != 0;
        tag = in.readString();
        note = in.readString();
        caption = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public OpenPageAction getAction() {
        return action;
    }

    public boolean isDisableAction() {
        return disableAction;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(linkId);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeParcelable(action, flags);
        ParcelableExtensor.write(dest, visible);
        ParcelableExtensor.write(dest, disableAction);
        dest.writeString(detail);
        dest.writeString(footer);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(tag);
        dest.writeString(note);
        dest.writeString(caption);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        final ViewBillDetailLinks that = (ViewBillDetailLinks) obj;

        return new EqualsBuilder()
                .append(this.visible, that.visible)
                .append(this.disableAction, that.disableAction)
                .append(this.linkId, that.linkId)
                .append(this.title, that.title)
                .append(this.subtitle, that.subtitle)
                .append(this.action, that.action)
                .append(this.detail, that.detail)
                .append(this.footer, that.footer)
                .append(this.selected, that.selected)
                .append(this.tag, that.tag)
                .append(this.note, that.note)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.linkId)
                .append(this.title)
                .append(this.subtitle)
                .append(this.action)
                .append(this.visible)
                .append(this.disableAction)
                .append(this.detail)
                .append(this.footer)
                .append(this.selected)
                .append(this.tag)
                .append(this.note)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

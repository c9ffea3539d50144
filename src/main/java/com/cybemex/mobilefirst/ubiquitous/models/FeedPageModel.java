/*
 * Holds one feed page's data on top of the shared page fields of PageModel: a role, labels,
 * caption, position, three optional actions, a string attribute map and pinned and visible flags.
 * Instances are built from the three page identifiers and filled through setters, or rebuilt from
 * a Parcel through CREATOR. writeToParcel and the Parcel constructor must stay in lockstep, field
 * for field. Equality and hashing combine the PageModel result with this class's fields.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class FeedPageModel extends PageModel {
    private String role;
    private List<String> labels;
    private String caption;
    private Action primaryAction;
    private int position;
    private Map<String, String> attributes;
    private boolean pinned;
    private Action secondaryAction;
    private boolean visible;
    private Action cartAction;

    /**
     * Leaves every feed field at its Java default (null, 0 or false) until the setters run.
     */
    public FeedPageModel(String pageName, String pageType, String screenTitle) {
        super(pageName, pageType, screenTitle);
    }

    /**
     * Reads in exactly the order writeToParcel writes: the PageModel part first via super, then
     * role, labels, caption, position, the primary, cart and secondary actions, pinned, attributes
     * and visible. Reading any field out of order would shift every later read onto the wrong
     * bytes.
     */
    protected FeedPageModel(Parcel in) {
        super(in);
        role = in.readString();
        // readArrayList returns an untyped list, hence the unchecked cast; element types are not
        // checked here.
        labels = (List<String>) in.readArrayList(List.class.getClassLoader());
        caption = in.readString();
        position = in.readInt();
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        cartAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        // Booleans travel as one byte; any nonzero byte reads back as true, which matches the 1 or
        // 0 written by writeToParcel.
        pinned = (in.readByte() != 0);
        // Paired with ParcelableExtensor.writeMap in writeToParcel; the two must agree on the
        // map's layout.
        attributes = ParcelableExtensor.readMap(in, String.class, String.class);
        visible = (in.readByte() != 0);
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public void setCartAction(Action cartAction) {
        this.cartAction = cartAction;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first so the Parcel constructor's super(in) consumes the same
        // leading bytes.
        super.writeToParcel(dest, flags);
        dest.writeString(role);
        dest.writeList(labels);
        dest.writeString(caption);
        dest.writeInt(position);
        // Actions go out in primary, cart, secondary order, which differs from field declaration
        // order; the Parcel constructor mirrors this order.
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(cartAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        // Encodes pinned as 1 or 0; visible below uses the same scheme.
        dest.writeByte((byte) (pinned ? 1 : 0));
        ParcelableExtensor.writeMap(dest, attributes);
        dest.writeByte((byte) (visible ? 1 : 0));
    }

    /**
     * Android looks up this static field to rebuild instances; it delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<FeedPageModel> CREATOR = new Parcelable.Creator<FeedPageModel>() {
        @Override
        public FeedPageModel createFromParcel(Parcel in) {
            return new FeedPageModel(in);
        }

        @Override
        public FeedPageModel[] newArray(int size) {
            return new FeedPageModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // FeedPageModel, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;

        FeedPageModel that = (FeedPageModel) o;

        // Combines the PageModel comparison with this class's fields, so two pages with equal feed
        // fields but different PageModel state are unequal.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(role, that.role)
                .append(labels, that.labels)
                .append(caption, that.caption)
                .append(position, that.position)
                .append(primaryAction, that.primaryAction)
                .append(cartAction, that.cartAction)
                .append(secondaryAction, that.secondaryAction)
                .append(attributes, that.attributes)
                .append(visible, that.visible)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, plus the PageModel hash, so objects that
        // are equal produce the same hash.
        return new HashCodeBuilder(19, 23).appendSuper(super.hashCode())
                .append(role)
                .append(labels)
                .append(caption)
                .append(position)
                .append(primaryAction)
                .append(cartAction)
                .append(secondaryAction)
                .append(attributes)
                .append(visible)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }
}

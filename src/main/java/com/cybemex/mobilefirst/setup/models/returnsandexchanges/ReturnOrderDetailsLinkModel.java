/*
 * Holds a refund row's title, value and Action, parcelled as two strings and then the action, with
 * the Parcel constructor reading them back in the same order. equals and hashCode both use these
 * three fields in the same order. The value is kept as text, so it arrives already formatted and
 * nothing here parses it.
 */
package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;
import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * One refund row of an order or item detail page: a title, its value and the link the row opens.
 */
public class ReturnOrderDetailsLinkModel implements Parcelable {

    /**
     * Parcel readers, including typed-list reads, rebuild rows through this; newArray serves typed
     * arrays.
     */
    public static final Creator<ReturnOrderDetailsLinkModel> CREATOR = new Creator<ReturnOrderDetailsLinkModel>() {
        @Override
        public ReturnOrderDetailsLinkModel createFromParcel(Parcel in) {
            return new ReturnOrderDetailsLinkModel(in);
        }

        @Override
        public ReturnOrderDetailsLinkModel[] newArray(int size) {
            return new ReturnOrderDetailsLinkModel[size];
        }
    };

    private String title;
    private String value;
    /**
     * Optional; a null action is written as null and read back as null.
     */
    private Action action;

    /**
     * All fields start null until the setters fill them.
     */
    public ReturnOrderDetailsLinkModel() {
    }

    /**
     * Title, value, then action: the exact order writeToParcel uses.
     */
    protected ReturnOrderDetailsLinkModel(Parcel in) {
        title = in.readString();
        value = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
        // The action's class name goes into the Parcel with it, so readParcelable can rebuild the
        // right type using Action's class loader.
        dest.writeParcelable(action, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal without any field comparison.
        if (obj == this)
            return true;
        // instanceof rejects null and other types, and also admits subclasses.
        if (!(obj instanceof ReturnOrderDetailsLinkModel))
            return false;
        ReturnOrderDetailsLinkModel that = (ReturnOrderDetailsLinkModel) obj;
        // Compares title, value and action pairwise; the result is true only when all three pairs
        // compare equal.
        return new EqualsBuilder().append(this.title, that.title).append(this.value, that.value).append(this.action, that.action).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, which keeps the hash consistent with it.
        return new HashCodeBuilder().append(title).append(value).append(action).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}

/*
 * An Action of type "selfApply" that carries its own title and an ExtraInfo, and hands the
 * ExtraInfo out through getExtraInfo. Parceling writes the parent's state, then the title, then
 * the ExtraInfo, and reads them back in that order. Equality and hashing use the parent's result
 * plus the title only.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.models.ExtraInfo;
import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class SelfApplyAction extends Action {

    @Override
    public Parcelable getExtraInfo() {
        return getExtraInfoItem();
    }

    @Deprecated
    public SelfApplyAction(String title, ExtraInfo extraInfo) {
        super("selfApply", "");
        this.title = title;
        this.extraInfo = extraInfo;
    }

    private final String title;
    private final ExtraInfo extraInfo;

    public static final Parcelable.Creator<SelfApplyAction> CREATOR = new Creator<SelfApplyAction>() {
        @Override
        public SelfApplyAction createFromParcel(Parcel source) {
            return new SelfApplyAction(source);
        }

        @Override
        public SelfApplyAction[] newArray(int size) {
            return new SelfApplyAction[size];
        }
    };

    /**
     * The read order must match writeToParcel: parent state, then title, then extraInfo.
     */
    protected SelfApplyAction(Parcel in) {
        super(in);
        title = in.readString();
        extraInfo = in.readParcelable(ExtraInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeParcelable(extraInfo, flags);
    }


    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (o.getClass() != getClass()) {
            return false;
        }
        SelfApplyAction rhs = (SelfApplyAction) o;

        return new EqualsBuilder().appendSuper(super.equals(o))
                .append(title, rhs.title)

                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(title)

                .toHashCode();
    }

    @Override
    public String toString() {

        return ToStringHelper.buildString(this);
    }

    public ExtraInfo getExtraInfoItem() {
        return extraInfo;
    }

    @Override
    public String getTitle() {
        return title;
    }
}

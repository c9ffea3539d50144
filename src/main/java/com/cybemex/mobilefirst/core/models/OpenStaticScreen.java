/*
 * Models an action tagged "openStaticScreen" with an optional subAction string that can be
 * parceled and compared by value. Parceling writes subAction after the base fields and reads it
 * back in the same place. equals and hashCode both fold in the base Action's result and then
 * subAction, so the two methods stay consistent.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class OpenStaticScreen extends Action {

    private String subAction;

    public OpenStaticScreen(String title, String pageType, String appContext, String presentationStyle) {
        super("openStaticScreen", pageType, title, appContext, presentationStyle);
    }

    public OpenStaticScreen(String title, String pageType, String appContext, String presentationStyle, String subAction) {
        // The subAction argument goes only to the base constructor; the field declared here is set
        // by setSubAction or when read from a Parcel.
        super("openStaticScreen", pageType, title, appContext, presentationStyle, subAction);
    }

    public String getSubAction() {
        return subAction;
    }

    public void setSubAction(String subAction) {
        this.subAction = subAction;
    }

    public OpenStaticScreen(Parcel in) {
        super(in);
        // Must follow super(in), since writeToParcel writes the base fields before subAction.
        subAction = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(subAction);
    }

    public static final Parcelable.Creator<OpenStaticScreen> CREATOR = new Parcelable.Creator<OpenStaticScreen>() {
        @Override
        public OpenStaticScreen createFromParcel(Parcel in) {
            return new OpenStaticScreen(in);
        }

        @Override
        public OpenStaticScreen[] newArray(int size) {
            return new OpenStaticScreen[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality makes the comparison strict, so a subclass instance is never equal to
        // this type.
        if (o == null || getClass() != o.getClass()) return false;
        OpenStaticScreen openStaticScreen = (OpenStaticScreen) o;
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(subAction, openStaticScreen.subAction)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same two inputs as equals: the base hash first, then subAction.
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(subAction)
                .toHashCode();
    }

    @Override
    public void accept(ActionVisitor visitor) { visitor.visit(this); }
}

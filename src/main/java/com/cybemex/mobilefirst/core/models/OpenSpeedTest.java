/*
 * Models an action tagged "openSpeedTest" with an optional subAction string that can be parceled
 * and compared by value. equals and hashCode both combine the base Action's result with subAction
 * through the builder classes, so two instances match only when the inherited state and subAction
 * both agree.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class OpenSpeedTest extends Action {

    private String subAction;

    public OpenSpeedTest(String title, String pageType, String appContext, String presentationStyle) {
        super("openSpeedTest", pageType, title, appContext, presentationStyle);
    }

    /**
     * Passes subAction to the base constructor; this class's own subAction field is assigned only
     * by setSubAction or the Parcel constructor.
     */
    public OpenSpeedTest(String title, String pageType, String appContext, String presentationStyle, String subAction) {
        super("openSpeedTest", pageType, title, appContext, presentationStyle, subAction);
    }

    public String getSubAction() {
        return subAction;
    }

    public void setSubAction(String subAction) {
        this.subAction = subAction;
    }

    public OpenSpeedTest(Parcel in) {
        super(in);
        // Read after the base fields, matching where writeToParcel appends it.
        subAction = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(subAction);
    }

    public static final Parcelable.Creator<OpenSpeedTest> CREATOR = new Parcelable.Creator<OpenSpeedTest>() {
        @Override
        public OpenSpeedTest createFromParcel(Parcel in) {
            return new OpenSpeedTest(in);
        }

        @Override
        public OpenSpeedTest[] newArray(int size) {
            return new OpenSpeedTest[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares classes exactly rather than using instanceof, so an instance of a subclass
        // never equals an OpenSpeedTest.
        if (o == null || getClass() != o.getClass()) return false;
        OpenSpeedTest openSpeedTest = (OpenSpeedTest) o;
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(subAction, openSpeedTest.subAction)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Mixes the same inputs as equals, so equal objects always produce equal hash codes.
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(subAction)
                .toHashCode();
    }

    @Override
    public void accept(ActionVisitor visitor) { visitor.visit(this); }
}

/*
 * Holds one effective-date entry (id, date text, message, footer, start time, an Action and two
 * flags) and flattens it to and from an Android Parcel. Parcel reads are positional, so
 * writeToParcel and the Parcel constructor must keep the same field order. CREATOR joins the two
 * when instances are rebuilt, including each element of MyPlanEfectiveDateModel's typed list.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class EffectiveDateData implements Parcelable {

    private String id;
    private String effectiveDate;
    private String message;
    private String startTime;
    private Action action;
    /**
     * This and disableAction are false unless a setter or the Parcel sets them, and each is
     * parceled as a single byte.
     */
    private boolean enabled;
    private boolean disableAction;
    private String footer;

    public EffectiveDateData() {
    }

    /**
     * Sets only the three given strings. Footer, startTime, action and both flags can be filled
     * later through setters; id and message have no setters.
     */
    public EffectiveDateData(String id, String effectiveDate, String message) {
        this.id = id;
        this.effectiveDate = effectiveDate;
        this.message = message;
    }

    /**
     * Reads id, effectiveDate, message, footer, startTime, enabled, disableAction and action in
     * the same order writeToParcel writes them.
     */
    protected EffectiveDateData(Parcel in) {
        this.id = in.readString();
        this.effectiveDate = in.readString();
        this.message = in.readString();
        this.footer = in.readString();
        this.startTime = in.readString();
        this.enabled = in.readByte() != 0;
        this.disableAction = in.readByte() != 0;
        // Pairs with writeValue in writeToParcel: readValue reads the type tag that writeValue
        // stored, so a null action comes back null.
        this.action = (Action) in.readValue(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.effectiveDate);
        dest.writeString(this.message);
        dest.writeString(this.footer);
        dest.writeString(this.startTime);
        // Each boolean is written as 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeByte((byte) (this.disableAction ? 1 : 0));
        dest.writeValue(this.action);
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getId() {
        return id;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getMessage() {
        return message;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public boolean isDisableAction() {
        return disableAction;
    }

    public void setDisableAction(boolean disableAction) {
        this.disableAction = disableAction;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public static final Parcelable.Creator<EffectiveDateData> CREATOR = new Parcelable.Creator<EffectiveDateData>() {
        public EffectiveDateData createFromParcel(Parcel in) {
            return new EffectiveDateData(in);
        }

        public EffectiveDateData[] newArray(int size) {
            return new EffectiveDateData[size];
        }
    };
}

/*
 * Describes an effective date choice: an id, the date string, a message and a footnote. Beside
 * these sit a hidden flag, an action-disable flag and an optional Action. Callers build it with
 * the three-string constructor and fill the rest through setters, and the Parcel pair then copies
 * all seven fields so the object can be passed between Android components.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class EffectiveDateData implements Parcelable {

    private String id;
    private String effectiveDate;
    private String message;
    private boolean hidden;
    private Action action;
    private boolean disableAction;

    /**
     * The footnote and action start as null and both flags as false; they are set afterwards
     * through setters.
     */
    public EffectiveDateData(String id, String effectiveDate, String message) {
        this.id = id;
        this.effectiveDate = effectiveDate;
        this.message = message;
    }

    private String footnote;

    /**
     * Restores the four string fields, then hidden, disableAction and action, in write order.
     */
    protected EffectiveDateData(Parcel in) {
        id = in.readString();
        effectiveDate = in.readString();
        message = in.readString();
        footnote = in.readString();
        hidden = in.readByte() != 0;
        disableAction = in.readByte() != 0;
        // readValue returns Object after reading the type tag that writeValue put first, so the
        // cast is needed; a null action is written as a null tag and read back as null.
        action = (Action) in.readValue(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, effectiveDate, message, footnote, hidden, disableAction, action, and the
        // Parcel constructor reads it the same way.
        dest.writeString(id);
        dest.writeString(effectiveDate);
        dest.writeString(message);
        dest.writeString(footnote);
        dest.writeByte((byte) (hidden ? 1 : 0));
        dest.writeByte((byte) (disableAction ? 1 : 0));
        // The action goes out through writeValue and not writeParcelable, so the read side has to
        // use readValue to stay in step with the stream.
        dest.writeValue(action);
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(final boolean hidden) {
        this.hidden = hidden;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(final Action action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EffectiveDateData> CREATOR = new Creator<EffectiveDateData>() {
        @Override
        public EffectiveDateData createFromParcel(Parcel in) {
            return new EffectiveDateData(in);
        }

        @Override
        public EffectiveDateData[] newArray(int size) {
            return new EffectiveDateData[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getMessage() {
        return message;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public boolean isDisableAction() {
        return disableAction;
    }

    public void setDisableAction(boolean disableAction) {
        this.disableAction = disableAction;
    }
}

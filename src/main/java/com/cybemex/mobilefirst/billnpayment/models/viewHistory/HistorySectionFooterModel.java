/*
 * Carries a history footer's title, message, description, action and highlight flag, and lets it
 * pass through a Parcel. writeToParcel emits title, msg, description, action, then the highlight
 * byte. The protected Parcel constructor used by CREATOR reads the same five values back in that
 * order. Only title comes from the public constructor; msg, action and highlighted are set
 * afterwards, and description is carried through the parcel but has no accessor here.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

/**
 * Models Footer of Bill History Screen
 */
public class HistorySectionFooterModel implements Parcelable {
    private String title;
    private String msg;

    private String description;
    private Action action;
    private boolean highlighted;

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(msg);
        dest.writeString(description);
        dest.writeParcelable(action, flags);
        // Written as 1 or 0 after the action, so it must stay the last value read.
        dest.writeByte((byte) (highlighted ? 1 : 0));
    }

    public HistorySectionFooterModel(String title) {
        this.title = title;
    }

    /**
     * Must mirror writeToParcel field for field; any change in order on one side breaks the other.
     */
    protected HistorySectionFooterModel(Parcel in) {
        title = in.readString();
        msg = in.readString();
        description = in.readString();
        // A null action written by writeParcelable comes back as null here.
        action = in.readParcelable(Action.class.getClassLoader());
        highlighted = in.readByte() != 0;
    }

    public String getTitle() {
        return title;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setHighlighted(boolean highlighted) { this.highlighted = highlighted; }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static final Creator<HistorySectionFooterModel> CREATOR = new Creator<HistorySectionFooterModel>() {
        @Override
        public HistorySectionFooterModel createFromParcel(Parcel source) {
            return new HistorySectionFooterModel(source);
        }

        @Override
        public HistorySectionFooterModel[] newArray(int size) {
            return new HistorySectionFooterModel[size];
        }
    };
}

/*
 * Models one header detail of the payment history: a title fixed at construction, plus a subtitle,
 * title and subtitle colours, an id and an Action. Apart from the title and the id, these are
 * filled through setters. All six fields go through a parcel in declaration order: title,
 * subtitle, title colour, subtitle colour, id, action.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class HistoryPaymentHeaderDetailModel implements Parcelable {
    private String title;
    private String subtitle;
    private String titleColor;
    private String subtitleColor;
    /**
     * Assigned only when the object is read from a parcel, and written back out so that it
     * survives later round trips.
     */
    private String id;


    /**
     * Written with writeParcelable, which also stores the concrete class name, so subclasses of
     * Action come back as themselves as long as Action's class loader can load them.
     */
    private Action action;

    public HistoryPaymentHeaderDetailModel(String title) {
        this.title = title;
    }

    protected HistoryPaymentHeaderDetailModel(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.titleColor = in.readString();
        this.subtitleColor = in.readString();
        this.id = in.readString();
        // Read last to match writeToParcel; a null action written there comes back as null.
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<HistoryPaymentHeaderDetailModel> CREATOR = new Creator<HistoryPaymentHeaderDetailModel>() {
        @Override
        public HistoryPaymentHeaderDetailModel createFromParcel(Parcel in) {
            return new HistoryPaymentHeaderDetailModel(in);
        }

        @Override
        public HistoryPaymentHeaderDetailModel[] newArray(int size) {
            return new HistoryPaymentHeaderDetailModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public void setSubtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.titleColor);
        dest.writeString(this.subtitleColor);
        dest.writeString(this.id);
        dest.writeParcelable(this.action, flags);
    }
}

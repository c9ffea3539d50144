/*
 * Models the bill history page: title, message, a primary and a secondary page action, the parent
 * page type and a list of bill tabs. The secondary action is not a constructor argument and comes
 * only from its setter or a parcel. Parcel writing and reading share one order (title, message,
 * primary action, parent type, tabs, secondary action), and the two must stay in step.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.List;

public class BillHistoryPage implements Parcelable {

    private String title;
    private String message;
    private OpenPageAction primaryPageAction;
    private OpenPageAction secondaryPageAction;
    private String parentPageType;
    /**
     * BillHistoryResponseModel walks this list when picking tabs; the constructor stores whatever
     * list it is given, including null.
     */
    private List<BillTab> tabs;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public OpenPageAction getPrimaryPageAction() {
        return primaryPageAction;
    }

    public List<BillTab> getTabs() {
        return tabs;
    }

    public OpenPageAction getSecondaryPageAction() {
        return secondaryPageAction;
    }

    public void setSecondaryPageAction(OpenPageAction secondaryPageAction) {
        this.secondaryPageAction = secondaryPageAction;
    }

    public BillHistoryPage(String title, String message, OpenPageAction primaryPageAction,
                           String parentPageType, List<BillTab> tabs) {
        super();
        this.title = title;
        this.message = message;
        this.primaryPageAction = primaryPageAction;
        this.parentPageType = parentPageType;
        this.tabs = tabs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeParcelable(this.primaryPageAction, flags);
        dest.writeString(this.parentPageType);
        // A null tab list is swapped for an empty one before writing, so serializing changes this
        // object, and a copy read back gets an empty list rather than null.
        if (this.tabs == null) {
            this.tabs = new ArrayList<>();
        }
        ParcelableExtensor.write(dest, flags, this.tabs);
        dest.writeParcelable(this.secondaryPageAction, flags);
    }

    protected BillHistoryPage(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.primaryPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.parentPageType = in.readString();
        // Passes this class's own loader for the tab entries, where BillHistory passes the element
        // type's loader.
        this.tabs = ParcelableExtensor.read(in, getClass().getClassLoader());
        this.secondaryPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    public static final Parcelable.Creator<BillHistoryPage> CREATOR = new Parcelable.Creator<BillHistoryPage>() {
        public BillHistoryPage createFromParcel(Parcel source) {
            return new BillHistoryPage(source);
        }

        public BillHistoryPage[] newArray(int size) {
            return new BillHistoryPage[size];
        }
    };
}

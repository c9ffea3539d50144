/*
 * Gathers what one autopay page needs into a single Parcelable: its labels, a primary and a
 * secondary action, a payment-date map, a turn-on-autopay map and a parent page type. Only the
 * Parcel constructor assigns the fields, reading them in the order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class AutoPayPage implements Parcelable {


    private final AutoPayLabels labels;


    private final Action primaryAction;


    private final Action secondaryAction;


    private final AutoPayPmtDateMap pmtDateMap;


    private final AutoPayTurnAutoMap turnAutoMap;


    private String parentPageType;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(labels, flags);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(pmtDateMap, flags);
        dest.writeParcelable(turnAutoMap, flags);
        dest.writeString(parentPageType);
    }

    protected AutoPayPage(Parcel in) {
        labels = in.readParcelable(AutoPayLabels.class.getClassLoader());
        // The field's declared type is Action, but the OpenPageAction class loader is passed.
        // readParcelable uses that loader to find the CREATOR of whichever class was written.
        primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        pmtDateMap = in.readParcelable(AutoPayPmtDateMap.class.getClassLoader());
        turnAutoMap = in.readParcelable(AutoPayTurnAutoMap.class.getClassLoader());
        // parentPageType is the only field written with writeString, so it must stay last on both
        // sides.
        parentPageType = in.readString();
    }

    public static final Creator<AutoPayPage> CREATOR = new Creator<AutoPayPage>() {
        @Override
        public AutoPayPage createFromParcel(Parcel in) {
            return new AutoPayPage(in);
        }

        @Override
        public AutoPayPage[] newArray(int size) {
            return new AutoPayPage[size];
        }
    };
}

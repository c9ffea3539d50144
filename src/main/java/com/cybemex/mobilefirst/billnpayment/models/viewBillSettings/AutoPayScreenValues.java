/*
 * Groups the five sections of auto-pay screen data: labels, payment-date map, turn-on map, terms
 * and suspend. Each section is itself Parcelable, so the whole bundle is written and restored as a
 * chain of nested writeParcelable and readParcelable calls. The fields are final and have no
 * setters, so a value can change only by building a new instance.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoPayScreenValues implements Parcelable {

    private final AutoPayLabels labels;
    private final AutoPayPmtDateMap pmtDateMap;
    private final AutoPayTurnAutoMap turnAutoMap;
    private final AutoPayTerms terms;
    private final AutoPaySuspend suspend;

    public AutoPayScreenValues(AutoPayLabels labels, AutoPayPmtDateMap pmtDateMap, AutoPayTurnAutoMap turnAutoMap, AutoPayTerms terms, AutoPaySuspend suspend) {
        this.labels = labels;
        this.pmtDateMap = pmtDateMap;
        this.turnAutoMap = turnAutoMap;
        this.terms = terms;
        this.suspend = suspend;
    }

    /**
     * Reads the five sections in the same order that writeToParcel emits them. Each read uses the
     * section class's own loader so that the nested Creator can be found. A section written as
     * null comes back as null.
     */
    protected AutoPayScreenValues(Parcel in) {
        labels = in.readParcelable(AutoPayLabels.class.getClassLoader());
        pmtDateMap = in.readParcelable(AutoPayPmtDateMap.class.getClassLoader());
        turnAutoMap = in.readParcelable(AutoPayTurnAutoMap.class.getClassLoader());
        terms = in.readParcelable(AutoPayTerms.class.getClassLoader());
        suspend = in.readParcelable(AutoPaySuspend.class.getClassLoader());
    }

    public static final Creator<AutoPayScreenValues> CREATOR = new Creator<AutoPayScreenValues>() {
        @Override
        public AutoPayScreenValues createFromParcel(Parcel in) {
            return new AutoPayScreenValues(in);
        }

        @Override
        public AutoPayScreenValues[] newArray(int size) {
            return new AutoPayScreenValues[size];
        }
    };

    public AutoPayLabels getLabels() {
        return labels;
    }

    public AutoPayPmtDateMap getPmtDateMap() {
        return pmtDateMap;
    }

    public AutoPayTurnAutoMap getTurnAutoMap() {
        return turnAutoMap;
    }

    public AutoPayTerms getTerms() {
        return terms;
    }

    public AutoPaySuspend getSuspend() {
        return suspend;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: labels, pmtDateMap, turnAutoMap, terms, suspend. The
        // Parcel constructor depends on it, and so does any parent that parcels this object.
        dest.writeParcelable(labels, flags);
        dest.writeParcelable(pmtDateMap, flags);
        dest.writeParcelable(turnAutoMap, flags);
        dest.writeParcelable(terms, flags);
        dest.writeParcelable(suspend, flags);
    }
}

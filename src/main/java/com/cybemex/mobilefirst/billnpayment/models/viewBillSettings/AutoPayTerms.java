/*
 * Carries the terms step of auto-pay: an AutoPayTncLabels object, a page type, and two
 * OpenPageAction values, one for accept and one for decline. The fields are final and can only be
 * read, through getters. AutoPayScreenValues nests this object and parcels it, so its write order
 * (labels, page type, accept, decline) is also part of the parent's parcel layout.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class AutoPayTerms implements Parcelable {

    private final AutoPayTncLabels tncLabels;
    private final String pageType;
    private final OpenPageAction acceptAction;
    private final OpenPageAction declineAction;

    public AutoPayTerms(AutoPayTncLabels tncLabels, String pageType, OpenPageAction acceptAction, OpenPageAction declineAction) {
        this.tncLabels = tncLabels;
        this.pageType = pageType;
        this.acceptAction = acceptAction;
        this.declineAction = declineAction;
    }

    /**
     * Mirrors writeToParcel: one nested parcelable, one string, then the two actions. A mismatch
     * would corrupt every field read after it, including the later sections of the enclosing
     * AutoPayScreenValues.
     */
    protected AutoPayTerms(Parcel in) {
        tncLabels = in.readParcelable(AutoPayTncLabels.class.getClassLoader());
        pageType = in.readString();
        acceptAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        declineAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    public static final Creator<AutoPayTerms> CREATOR = new Creator<AutoPayTerms>() {
        @Override
        public AutoPayTerms createFromParcel(Parcel in) {
            return new AutoPayTerms(in);
        }

        @Override
        public AutoPayTerms[] newArray(int size) {
            return new AutoPayTerms[size];
        }
    };

    public AutoPayTncLabels getTncLabels() {
        return tncLabels;
    }

    public String getPageType() {
        return pageType;
    }

    public OpenPageAction getAcceptAction() {
        return acceptAction;
    }

    public OpenPageAction getDeclineAction() {
        return declineAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // tncLabels is written as a nested Parcelable, so its own four strings land in this stream
        // before pageType.
        dest.writeParcelable(tncLabels, flags);
        dest.writeString(pageType);
        dest.writeParcelable(acceptAction, flags);
        dest.writeParcelable(declineAction, flags);
    }
}

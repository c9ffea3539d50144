/*
 * The response for the manage-profile screen. It holds the screen text in ManageProfileScrValues,
 * a primary and a secondary OpenPageAction, an Action, optional analytics data and a dismissable
 * flag. When handled, it is wrapped by ManageProfileHandler and replaces the current fragment.
 * Parceling writes the base state, the four parcelables, the analytics map through
 * ParcelableExtensor and a byte for the flag, and the Parcel constructor reads them back in that
 * order.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.ManageProfileHandler;

public class ManageProfileModel extends BaseResponse implements Parcelable {
    private ManageProfileScrValues scrValues;
    private OpenPageAction primaryPage;
    private Action action;
    private OpenPageAction secondaryPage;
    /**
     * The constructor does not set this; it stays null until setAnalyticsData is called.
     */
    private Map<String, String> analyticsData;
    /**
     * Stays false until setDismissable(true) is called.
     */
    private boolean dismissable;

    public static final Parcelable.Creator<ManageProfileModel> CREATOR = new Parcelable.Creator<ManageProfileModel>() {
        @Override
        public ManageProfileModel createFromParcel(Parcel parcel) {
            return new ManageProfileModel(parcel);
        }

        @Override
        public ManageProfileModel[] newArray(int size) {
            return new ManageProfileModel[size];
        }
    };

    /**
     * Uses the two-argument BaseResponse constructor, passing only the page type and link.
     */
    public ManageProfileModel(String pageType, String link, OpenPageAction primaryPage, Action action, OpenPageAction secondaryPage,
            ManageProfileScrValues scrValues) {
        super(pageType, link);
        this.scrValues = scrValues;
        this.primaryPage = primaryPage;
        this.action = action;
        this.secondaryPage = secondaryPage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Each writeParcelable stores the object's class name. The Parcel constructor passes the
        // class loader of the declared type so that readParcelable can resolve it.
        parcel.writeParcelable(scrValues, flags);
        parcel.writeParcelable(primaryPage, flags);
        parcel.writeParcelable(action, flags);
        parcel.writeParcelable(secondaryPage, flags);
        // ParcelableExtensor writes the map, and readMap is given String.class for both key and
        // value to match.
        ParcelableExtensor.writeMap(parcel, analyticsData);
        parcel.writeByte((byte) (dismissable ? 1 : 0));
    }

    protected ManageProfileModel(Parcel parcel) {
        super(parcel);
        scrValues = parcel.readParcelable(ManageProfileScrValues.class.getClassLoader());
        primaryPage = parcel.readParcelable(OpenPageAction.class.getClassLoader());
        action = parcel.readParcelable(Action.class.getClassLoader());
        secondaryPage = parcel.readParcelable(OpenPageAction.class.getClassLoader());
        analyticsData = ParcelableExtensor.readMap(parcel, String.class, String.class);
        // A nonzero byte reads back as true.
        dismissable = parcel.readByte() != 0;
    }

    public ManageProfileScrValues getScrValues() {
        return scrValues;
    }

    public Action getAction() {
        return action;
    }

    public OpenPageAction getSecondaryPage() {
        return secondaryPage;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(ManageProfileHandler.create(this),
                this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

/*
 * Wraps one explore-plans details page so it can be passed inside a Parcel. The parcel holds only
 * that nested Parcelable: writeToParcel writes it, and CREATOR rebuilds the object by calling the
 * protected Parcel constructor, which reads it back.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class ExplorePlansPageMapModelPRS implements Parcelable {

    public static final Creator<ExplorePlansPageMapModelPRS> CREATOR = new Creator<ExplorePlansPageMapModelPRS>() {
        @Override
        public ExplorePlansPageMapModelPRS createFromParcel(Parcel in) {
            return new ExplorePlansPageMapModelPRS(in);
        }

        @Override
        public ExplorePlansPageMapModelPRS[] newArray(int size) {
            return new ExplorePlansPageMapModelPRS[size];
        }
    };

    private ExplorePlansDetailsPageModelPRS detailsPage;

    public ExplorePlansPageMapModelPRS() {

    }

    protected ExplorePlansPageMapModelPRS(Parcel in) {

        // Uses ExplorePlansDetailsPageModelPRS's class loader so the nested type's CREATOR
        // resolves during unparcelling. A null page is written as a null marker and comes back as
        // null.
        this.detailsPage = in.readParcelable(ExplorePlansDetailsPageModelPRS.class.getClassLoader());

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.detailsPage, flags );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ExplorePlansDetailsPageModelPRS getDetailsPage() {
        return detailsPage;
    }

    public void setDetailsPage(ExplorePlansDetailsPageModelPRS detailsPage) {
        this.detailsPage = detailsPage;
    }
}

/*
 * Wraps one plans module so it can be passed inside a Parcel. The parcel holds only that single
 * nested Parcelable: writeToParcel writes it, and CREATOR rebuilds the object through the
 * protected Parcel constructor.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class ExplorePlansModuleMapModelPRS implements Parcelable {
    public static final Creator<ExplorePlansModuleMapModelPRS> CREATOR = new Creator<ExplorePlansModuleMapModelPRS>() {
        @Override
        public ExplorePlansModuleMapModelPRS createFromParcel(Parcel in) {
            return new ExplorePlansModuleMapModelPRS(in);
        }

        @Override
        public ExplorePlansModuleMapModelPRS[] newArray(int size) {
            return new ExplorePlansModuleMapModelPRS[size];
        }
    };

    private PlansModuleModelPRS plansModule;

    public ExplorePlansModuleMapModelPRS() {

    }

    protected ExplorePlansModuleMapModelPRS(Parcel in) {

        // Passes the nested class's own class loader so its CREATOR can be found when unpacking. A
        // module that was null when written reads back as null.
        this.plansModule = in.readParcelable(PlansModuleModelPRS.class.getClassLoader());

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.plansModule,  flags);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PlansModuleModelPRS getPlansModule() {
        return plansModule;
    }

    public void setPlansModule(PlansModuleModelPRS plansModule) {
        this.plansModule = plansModule;
    }
}

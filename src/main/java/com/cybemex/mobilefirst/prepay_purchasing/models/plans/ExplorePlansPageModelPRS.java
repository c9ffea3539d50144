/*
 * A page model that adds no fields of its own. Both constructors and writeToParcel hand straight
 * to PageModel, so the parcel layout is entirely the parent's, and CREATOR rebuilds instances
 * through the Parcel constructor.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.plans;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

public class ExplorePlansPageModelPRS  extends PageModel {


    public static final Creator<ExplorePlansModelPRS> CREATOR = new Creator() {
        @Override
        public ExplorePlansPageModelPRS createFromParcel(Parcel in) {
            return new ExplorePlansPageModelPRS(in);
        }

        @Override
        public ExplorePlansPageModelPRS[] newArray(int size) {
            return new ExplorePlansPageModelPRS[size];
        }
    };

    public ExplorePlansPageModelPRS(String pageName, String pageTitle, String title) {
        super(pageName, pageTitle,title);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Any field added here must be written after this call, and read after super(parcel) in
        // the same order.
        super.writeToParcel(parcel, flags);
    }

    public ExplorePlansPageModelPRS(Parcel parcel) {
        super(parcel);
    }
}

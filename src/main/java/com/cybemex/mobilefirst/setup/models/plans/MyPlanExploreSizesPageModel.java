/*
 * Extends a copied base page with one extra field, the plan sizes module, which the caller fills
 * through the setter after construction. When parcelled, the base page is written first and the
 * module after it. The Parcel constructor reads in that same order, so the two must always change
 * together.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

/**
 * Page of the explore-sizes screen: the base page plus the plan sizes module (the plan cards,
 * their labels, detail actions and progress).
 */
public class MyPlanExploreSizesPageModel extends SetupPageModel {

    /**
     * Null until setPlanSizesModule is called; a null module is written and read back as null.
     */
    private VerizonExplorePlansPageData planSizesModule;

    /**
     * Copies the base page through the parent; the module is not set here.
     */
    public MyPlanExploreSizesPageModel(SetupPageModel pageModel) {
        super(pageModel);
    }

    public VerizonExplorePlansPageData getPlanSizesModule() {
        return planSizesModule;
    }

    public void setPlanSizesModule(VerizonExplorePlansPageData planSizesModule) {
        this.planSizesModule = planSizesModule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base page, so it must also be read after super(in) in the Parcel
        // constructor.
        dest.writeParcelable(this.planSizesModule, flags);
    }

    protected MyPlanExploreSizesPageModel(Parcel in) {
        super(in);
        // The module type's class loader lets readParcelable resolve and rebuild the nested
        // object.
        this.planSizesModule = in.readParcelable(VerizonExplorePlansPageData.class.getClassLoader());
    }

    public static final Parcelable.Creator<MyPlanExploreSizesPageModel> CREATOR = new Parcelable.Creator<MyPlanExploreSizesPageModel>() {
        @Override
        public MyPlanExploreSizesPageModel createFromParcel(Parcel source) {
            return new MyPlanExploreSizesPageModel(source);
        }

        @Override
        public MyPlanExploreSizesPageModel[] newArray(int size) {
            return new MyPlanExploreSizesPageModel[size];
        }
    };
}

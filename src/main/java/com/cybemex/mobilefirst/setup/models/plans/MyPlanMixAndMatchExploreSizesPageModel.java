/*
 * Page data for explore sizes: the base mix-and-match page plus a list of plan data entries. It is
 * built from a parsed base page, and its parcel form is the base fields followed by the list in
 * typed-list form.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyPlanMixAndMatchExploreSizesPageModel extends MixAndMatchBasePageModel {

    private List<MixMatchVerizonPlansDataModel> plansData;

    public List<MixMatchVerizonPlansDataModel> getPlansData() {
        return plansData;
    }

    public void setPlansData(List<MixMatchVerizonPlansDataModel> plansData) {
        this.plansData = plansData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores a count and each item's contents without class names, marking null
        // items, so the reader must use the element type's CREATOR. A null list is written as -1.
        dest.writeTypedList(this.plansData);
    }

    public MyPlanMixAndMatchExploreSizesPageModel(final MixAndMatchBasePageModel basePage) {
        super(basePage.getPageType(), basePage.getPageHeader(), basePage.getPresentationStyle(), basePage);
    }

    protected MyPlanMixAndMatchExploreSizesPageModel(Parcel in) {
        super(in);
        // createTypedArrayList returns null when -1 was written, so a null plan list round-trips
        // as null.
        this.plansData = in.createTypedArrayList(MixMatchVerizonPlansDataModel.CREATOR);
    }

    public static final Parcelable.Creator<MyPlanMixAndMatchExploreSizesPageModel> CREATOR = new Parcelable.Creator<MyPlanMixAndMatchExploreSizesPageModel>() {
        @Override
        public MyPlanMixAndMatchExploreSizesPageModel createFromParcel(Parcel source) {
            return new MyPlanMixAndMatchExploreSizesPageModel(source);
        }

        @Override
        public MyPlanMixAndMatchExploreSizesPageModel[] newArray(int size) {
            return new MyPlanMixAndMatchExploreSizesPageModel[size];
        }
    };
}

/*
 * Page model that copies the type, header and presentation style of an existing SetupPageModel and
 * adds a list of current-plan links. The links are written to a Parcel after the superclass fields
 * and read back in the same position. The links stay null until setPlanLinks is called.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.ArrayList;

public class HasInternationalPlanPageModel extends SetupPageModel{

    ArrayList<CurrentPlanLinksModel> planLinks;



    /**
     * Only those three base values are copied from model; any other state on model is not carried
     * over.
     */
    public HasInternationalPlanPageModel(SetupPageModel model) {
        super(model.getPageType(), model.getPageHeader(), model.getPresentationStyle());
    }


    public ArrayList<CurrentPlanLinksModel> getPlanLinks() {
        return planLinks;
    }

    public void setPlanLinks(ArrayList<CurrentPlanLinksModel> planLinks) {
        this.planLinks = planLinks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel, to match the read order in the Parcel constructor.
        dest.writeTypedList(planLinks);
    }

    protected HasInternationalPlanPageModel(Parcel in) {
        super(in);
        this.planLinks = in.createTypedArrayList(CurrentPlanLinksModel.CREATOR);
    }

    public static final Parcelable.Creator<HasInternationalPlanPageModel> CREATOR = new Parcelable.Creator<HasInternationalPlanPageModel>() {
        @Override
        public HasInternationalPlanPageModel createFromParcel(Parcel source) {
            return new HasInternationalPlanPageModel(source);
        }

        @Override
        public HasInternationalPlanPageModel[] newArray(int size) {
            return new HasInternationalPlanPageModel[size];
        }
    };
}

/*
 * Review-plan page model that adds no state of its own, so its Parcel form is exactly the base
 * PrepayPageModel form.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * Page model of the review-plan page; the base page fields (with its button map) are all it holds.
 */
public class PrepayReviewPlanPageModel extends PrepayPageModel {


    public PrepayReviewPlanPageModel(String pageType, String pageTitle, String deviceType) {
        super(pageType, pageTitle, deviceType);
    }

    protected PrepayReviewPlanPageModel(Parcel in) {
        super(in);
    }

    /**
     * Only delegates to the base class; any field added here must be written after super and read
     * after super(in) in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Needed so a Parcel holding this page comes back as this subclass rather than as the base
     * page model.
     */
    public static final Creator<PrepayReviewPlanPageModel> CREATOR = new Creator<PrepayReviewPlanPageModel>() {
        @Override
        public PrepayReviewPlanPageModel createFromParcel(Parcel in) {
            return new PrepayReviewPlanPageModel(in);
        }

        @Override
        public PrepayReviewPlanPageModel[] newArray(int size) {
            return new PrepayReviewPlanPageModel[size];
        }
    };
}

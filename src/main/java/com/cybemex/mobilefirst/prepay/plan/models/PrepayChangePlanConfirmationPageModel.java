/*
 * Page model for the change-plan confirmation screen that adds no fields of its own. Both
 * constructors and writeToParcel pass straight through to the base prepay page model, so the
 * parcel holds exactly the base page fields.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayChangePlanConfirmationPageModel extends PrepayPageModel {

    public PrepayChangePlanConfirmationPageModel(String message, String pageType, String screenHeading) {
        super(message, pageType, screenHeading);
    }

    /**
     * Reads only what the superclass wrote, so it stays in step with writeToParcel as long as
     * neither side adds a field alone.
     */
    protected PrepayChangePlanConfirmationPageModel(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<PrepayChangePlanConfirmationPageModel> CREATOR = new Parcelable.Creator<PrepayChangePlanConfirmationPageModel>() {
        @Override
        public PrepayChangePlanConfirmationPageModel createFromParcel(Parcel in) {
            return new PrepayChangePlanConfirmationPageModel(in);
        }

        @Override
        public PrepayChangePlanConfirmationPageModel[] newArray(int size) {
            return new PrepayChangePlanConfirmationPageModel[size];
        }
    };
}

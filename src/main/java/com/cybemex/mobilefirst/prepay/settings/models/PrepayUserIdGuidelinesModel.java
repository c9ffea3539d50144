/*
 * Response model for the user ID guidelines screen that holds one guideline model. Writing to and
 * reading from a Parcel put the parent's fields first and guidelineModel after, and
 * buildResponseHandlingEven hands this model to PrepayUserIdGuidelinesFragment.newInstance and
 * wraps the result in a ResponseHandlingEvent.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayUserIdGuidelinesFragment;

public class PrepayUserIdGuidelinesModel extends BaseResponse {

    private PrepayEditUserIdGuidelineModel guidelineModel;

    /**
     * Sets only page type and title; guidelineModel stays null until setGuidelineModel runs.
     */
    public PrepayUserIdGuidelinesModel(String pageType, String title) {
        super(pageType, title);
    }

    public PrepayEditUserIdGuidelineModel getGuidelineModel() {
        return guidelineModel;
    }

    public void setGuidelineModel(PrepayEditUserIdGuidelineModel guidelineModel) {
        this.guidelineModel = guidelineModel;
    }

    protected PrepayUserIdGuidelinesModel(Parcel in) {
        super(in);
        // Read after super(in) to mirror writeToParcel; a null model written out reads back as
        // null.
        guidelineModel = in.readParcelable(PrepayEditUserIdGuidelineModel.class.getClassLoader());

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(guidelineModel, flags);
    }

    @Override
    public int describeContents() {
        // Defers to BaseResponse instead of returning 0 as the other models here do.
        return super.describeContents();
    }

    public static final Parcelable.Creator<PrepayUserIdGuidelinesModel> CREATOR = new Parcelable.Creator<PrepayUserIdGuidelinesModel>() {
        @Override
        public PrepayUserIdGuidelinesModel createFromParcel(Parcel source) {
            return new PrepayUserIdGuidelinesModel(source);
        }

        @Override
        public PrepayUserIdGuidelinesModel[] newArray(int size) {
            return new PrepayUserIdGuidelinesModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is created from this model first, and the event is then built from that
        // fragment together with this model.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayUserIdGuidelinesFragment.newInstance(this), this);
    }

}

/*
 * Response model for the security-question guidelines screen, holding the guidelines page model
 * and building PrepaySecurityGuidelineFragment from itself when handled. Parceling writes the
 * BaseResponse fields first and guidelinesPR last. The protected Parcel constructor, used by
 * CREATOR, reads them in the same order, so the two must be edited together.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepaySecurityGuidelineFragment;

public class PrepaySecurityQnGuidelineModel extends BaseResponse {

    private PrepaySecurityGuidelinesPRModel guidelinesPR;

    public PrepaySecurityQnGuidelineModel(String pageType, String title) {
        super(pageType, title);
    }

    public PrepaySecurityGuidelinesPRModel getGuidelinesPR() {
        return guidelinesPR;
    }

    public void setGuidelinesPR(PrepaySecurityGuidelinesPRModel guidelinesPR) {
        this.guidelinesPR = guidelinesPR;
    }

    /**
     * Wraps the fragment built from this model in the event made by
     * createReplaceFragmentEventInBackStack, passing the model along as well.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                PrepaySecurityGuidelineFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(guidelinesPR, flags);
    }

    protected PrepaySecurityQnGuidelineModel(Parcel in) {
        super(in);
        // guidelinesPR is written with writeParcelable, so its concrete class is recorded and a
        // null value reads back as null.
        guidelinesPR = in.readParcelable(PrepaySecurityGuidelinesPRModel.class.getClassLoader());
    }

    public static final Creator<PrepaySecurityQnGuidelineModel> CREATOR = new Creator<PrepaySecurityQnGuidelineModel>() {
        @Override
        public PrepaySecurityQnGuidelineModel createFromParcel(Parcel in) {
            return new PrepaySecurityQnGuidelineModel(in);
        }

        @Override
        public PrepaySecurityQnGuidelineModel[] newArray(int size) {
            return new PrepaySecurityQnGuidelineModel[size];
        }
    };
}

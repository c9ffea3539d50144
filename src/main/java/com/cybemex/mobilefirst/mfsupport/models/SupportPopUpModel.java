/*
 * Holds a support page model next to the title and message kept by BaseResponse, and writes it to
 * and reads it from a Parcel so it can be passed between Android components. When the response is
 * handled, buildResponseHandlingEven turns this model into an event that swaps in a
 * SupportPopUpFragment built from it.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.SupportPopUpFragment;

public class SupportPopUpModel extends BaseResponse {
    SupportBasePageModel supportPageModel;

    public SupportPopUpModel(SupportBasePageModel supportPageModel, String title, String message) {
        super(title, message);
        this.supportPageModel = supportPageModel;
    }

    protected SupportPopUpModel(Parcel in) {
        super(in);
        // The page model is read after the base fields because writeToParcel writes it after them;
        // changing the order on one side only would misalign every later read.
        supportPageModel = in.readParcelable(SupportBasePageModel.class.getClassLoader());
    }

    public SupportBasePageModel getSupportPageModel() {
        return supportPageModel;
    }

    public void setSupportPageModel(SupportBasePageModel supportPageModel) {
        this.supportPageModel = supportPageModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(supportPageModel, flags);
    }

    public static final Parcelable.Creator<SupportPopUpModel> CREATOR = new Parcelable.Creator<SupportPopUpModel>() {
        @Override
        public SupportPopUpModel createFromParcel(Parcel in) {
            return new SupportPopUpModel(in);
        }

        @Override
        public SupportPopUpModel[] newArray(int size) {
            return new SupportPopUpModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Uses the plain replace event, where SupportWebViewModel uses the back-stack variant.
        return ResponseHandlingEvent.createEventToReplaceFragment(SupportPopUpFragment.newInstance(this), this);
    }


}

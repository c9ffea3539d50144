/*
 * Response model that adds one WPSCountDownModel to BaseResponse and opens AddWPSDeviceFragment
 * with itself when handled. It reports an internal error only when the base response holds a
 * non-empty error list, and always asks to be stored in the cache. Parceling appends the countdown
 * model after the base state, and the Parcel constructor reads it back in the same place.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.AddWPSDeviceFragment;

public class AddWPSDeviceModel extends BaseResponse {

    private WPSCountDownModel countDownModel;

    /**
     * actionMapUrl is handed to BaseResponse along with the other two strings; countDownModel
     * stays null until setCountDownModel is called.
     */
    public AddWPSDeviceModel(String pageType, String response, String actionMapUrl) {
        super(pageType, response, actionMapUrl);
    }

    protected AddWPSDeviceModel(Parcel in) {
        super(in);
        countDownModel = in.readParcelable(WPSCountDownModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddWPSDeviceModel> CREATOR = new Parcelable.Creator<AddWPSDeviceModel>() {
        @Override
        public AddWPSDeviceModel createFromParcel(Parcel source) {
            return new AddWPSDeviceModel(source);
        }

        @Override
        public AddWPSDeviceModel[] newArray(int size) {
            return new AddWPSDeviceModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(countDownModel, flags);
    }

    /**
     * A null list and an empty list both mean no error; only a list with at least one entry
     * counts.
     */
    @Override
    public boolean isInternalResponseError() {
        return (getInternalErrors() != null && !getInternalErrors().isEmpty());
    }

    public WPSCountDownModel getCountDownModel() {
        return countDownModel;
    }

    public void setCountDownModel(WPSCountDownModel countDownModel) {
        this.countDownModel = countDownModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(AddWPSDeviceFragment.newInstance(this), this);
    }

    /**
     * Returns true unconditionally, so every instance of this model is marked for the response
     * cache.
     */
    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}

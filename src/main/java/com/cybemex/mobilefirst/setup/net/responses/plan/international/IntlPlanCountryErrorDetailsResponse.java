/*
 * Response for an international plan country error screen, holding a map of string error details
 * next to the base page data. The constructor sets the screen title on the base class's pageModel
 * after a null third argument to BaseResponse. buildResponseHandlingEven builds an
 * IntlPlanCountryErrorFragment and asks for it to replace the current fragment and join the back
 * stack.
 */
package com.cybemex.mobilefirst.setup.net.responses.plan.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.HashMap;

import unnamed.IntlPlanCountryErrorFragment;

public class IntlPlanCountryErrorDetailsResponse extends BaseResponse {
    private HashMap<String, String> errorDetails;

    public IntlPlanCountryErrorDetailsResponse(String pageType, String pageTitle, String screenTitle,
                                                     HashMap<String, String> errorDetails) {
        super(pageType, pageTitle, null);
        pageModel.setTitle(screenTitle);
        this.errorDetails = errorDetails;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                IntlPlanCountryErrorFragment.newInstance(this), this);
    }

    public HashMap<String, String> getErrorDetails() {
        return errorDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeMap stores the map in Parcel's generic value format. A null map is written as a
        // marker that readHashMap turns back into null.
        dest.writeMap(errorDetails);
    }

    private IntlPlanCountryErrorDetailsResponse(Parcel in) {
        super(in);
        // readHashMap returns a new HashMap. HashMap's class loader is enough for the String keys
        // and values kept here.
        this.errorDetails = in.readHashMap(HashMap.class.getClassLoader());
    }

    public static final Parcelable.Creator<IntlPlanCountryErrorDetailsResponse> CREATOR
            = new Parcelable.Creator<IntlPlanCountryErrorDetailsResponse>() {
        public IntlPlanCountryErrorDetailsResponse createFromParcel(Parcel in) {
            return new IntlPlanCountryErrorDetailsResponse(in);
        }

        public IntlPlanCountryErrorDetailsResponse[] newArray(int size) {
            return new IntlPlanCountryErrorDetailsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

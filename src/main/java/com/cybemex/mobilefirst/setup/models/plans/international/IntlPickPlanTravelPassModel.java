/*
 * Response model that adds a travel-pass advisory to the SetupBaseResponseModel state and turns
 * itself into a screen event. Parceling writes the superclass fields first and the advisory after
 * them, and the Parcel constructor reads them in that order. buildResponseHandlingEven creates an
 * IntlTravelPassDetailsFragment from this model and passes it, together with the model, to
 * ResponseHandlingEvent.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;

import unnamed.IntlTravelPassDetailsFragment;

public class IntlPickPlanTravelPassModel extends SetupBaseResponseModel {
    IntlPlanPickTravelPassAdvisoryModel travelPassAdvisory;


    public static final Parcelable.Creator<IntlPickPlanTravelPassModel> CREATOR = new Parcelable.Creator<IntlPickPlanTravelPassModel>() {
        @Override
        public IntlPickPlanTravelPassModel createFromParcel(Parcel in) {
            return new IntlPickPlanTravelPassModel(in);
        }

        @Override
        public IntlPickPlanTravelPassModel[] newArray(int size) {
            return new IntlPickPlanTravelPassModel[size];
        }
    };

    protected IntlPickPlanTravelPassModel(Parcel in) {
        super(in);
        // readParcelable needs the advisory's class loader to find its creator; an advisory
        // written as null by writeParcelable reads back as null.
        travelPassAdvisory = in.readParcelable(IntlPlanPickTravelPassAdvisoryModel.class.getClassLoader());

    }

    public IntlPlanPickTravelPassAdvisoryModel getTravelPassAdvisory() {
        return travelPassAdvisory;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass fields to match the read order in the Parcel constructor.
        dest.writeParcelable(travelPassAdvisory, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(IntlTravelPassDetailsFragment.newInstance(this), this);

    }

    @Override
    public int describeContents() {
        return 0;
    }
}

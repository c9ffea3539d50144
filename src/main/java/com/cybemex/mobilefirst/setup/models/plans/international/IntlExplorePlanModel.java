/*
 * Response for the explore plan screen that holds an IntlExplorePlanPageModel next to its base
 * response data and turns itself into a navigation event. buildResponseHandlingEven passes this
 * instance to a new ExplorePlanSliderFragment and asks for a replace that is kept on the back
 * stack. The page model goes through the Parcel after the base fields, in the same order in both
 * directions.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ExplorePlanSliderFragment;

/**
 * Response for the explore plan screen. Its page data is parcelled through the inherited pageModel
 * field and the explorePlanPage field.
 */
public class IntlExplorePlanModel extends BaseResponse {
    /**
     * The title and message constructor does not set this field, so it is null until
     * setExplorePlanPage is called.
     */
    private IntlExplorePlanPageModel explorePlanPage;

    public IntlExplorePlanModel(String title, String message) {
        super(title, message);
    }

    protected IntlExplorePlanModel(Parcel in) {
        super(in);
        // Read right after the superclass data, using the page model's class loader; if null was
        // written, null is read back.
        this.explorePlanPage = in.readParcelable(IntlExplorePlanPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(explorePlanPage, flags);
    }

    public static final Parcelable.Creator<IntlExplorePlanModel> CREATOR = new Parcelable.Creator<IntlExplorePlanModel>() {
        @Override
        public IntlExplorePlanModel createFromParcel(Parcel in) {
            return new IntlExplorePlanModel(in);
        }

        @Override
        public IntlExplorePlanModel[] newArray(int size) {
            return new IntlExplorePlanModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The same instance is passed both to the fragment factory and as the event's response.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ExplorePlanSliderFragment.newInstance(this), this);
    }

    public IntlExplorePlanPageModel getExplorePlanPage() {
        return explorePlanPage;
    }

    public void setExplorePlanPage(IntlExplorePlanPageModel explorePlanPage) {
        this.explorePlanPage = explorePlanPage;
    }
}

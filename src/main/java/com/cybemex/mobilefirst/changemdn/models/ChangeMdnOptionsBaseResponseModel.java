/*
 * Wraps a response whose payload is a ChangeMdnOptionsPageModel and turns itself into a navigation
 * event that shows ChooseOptionsFragment. In the parcel, the base response state is written first
 * and the page after it. Here instances are created only by the Parcel constructor through
 * CREATOR, so page is set only by unparcelling.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ChooseOptionsFragment;

/**
 * The type Change mdn options base response model.
 */
public class ChangeMdnOptionsBaseResponseModel extends BaseResponse {

    private ChangeMdnOptionsPageModel page;

    protected ChangeMdnOptionsBaseResponseModel(Parcel in) {
        super(in);
        // Must stay after super(in), so that the page is read from the same position where
        // writeToParcel appends it, after the base fields.
        page = in.readParcelable(ChangeMdnOptionsPageModel.class.getClassLoader());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
    }


    public static final Parcelable.Creator<ChangeMdnOptionsBaseResponseModel> CREATOR = new Parcelable.Creator<ChangeMdnOptionsBaseResponseModel>() {
        @Override
        public ChangeMdnOptionsBaseResponseModel createFromParcel(Parcel in) {
            return newResponseFromParcel(in);
        }

        @Override
        public ChangeMdnOptionsBaseResponseModel[] newArray(int size) {
            return newResponseArray(size);
        }

        public ChangeMdnOptionsBaseResponseModel newResponseFromParcel(Parcel in) {
            return new ChangeMdnOptionsBaseResponseModel(in);
        }

        public ChangeMdnOptionsBaseResponseModel[] newResponseArray(int size) {
            return new ChangeMdnOptionsBaseResponseModel[size];
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Gets page.
     *
     * @return the page
     */
    public ChangeMdnOptionsPageModel getPage() {
        return page;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Hands this whole response to a new ChooseOptionsFragment and wraps that fragment in a
        // replace-fragment event that is added to the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ChooseOptionsFragment.newInstance(this), this);
    }
}

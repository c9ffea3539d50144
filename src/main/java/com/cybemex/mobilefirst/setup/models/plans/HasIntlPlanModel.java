/*
 * Server response model that adds a title, a subtitle and two page-opening actions to the
 * BaseResponse fields. When handled, it asks to pop the current screen and update the fragment
 * with this model. Parceling writes the BaseResponse part first through super, then the four extra
 * fields, and the Parcel constructor reads them back in the same order.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class HasIntlPlanModel extends BaseResponse {
    private String mTitle;
    private String subtitle;
    private OpenPageAction firstPageAction;
    private OpenPageAction secondPageAction;

    public HasIntlPlanModel(String contextString, String pageTypeString, String pageTitleString) {
        super(contextString, pageTypeString, pageTitleString);
    }

    protected HasIntlPlanModel(Parcel in) {
        // super(in) has to run first because the base class fields sit at the front of the stream,
        // ahead of mTitle.
        super(in);
        mTitle = in.readString();
        subtitle = in.readString();
        firstPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first to match the read order in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(mTitle);
        dest.writeString(subtitle);
        dest.writeParcelable(firstPageAction, flags);
        dest.writeParcelable(secondPageAction, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Returns a pop-and-update event that carries this instance; no new fragment is created
        // here.
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HasIntlPlanModel> CREATOR = new Creator<HasIntlPlanModel>() {
        @Override
        public HasIntlPlanModel createFromParcel(Parcel in) {
            return new HasIntlPlanModel(in);
        }

        @Override
        public HasIntlPlanModel[] newArray(int size) {
            return new HasIntlPlanModel[size];
        }
    };
}

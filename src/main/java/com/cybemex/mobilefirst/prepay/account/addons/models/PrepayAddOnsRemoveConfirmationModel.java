/*
 * Server response that confirms the removal of an add-on, carrying one removal confirmation page
 * model. buildResponseHandlingEven turns every such response into a replace-fragment event around
 * a PrepayAddOnsRemoveConfirmationFragment built from this model. Parceling writes the
 * BaseResponse fields through super and then the page. The Parcel constructor reads them in the
 * same order.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayAddOnsRemoveConfirmationFragment;

public class PrepayAddOnsRemoveConfirmationModel extends BaseResponse {
    private PrepayAddOnsRemoveConfirmationPageModel removeConfirmationPage;

    public PrepayAddOnsRemoveConfirmationPageModel getRemoveConfirmationPage() {
        return this.removeConfirmationPage;
    }

    public void setRemoveConfirmationPage(PrepayAddOnsRemoveConfirmationPageModel removeConfirmationPage) {
        this.removeConfirmationPage = removeConfirmationPage;
    }

    public PrepayAddOnsRemoveConfirmationModel(String pageType, String title) {
        super(pageType, title);
    }

    protected PrepayAddOnsRemoveConfirmationModel(Parcel in) {
        super(in);

        // The page was written together with its class name, so the page model's own CREATOR
        // rebuilds it, including the image URL that follows the PrepayPageModel fields.
        this.removeConfirmationPage = in.readParcelable(PrepayAddOnsRemoveConfirmationPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // The page must follow the base fields, matching the read order after super(in).
        dest.writeParcelable(this.removeConfirmationPage, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayAddOnsRemoveConfirmationFragment.createFragment(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayAddOnsRemoveConfirmationModel> CREATOR = new Parcelable.Creator<PrepayAddOnsRemoveConfirmationModel>() {

        @Override
        public PrepayAddOnsRemoveConfirmationModel createFromParcel(Parcel in) {
            return new PrepayAddOnsRemoveConfirmationModel(in);
        }

        @Override
        public PrepayAddOnsRemoveConfirmationModel[] newArray(int size) {
            return new PrepayAddOnsRemoveConfirmationModel[size];
        }
    };
}

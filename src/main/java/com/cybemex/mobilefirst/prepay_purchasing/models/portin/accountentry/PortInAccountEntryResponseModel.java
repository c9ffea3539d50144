/*
 * A server response holding one account entry page. It parcels that page after BaseResponse's own
 * data. It also builds the event that decides how it is shown: buildResponseHandlingEven creates a
 * PortInAccountEntryFragment from this response and wraps it, with the response itself, in a
 * ResponseHandlingEvent.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.portin.accountentry;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.portin.numberentry.PortInNumberEntryPageModel;

import unnamed.PortInAccountEntryFragment;

public class PortInAccountEntryResponseModel extends BaseResponse {

    private PortInAccountEntryPageModel entryPage;

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this same object rather than just the page, so it reaches the page
        // through getEntryPage.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
                PortInAccountEntryFragment.newInstance(this), this);
    }

    public PortInAccountEntryPageModel getEntryPage() {
        return entryPage;
    }

    public PortInAccountEntryResponseModel(String status, String message, PortInAccountEntryPageModel entryPage) {
        super(status, message);

        this.entryPage = entryPage;
    }

    protected PortInAccountEntryResponseModel(Parcel in) {
        super(in);

        // Reads the page after super(in), mirroring writeToParcel, which writes BaseResponse's
        // data first and the page second. A page written as null comes back as null.
        this.entryPage = in.readParcelable(PortInNumberEntryPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.entryPage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PortInAccountEntryResponseModel> CREATOR =
            new Parcelable.Creator<PortInAccountEntryResponseModel>() {
        @Override
        public PortInAccountEntryResponseModel createFromParcel(Parcel source) {
            return new PortInAccountEntryResponseModel(source);
        }

        @Override
        public PortInAccountEntryResponseModel[] newArray(int size) {
            return new PortInAccountEntryResponseModel[size];
        }
    };
}

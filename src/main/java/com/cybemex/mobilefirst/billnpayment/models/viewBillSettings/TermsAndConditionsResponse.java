/*
 * A response that carries auto-pay terms on top of BaseResponse's status, error message and error
 * code. When it is handled, buildResponseHandlingEven passes the result of
 * BillInjectable.newInstance(this), together with this response, to
 * ResponseHandlingEvent.createReplaceFragmentEventInBackStack. Parceling writes the base fields
 * first and then the terms.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.BillInjectable;

public class TermsAndConditionsResponse extends BaseResponse {
    private AutoPayTerms autoPayTerms;

    public static final Parcelable.Creator<TermsAndConditionsResponse> CREATOR = new Parcelable.Creator<TermsAndConditionsResponse>() {
        @Override
        public TermsAndConditionsResponse createFromParcel(Parcel src) {
            return new TermsAndConditionsResponse(src);
        }

        @Override
        public TermsAndConditionsResponse[] newArray(int size) {
            return new TermsAndConditionsResponse[size];
        }
    };

    /**
     * Passes the three status fields up to BaseResponse. autoPayTerms may be null, in which case
     * it parcels as null.
     */
    public TermsAndConditionsResponse(String responseStatus, String errorMessage, String errorCode, AutoPayTerms autoPayTerms) {
        super(responseStatus, errorMessage, errorCode);
        this.autoPayTerms = autoPayTerms;
    }

    public AutoPayTerms getAutoPayTerms() {
        return autoPayTerms;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(BillInjectable.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must come first because the Parcel constructor calls super(src) before
        // it reads autoPayTerms. Reordering either side misaligns the data.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(autoPayTerms, flags);
    }

    protected TermsAndConditionsResponse(Parcel src) {
        super(src);
        autoPayTerms = src.readParcelable(AutoPayTerms.class.getClassLoader());
    }
}

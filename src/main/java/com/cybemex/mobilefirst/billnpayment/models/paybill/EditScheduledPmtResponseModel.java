/*
 * Wraps an EditScheduledPmtViewModel in a BaseResponse and turns it into a screen event that shows
 * EditScheduledPmtFragment. The constructor stores the view model and sets the inherited
 * businessError field directly. Parceling writes the parent state and then the view model, and the
 * Parcel constructor reads them back in that order through CREATOR.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.EditScheduledPmtFragment;

public class EditScheduledPmtResponseModel extends BaseResponse {
    private EditScheduledPmtViewModel viewModel;

    public EditScheduledPmtResponseModel(String pageType, String message,
                                         EditScheduledPmtViewModel viewModel, BusinessError errors) {
        super(pageType, message);
        this.viewModel = viewModel;
        // businessError is an inherited field assigned here rather than passed to super, so the
        // parent constructor receives only the page type and the message.
        this.businessError = errors;
    }

    public EditScheduledPmtViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(viewModel, flags);
    }

    protected EditScheduledPmtResponseModel(Parcel in) {
        super(in);
        viewModel = in.readParcelable(SchedulePaymentViewModel.class.getClassLoader());
    }

    public static final Creator<EditScheduledPmtResponseModel> CREATOR = new Creator<EditScheduledPmtResponseModel>() {
        @Override
        public EditScheduledPmtResponseModel createFromParcel(Parcel in) {
            return new EditScheduledPmtResponseModel(in);
        }

        @Override
        public EditScheduledPmtResponseModel[] newArray(int size) {
            return new EditScheduledPmtResponseModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Uses createReplaceFragmentEventInBackStack, whereas the current-bill and PTP responses
        // in this package call createEventToReplaceFragment.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(EditScheduledPmtFragment
                .newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

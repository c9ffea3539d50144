/*
 * Wraps a schedule view model and an optional message in a base response that can be parceled and
 * that opens the schedule payment fragment when handled. Parceling writes the base class state
 * first, then the schedule, then the message, and reading follows the same order.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.SchedulePaymentFragment;

public class SchedulePaymentResponseModel extends BaseResponse {
    protected SchedulePaymentResponseModel(final Parcel in) {
        // The superclass must consume its part of the parcel first, because writeToParcel wrote
        // that part first.
        super(in);
        schedule = in.readParcelable(SchedulePaymentViewModel.class.getClassLoader());
        message = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.schedule, flags);
        dest.writeString(this.message);
    }

    public static final Parcelable.Creator<SchedulePaymentResponseModel> CREATOR = new Parcelable.Creator<SchedulePaymentResponseModel>() {
        @Override
        public SchedulePaymentResponseModel createFromParcel(final Parcel in) {
            return new SchedulePaymentResponseModel(in);
        }

        @Override
        public SchedulePaymentResponseModel[] newArray(final int size) {
            return new SchedulePaymentResponseModel[size];
        }
    };

    private SchedulePaymentViewModel schedule;
    private String message;
    public SchedulePaymentViewModel getSchedule() {
        return schedule;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    /**
     * message is not set here and stays null until setMessage runs; businessError is assigned to
     * the inherited field.
     */
    public SchedulePaymentResponseModel(final String pageType, final String pageTitle, final SchedulePaymentViewModel schedule, final BusinessError error) {
        super(pageType, pageTitle);
        this.schedule = schedule;
        businessError = error;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds a SchedulePaymentFragment from this response and wraps it in a replace-fragment
        // event that keeps the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(SchedulePaymentFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

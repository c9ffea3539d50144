/*
 * Response that carries a PrepayPasswordGuidelinePRModel and opens PrepayPasswordGuidelineFragment
 * for it. The guideline is parcelled after the base response fields. The protected Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PrepayPasswordGuidelineFragment;

public class PrepayChangePasswordGuidelineModel extends BaseResponse {
	
	/**
	 * Null until it is set or read from a parcel; writeParcelable accepts null for it.
	 */
	private PrepayPasswordGuidelinePRModel passwordGuideline;
	
	public PrepayChangePasswordGuidelineModel(String message, String statusCode) {
		super(message, statusCode);
	}

	public PrepayPasswordGuidelinePRModel getPasswordGuideline() {
		return passwordGuideline;
	}

	public void setPasswordGuideline(PrepayPasswordGuidelinePRModel passwordGuideline) {
		this.passwordGuideline = passwordGuideline;
	}
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Each call builds a new PrepayPasswordGuidelineFragment from this model and returns the
        // event built from that fragment and this response.
        final ResponseHandlingEvent responsePageLoadHandlingEvent = ResponseHandlingEvent
                .createReplaceFragmentEventInBackStack(
                        PrepayPasswordGuidelineFragment.newInstance(this), this);
        return responsePageLoadHandlingEvent;
    }

    protected PrepayChangePasswordGuidelineModel(Parcel in) {
        super(in);
        // This read must follow super(in) because writeToParcel writes the base fields before
        // passwordGuideline. A null guideline is read back as null.
        this.passwordGuideline = in.readParcelable(PrepayPasswordGuidelinePRModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.passwordGuideline, flags);
    }

    @Override
    public int describeContents() {
        // Delegates to BaseResponse, so the reported flags match whatever the base class declares.
        return super.describeContents();
    }

    public static final Parcelable.Creator<PrepayChangePasswordGuidelineModel> CREATOR = new Parcelable.Creator<PrepayChangePasswordGuidelineModel>() {
        @Override
        public PrepayChangePasswordGuidelineModel createFromParcel(Parcel source) {
            return new PrepayChangePasswordGuidelineModel(source);
        }

        @Override
        public PrepayChangePasswordGuidelineModel[] newArray(int size) {
            return new PrepayChangePasswordGuidelineModel[size];
        }
    };
}

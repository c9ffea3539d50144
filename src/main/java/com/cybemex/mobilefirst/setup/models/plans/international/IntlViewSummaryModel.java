/*
 * Top-level response for the international plan summary, extending BaseResponse with an
 * IntlViewSummaryPageModel. After the superclass data it parcels two page models, the inherited
 * pageModel and summaryPageModel, and reads both back with IntlViewSummaryPageModel's class
 * loader. When handled, the response is shown in a new PlanSummaryFragment that replaces the
 * current fragment.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PlanSummaryFragment;

public class IntlViewSummaryModel extends BaseResponse {

	public IntlViewSummaryPageModel getSummaryPageModel() {
		return summaryPageModel;
	}

	public void setSummaryPageModel(IntlViewSummaryPageModel summaryPageModel) {
		this.summaryPageModel = summaryPageModel;
	}

	/**
	 * Summary page content kept separately from the inherited pageModel. It is null until
	 * setSummaryPageModel runs.
	 */
	private IntlViewSummaryPageModel summaryPageModel;

	/**
	 * Builds a response from the operation and prefix ids only, so summaryPageModel is left null
	 * for the caller to set.
	 */
	public IntlViewSummaryModel(String operationId, String prefixId) {
		super(operationId, prefixId);
	}

        /**
         * Reads after the superclass data, mirroring writeToParcel, which writes pageModel and then
         * summaryPageModel last.
         */
        protected IntlViewSummaryModel(Parcel in) {
                super(in);
		pageModel = in.readParcelable(IntlViewSummaryPageModel.class.getClassLoader());
		summaryPageModel = in.readParcelable(IntlViewSummaryPageModel.class.getClassLoader());
        }

        public static final Creator<IntlViewSummaryModel> CREATOR = new Creator<IntlViewSummaryModel>() {
                @Override
                public IntlViewSummaryModel createFromParcel(Parcel source) {
                        return new IntlViewSummaryModel(source);
                }

                @Override
                public IntlViewSummaryModel[] newArray(int size) {
                        return new IntlViewSummaryModel[size];
                }
        };

        @Override
        public int describeContents() {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
                super.writeToParcel(dest, flags);
                // Written after the superclass data so the Parcel constructor can read them last. A
                // null model reads back as null.
                dest.writeParcelable(this.pageModel, flags);
                dest.writeParcelable(this.summaryPageModel, flags);
        }

        @Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Uses createReplaceFragmentEventInBackStack, not createEventToReplaceFragment as the
		// details model does.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
				PlanSummaryFragment.newInstance(this), this);
	}	
}

/*
 * Response model for the plan-picking step. It keeps the page model given to the base class as a
 * typed IntlPickPlanPageModel as well, parcels it after the base fields, and turns itself into an
 * event that shows a PlanSliderFragment built from this model.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.PlanSliderFragment;

public class IntlPickPlanModel extends SetupBaseResponseModel {

	private IntlPickPlanPageModel pageModel2;

	public IntlPickPlanModel(SetupHeaderModel headerModel,
			SetupPageModel setupPageModel, SetupFooterModel footerModel,
			BusinessError error, Map<String, BaseResponse> operationData) {
		super(headerModel, setupPageModel, footerModel, error, operationData);
		// The page model is cast to IntlPickPlanPageModel, so any other page type throws
		// ClassCastException here; a null page model passes through as null.
		this.pageModel2 = (IntlPickPlanPageModel) setupPageModel;
	}

	protected IntlPickPlanModel(Parcel in) {
		super(in);
		// The base fields come first, so this read must follow super(in), matching the order used
		// in writeToParcel.
		this.pageModel2 = in.readParcelable(IntlDeviceSelectionListPageModel.class.getClassLoader());

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The typed page model is written after the base class fields; reordering this breaks the
		// parcel constructor's read.
		dest.writeParcelable(this.pageModel2, flags);
	}

	/**
	 * Gets page model 2.
	 *
	 * @return the page model 2
	 */
	public IntlPickPlanPageModel getPage2() {
		return pageModel2;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment receives this whole model, and the replace event is built to keep the
		// previous screen on the back stack.
		ResponseHandlingEvent responseHandlingEvent =
				ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PlanSliderFragment.newInstance(this), this);
		return responseHandlingEvent;
	}






    public static final Creator<IntlPickPlanModel> CREATOR = new Creator<IntlPickPlanModel>() {

        /**
         * Read model intl pick plan model.
         *
         * @param source the source
         * @return the intl pick plan model
         */
        public IntlPickPlanModel readModel(Parcel source) {
            return new IntlPickPlanModel(source);
        }

        /**
         * New model array intl pick plan model [ ].
         *
         * @param size the size
         * @return the intl pick plan model [ ]
         */
        public IntlPickPlanModel[] newModelArray(int size) {
            return new IntlPickPlanModel[size];
        }

        @Override
        public IntlPickPlanModel createFromParcel(Parcel source) {
            // This goes through readModel to the protected parcel constructor, which reads the
            // base fields and then the page model.
            return readModel(source);
        }

        @Override
        public IntlPickPlanModel[] newArray(int size) {
            return newModelArray(size);
        }
    };

}

/*
 * Response model for an onboarding sequence: it holds a list of pages, a title and an auto-advance
 * flag on top of the setup base response. buildResponseHandlingEven creates a SurveyInjector from
 * this model and returns it in the event that createReplaceFragmentEventInBackStack builds.
 * requiresToBeSaveInCache returns true for every instance. Parcelling writes the base response
 * first, then pages, title and flag, and the Parcel constructor reads them back in that same
 * order.
 */
package com.cybemex.mobilefirst.setup.models.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;
import java.util.Map;

import unnamed.SurveyInjector;

/**
 * OnboardingSequenceModel is a java model class.
 *
 * @see SetupBaseResponseModel
 **/
public class OnboardingSequenceModel extends SetupBaseResponseModel {

	/**
	 * Stays null until setPages or the Parcel constructor assigns it.
	 */
	private List<OnboardingSequencePageModel> pages;
	private String sequenceTitle;
	private boolean autoAdvance;

	/**
	 *
	 * @return  pages
	 */
	public List<OnboardingSequencePageModel> getPages() {
		return pages;
	}

	/**
	 *
	 * @param pages  pages list
	 */
	public void setPages(List<OnboardingSequencePageModel> pages) {
		this.pages = pages;
	}

	/**
	 *
	 * @return  sequenceTitle
	 */
	public String getSequenceTitle() {
		return sequenceTitle;
	}

	public void setSequenceTitle(String sequenceTitle) {
		this.sequenceTitle = sequenceTitle;
	}

	public boolean isAutoAdvance() {
		return autoAdvance;
	}

	public void setAutoAdvance(boolean autoAdvance) {
		this.autoAdvance = autoAdvance;
	}

	/**
	 * Creates the model; the page map is not passed on to the super class.
	 *
	 * @param header
	 * @param setupPageModel
	 * @param footer
	 * @param error
	 * @param pageMap
	 */
	public OnboardingSequenceModel(SetupHeaderModel header, SetupPageModel setupPageModel, SetupFooterModel footer, BusinessError error, Map<String, BaseResponse> pageMap) {
		// pages, sequenceTitle and autoAdvance are not set here and keep their defaults (null,
		// null and false) until the setters run.
		super(header, setupPageModel, footer, error, null);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The same model is passed both to SurveyInjector.newInstance and to the event, so the
		// event carries the model the new screen was built from.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(SurveyInjector.newInstance(this), this);
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// writeTypedList writes a count followed by each page's own fields; a null list is written
		// as -1 and read back as null by createTypedArrayList.
		out.writeTypedList(pages);
		out.writeString(sequenceTitle);
		out.writeByte((byte) (autoAdvance ? 1 : 0));
	}



	protected OnboardingSequenceModel(Parcel in){
		super(in);
		// Must use OnboardingSequencePageModel.CREATOR to match the typed format that
		// writeTypedList produced; a generic list read would not match these bytes.
		pages = in.createTypedArrayList(OnboardingSequencePageModel.CREATOR);
		sequenceTitle = in.readString();
		// Any nonzero byte is read as true, matching the 1 or 0 written for autoAdvance.
		autoAdvance = in.readByte() != 0;
	}

	public static final Parcelable.Creator<OnboardingSequenceModel> CREATOR  = new Parcelable.Creator<OnboardingSequenceModel>() {
		@Override
		public OnboardingSequenceModel createFromParcel(Parcel in) {
			return new OnboardingSequenceModel(in);
		}

		@Override
		public OnboardingSequenceModel[] newArray(int size) {
			return new OnboardingSequenceModel[size];
		}
	};
}

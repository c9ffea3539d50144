/*
 * Holds the response for a prepay data-hub details screen: a page model, breakdown pages and a
 * details module, assigned through setters after construction or restored from a parcel.
 * buildResponseHandlingEven picks a fragment from the page type and passes this object to it, so
 * that fragment reads the fields set here. Parcelling hands the base fields to the superclass
 * first and then writes each nested parcelable, and the parcel constructor must consume them in
 * the same sequence.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayDataOverviewFragment;
import unnamed.PrepayDataHistoryDetailsFragment;

public class PrepayDataHubDetailsModel extends BaseResponse {

	private PrepayPageModel pageModel;
	private PrepayDetailBreakDownPageModel firstBreakDownPage;
	private PrepayDetailBreakDownPageModel secondBreakDownPage;
	private PrepayDetailBreakDownPageModel thirdBreakDownPage;
	private PrepayDataHubDetailstModuleModel detailsModule;
	private PrepayDetailBreakDownPageModel fourthBreakDownPage;
	private PrepayDetailBreakDownPageModel fifthBreakDownPage;


	/**
	 * Only the base fields are set here; every nested model stays null until its setter assigns it
	 * or the parcel constructor reads it.
	 */
	public PrepayDataHubDetailsModel(String title, String message,
			String pageType) {
		super(title, message, pageType);
	}

	public PrepayPageModel getPageModel() {
		return pageModel;
	}

	public void setPageModel(PrepayPageModel pageModel) {
		this.pageModel = pageModel;
	}

	public PrepayDetailBreakDownPageModel getFirstBreakDownPage() {
		return firstBreakDownPage;
	}
	
public void setFirstBreakDownPage(PrepayDetailBreakDownPageModel firstBreakDownPage) {
	this.firstBreakDownPage = firstBreakDownPage;
}

	public PrepayDetailBreakDownPageModel getSecondBreakDownPage() {
		return secondBreakDownPage;
	}
	
	public void setSecondBreakDownPage(PrepayDetailBreakDownPageModel secondBreakDownPage) {
		this.secondBreakDownPage = secondBreakDownPage;
	}

	public PrepayDataHubDetailstModuleModel getDetailsModule() {
		return detailsModule;
	}
	
	public void setDetailsModule(PrepayDataHubDetailstModuleModel detailsModule) {
		this.detailsModule = detailsModule;
	}

	public PrepayDetailBreakDownPageModel getThirdBreakDownPage() {
		return thirdBreakDownPage;
	}

	public void setThirdBreakDownPage(PrepayDetailBreakDownPageModel thirdBreakDownPage) {
		this.thirdBreakDownPage = thirdBreakDownPage;
	}
	
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The page type is compared without regard to case, so "MYDATAHISTORYDETAILSPR" also opens
		// the history details fragment. A null page type fails the test and falls through to the
		// overview fragment. Both branches replace the current fragment and keep it on the back
		// stack.
		if("myDataHistoryDetailsPR".equalsIgnoreCase(getPageType())){
			return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayDataHistoryDetailsFragment.newInstance(this), this);
		}else{
			return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayDataOverviewFragment.newInstance(this), this);
		}
	}

	/**
	 * The parcel constructor must read fields in this exact order: base fields, page model, then
	 * the first, third, second, fourth and fifth breakdown pages, then the details module.
	 * Reordering only one side shifts every later read.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeParcelable(pageModel, flags);
		out.writeParcelable(firstBreakDownPage, flags);
		out.writeParcelable(thirdBreakDownPage, flags);
		out.writeParcelable(secondBreakDownPage, flags);
		out.writeParcelable(fourthBreakDownPage, flags);
		out.writeParcelable(fifthBreakDownPage, flags);
		out.writeParcelable(detailsModule, flags);
	}

	/**
	 * Android looks up this static CREATOR to rebuild the model from a parcel; createFromParcel
	 * delegates to the protected parcel constructor, and newArray only allocates an array of the
	 * requested size.
	 */
	public static final Parcelable.Creator<PrepayDataHubDetailsModel> CREATOR = new Parcelable.Creator<PrepayDataHubDetailsModel>() {
		public PrepayDataHubDetailsModel createFromParcel(Parcel in) {
			return new PrepayDataHubDetailsModel(in);
		}

		public PrepayDataHubDetailsModel[] newArray(int size) {
			return new PrepayDataHubDetailsModel[size];
		}
	};

	/**
	 * super(in) must run first because the superclass wrote its fields at the start of the parcel.
	 * Where writeParcelable was given null, readParcelable returns null, so a page that was never
	 * set is still unset after the round trip.
	 */
	protected PrepayDataHubDetailsModel(Parcel in) {
		super(in);
		pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
		firstBreakDownPage = in.readParcelable(PrepayDetailBreakDownPageModel.class.getClassLoader());
		thirdBreakDownPage = in.readParcelable(PrepayDetailBreakDownPageModel.class.getClassLoader());
		secondBreakDownPage = in.readParcelable(PrepayDetailBreakDownPageModel.class.getClassLoader());
		fourthBreakDownPage = in.readParcelable(PrepayDetailBreakDownPageModel.class.getClassLoader());
		fifthBreakDownPage = in.readParcelable(PrepayDetailBreakDownPageModel.class.getClassLoader());
		detailsModule = in.readParcelable(PrepayDataHubDetailstModuleModel.class.getClassLoader());
	}
}

/*
 * Page model for an international country list. It holds a list of IntlPlanSummaryListModel
 * entries, the selected country and a string map of analytics data, all set through setters. Only
 * selectedCountry crosses a Parcel, after the PageModel state. The list and the analytics map are
 * neither written nor read.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.List;
import java.util.Map;

public class IntlCountryListPageModel extends PageModel {

	/**
	 * Not parcelled, so it is null on an instance rebuilt through CREATOR until setList is called.
	 */
	private List<IntlPlanSummaryListModel> list;
	private String selectedCountry;
	/**
	 * Not parcelled either, so it has the same null-after-unparcel behaviour as list.
	 */
	private Map<String, String> analyticsData;

	public static final Parcelable.Creator<IntlCountryListPageModel> CREATOR = new Parcelable.Creator<IntlCountryListPageModel>() {

		@Override
		public IntlCountryListPageModel createFromParcel(Parcel source) {
			return new IntlCountryListPageModel(source);
		}

		@Override
		public IntlCountryListPageModel[] newArray(int size) {
			return new IntlCountryListPageModel[size];
		}
	};

	/**
	 * Passes the page type and title to PageModel. The other three fields start null.
	 */
	public IntlCountryListPageModel(String pageType, String pageTitle){
		super(pageType,pageTitle);
	}
	protected IntlCountryListPageModel(Parcel parcel){
		super(parcel);
		// Read after the base state, in the same position writeToParcel writes it.
		selectedCountry = parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(selectedCountry);
	}

	public String getSelectedCountry() {
		return selectedCountry;
	}

	public void setSelectedCountry(String selectedCountry) {
		this.selectedCountry = selectedCountry;
	}

	public List<IntlPlanSummaryListModel> getList() {
		return list;
	}

	public void setList(List<IntlPlanSummaryListModel> list) {
		this.list = list;
	}

	public Map<String, String> getAnalyticsData() {
		return analyticsData;
	}

	public void setAnalyticsData(Map<String, String> analyticsData) {
		this.analyticsData = analyticsData;
	}
}

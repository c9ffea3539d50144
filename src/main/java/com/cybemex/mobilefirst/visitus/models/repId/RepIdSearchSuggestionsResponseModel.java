/*
 * Carries a rep ID search suggestions payload together with an error flag, error title and error
 * message, and parcels all four after the base response fields. Callers fill it through setters
 * after construction. buildResponseHandlingEven builds a fragment from the model and returns an
 * event that replaces the current fragment and keeps it in the back stack.
 */
package com.cybemex.mobilefirst.visitus.models.repId;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.searchsuggestions.SearchSuggestionsModel;

import unnamed.ResponseFragmentFactory;

public class RepIdSearchSuggestionsResponseModel extends BaseResponse {

	private RepIdSearchSuggestionsModel searchSuggestions;
	private boolean error;
	private String errorTitle;
	private String errorMessage;
	/**
	 * Passes page type, customer status and page name to the base; suggestions and error fields
	 * stay at their defaults (null and false) until set.
	 */
	public RepIdSearchSuggestionsResponseModel(String pageType, String customerStatus, String pageName) {
		super(pageType, customerStatus, pageName);
	}

	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public RepIdSearchSuggestionsModel getSearchSuggestions() {
		return searchSuggestions;
	}

	public void setSearchSuggestions(RepIdSearchSuggestionsModel searchSuggestions) {
		this.searchSuggestions = searchSuggestions;
	}

	public void setErrorTitle(String errorTitle) {
		this.errorTitle = errorTitle;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * Unlike an add-fragment event, this one replaces the visible fragment and records the change
	 * in the back stack.
	 */
	@Override public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
				ResponseFragmentFactory.createFragment(this), this);
	}

	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(searchSuggestions, flags);
		// The boolean is stored as one byte: 1 for true, 0 for false.
		dest.writeByte(this.error ? (byte) 1 : (byte) 0);
		dest.writeString(errorTitle);
		dest.writeString(errorMessage);
	}

	/**
	 * Reads fields in the same order writeToParcel writes them: base fields, suggestions, error
	 * byte, title, message.
	 */
	protected RepIdSearchSuggestionsResponseModel(Parcel in) {
		super(in);
		searchSuggestions = in.readParcelable(SearchSuggestionsModel.class.getClassLoader());
		// Any nonzero byte reads as true, so a written 1 restores error as true.
		error = in.readByte() != 0;
		errorTitle = in.readString();
		errorMessage = in.readString();
	}

	public static final Parcelable.Creator<RepIdSearchSuggestionsResponseModel> CREATOR = new Parcelable.Creator<RepIdSearchSuggestionsResponseModel>() {
		@Override public RepIdSearchSuggestionsResponseModel createFromParcel(Parcel in) {
			return new RepIdSearchSuggestionsResponseModel(in);
		}

		@Override public RepIdSearchSuggestionsResponseModel[] newArray(int size) {
			return new RepIdSearchSuggestionsResponseModel[size];
		}
	};
}

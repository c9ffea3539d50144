/*
 * Module-level container for the list of location suggestions (city, district, state and country
 * entries) returned during the device activation search. It writes the list after the ModuleModel
 * fields when parceled and reads it back in the same order through
 * ActivateDeviceSuggestionsModel.CREATOR.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.searchsuggestions;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.activatedevice.ModuleModel;

import java.util.List;

public class ActivateDeviceSearchSuggestionsModel extends ModuleModel{
	private List<ActivateDeviceSuggestionsModel> suggestionsList;

	/**
	 * Getter for suggestionsList
	 * @return the suggestionsList
	 */
	public List<ActivateDeviceSuggestionsModel> getSuggestionsList() {
		return suggestionsList;
	}

	/**
	 * Setter for suggestionsList
	 * @param suggestionsList the suggestionsList to set
	 */
	public void setSuggestionsList(List<ActivateDeviceSuggestionsModel> suggestionsList) {
		this.suggestionsList = suggestionsList;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// A null list round-trips as null and an empty one as an empty list. On reading,
		// createTypedArrayList builds a new ArrayList, not the instance that was passed to the
		// setter.
		dest.writeTypedList(this.suggestionsList);
	}

	public ActivateDeviceSearchSuggestionsModel() {
		super();
	}

	protected ActivateDeviceSearchSuggestionsModel(Parcel in) {
		super(in);
		// This has to follow super(in) so the ModuleModel data is consumed first, matching the
		// order in which it was written.
		this.suggestionsList = in.createTypedArrayList(ActivateDeviceSuggestionsModel.CREATOR);
	}

	public static final Parcelable.Creator<ActivateDeviceSearchSuggestionsModel> CREATOR = new Parcelable.Creator<ActivateDeviceSearchSuggestionsModel>() {
		@Override
		public ActivateDeviceSearchSuggestionsModel createFromParcel(Parcel source) {
			return new ActivateDeviceSearchSuggestionsModel(source);
		}

		@Override
		public ActivateDeviceSearchSuggestionsModel[] newArray(int size) {
			return new ActivateDeviceSearchSuggestionsModel[size];
		}
	};
}

/*
 * Wraps a list of rep ID suggestion models in a module model so the list can be parceled along
 * with the base module fields. writeToParcel and the Parcel constructor both handle the base
 * fields first and the typed list after them.
 */
package com.cybemex.mobilefirst.visitus.models.repId;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

public class RepIdSearchSuggestionsModel extends ModuleModel {

	private List<RepIdSuggestionsModel> suggestionList;
	public RepIdSearchSuggestionsModel() {
		// no argument constructor
	}

	protected RepIdSearchSuggestionsModel(Parcel in) {
		super(in);
		// Each element is rebuilt through RepIdSuggestionsModel.CREATOR, which pairs with
		// writeTypedList in writeToParcel; keep the two in the same position.
		suggestionList = in.createTypedArrayList(RepIdSuggestionsModel.CREATOR);
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(suggestionList);
	}

	@Override public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<RepIdSearchSuggestionsModel> CREATOR = new Parcelable.Creator<RepIdSearchSuggestionsModel>() {
		@Override public RepIdSearchSuggestionsModel createFromParcel(Parcel in) {
			return new RepIdSearchSuggestionsModel(in);
		}

		@Override public RepIdSearchSuggestionsModel[] newArray(int size) {
			return new RepIdSearchSuggestionsModel[size];
		}
	};

	public List<RepIdSuggestionsModel> getSuggestionList() {
		return suggestionList;
	}

	public void setSuggestionList(List<RepIdSuggestionsModel> suggestionList) {
		this.suggestionList = suggestionList;
	}
}

/*
 * Holds the list of search suggestions for a store search and carries it through Android parcels.
 * ModuleModel's own state is written first and the suggestion list after it, and the parcel
 * constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.visitus.models.searchsuggestions;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

public class SearchSuggestionsModel extends ModuleModel {


    public static final Parcelable.Creator<SearchSuggestionsModel> CREATOR = new Parcelable.Creator<SearchSuggestionsModel>() {

        public SearchSuggestionsModel createFromParcel(Parcel source) {
            return new SearchSuggestionsModel(source);
        }

        public SearchSuggestionsModel[] newArray(int size) {
            return new SearchSuggestionsModel[size];
        }
    };

    private List<SuggestionsModel> suggestions;

    public SearchSuggestionsModel() {

    }

    /**
     * Reads must follow the order used by writeToParcel: superclass fields first, then the typed
     * list. A null list written by writeTypedList comes back as null.
     */
    protected SearchSuggestionsModel(Parcel in) {
        super(in);
        suggestions = in.createTypedArrayList(SuggestionsModel.CREATOR);
    }


    public List<SuggestionsModel> getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(List<SuggestionsModel> suggestions) {
        this.suggestions = suggestions;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(suggestions);
    }
}

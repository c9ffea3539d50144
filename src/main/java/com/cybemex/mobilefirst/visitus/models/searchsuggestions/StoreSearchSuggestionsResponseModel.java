/*
 * Wraps a store search suggestions response: a SearchSuggestionsModel plus an error flag, title
 * and message, on top of the BaseResponse page fields. buildResponseHandlingEven turns the
 * response into an event that places a StoreSearchSuggestionsFragment, built from this object, on
 * the back stack. Parcel writes and reads follow one fixed order: superclass state, suggestions,
 * error byte, title, message.
 */
package com.cybemex.mobilefirst.visitus.models.searchsuggestions;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.StoreSearchSuggestionsFragment;

public class StoreSearchSuggestionsResponseModel extends BaseResponse {

    public static final Parcelable.Creator<StoreSearchSuggestionsResponseModel> CREATOR = new Parcelable.Creator<StoreSearchSuggestionsResponseModel>() {

        public StoreSearchSuggestionsResponseModel createFromParcel(Parcel source) {
            return new StoreSearchSuggestionsResponseModel(source);
        }

        public StoreSearchSuggestionsResponseModel[] newArray(int size) {
            return new StoreSearchSuggestionsResponseModel[size];
        }
    };

    private SearchSuggestionsModel searchSuggestions;
    /**
     * Within this class, error, errorTitle and errorMessage are assigned only by the parcel
     * constructor.
     */
    private boolean error;
    private String errorTitle;
    private String errorMessage;

    public StoreSearchSuggestionsResponseModel(String pageType, String pageName, String pageTitle) {
        super(pageType, pageName, pageTitle);
    }

    public boolean isError() {
        return error;
    }

    public SearchSuggestionsModel getSearchSuggestions() {
        return searchSuggestions;
    }

    public void setSearchSuggestions(SearchSuggestionsModel searchSuggestions) {
        this.searchSuggestions = searchSuggestions;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this response both to the fragment factory and to the event as its source.
        return ResponseHandlingEvent
                .createReplaceFragmentEventInBackStack(StoreSearchSuggestionsFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.searchSuggestions, flags);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.error ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorTitle);
        dest.writeString(this.errorMessage);
    }

    /**
     * Reads must mirror writeToParcel field for field. Swapping the two readString calls would
     * silently swap the error title and message.
     */
    protected StoreSearchSuggestionsResponseModel(Parcel in) {
        super(in);
        this.searchSuggestions = in.readParcelable(SearchSuggestionsModel.class.getClassLoader());
        this.error = in.readByte() != 0;
        this.errorTitle = in.readString();
        this.errorMessage = in.readString();
    }
}

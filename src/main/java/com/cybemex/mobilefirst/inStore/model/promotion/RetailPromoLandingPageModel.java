package com.cybemex.mobilefirst.inStore.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.inStore.model.common.PageModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Page model for the Retail Promo landing screen.
 * Extends PageModel with search bar default text and a map of action buttons
 * (SearchButton, GridItemView, FilterButton, etc.).
 */
public class RetailPromoLandingPageModel extends PageModel {

    /** Action map key for opening the filter overlay. */
    public static final String OPEN_FILTER_ACTION = "FilterButton";
    /**
     * Same value as RetailPromoFilterPageModel.TAG.
     */
    public static final String TAG = "RETAIL_PROMO";

    /** Placeholder text for the search input. */
    private String searchBarDefault;
    /** Map of action keys to Action objects (e.g. SearchButton, GridItemView, FilterButton). */
    private Map<String, Action> actionMap;

    private String noResultsHeader;
    private String noResultsFooter;

    public RetailPromoLandingPageModel(String pageType, String pageTitle) {
        super(pageType, pageTitle);
        // Created here so setAction and the action getters work on a new instance right away.
        actionMap = new HashMap<>();
    }

    /**
     * Reads the base fields, then the search text, then the action map, then the no-results
     * header and footer, in the same order as writeToParcel.
     */
    protected RetailPromoLandingPageModel(Parcel in) {
        super(in);
        searchBarDefault = in.readString();
        // Gives null if a null map was written. The action getters then throw
        // NullPointerException, and setAction stores nothing.
        actionMap = in.readHashMap(Action.class.getClassLoader());
        noResultsHeader = in.readString();
        noResultsFooter = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(searchBarDefault);
        dest.writeMap(actionMap);
        dest.writeString(noResultsHeader);
        dest.writeString(noResultsFooter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RetailPromoLandingPageModel> CREATOR = new Creator<RetailPromoLandingPageModel>() {
        @Override
        public RetailPromoLandingPageModel createFromParcel(Parcel in) {
            return new RetailPromoLandingPageModel(in);
        }

        @Override
        public RetailPromoLandingPageModel[] newArray(int size) {
            return new RetailPromoLandingPageModel[size];
        }
    };

    public static Creator<RetailPromoLandingPageModel> getCREATOR() {
        return CREATOR;
    }



    public String getSearchBarDefault() {
        return searchBarDefault;
    }

    public void setSearchBarDefault(String searchBarDefault) {
        this.searchBarDefault = searchBarDefault;
    }

    public Action getSearchButton() {
        // Null when no SearchButton action was supplied.
        return actionMap.get("SearchButton");
    }

    public Action getGridItemView() {
        return actionMap.get("GridItemView");
    }
    public String getNoResultsFooter() {
        return noResultsFooter;
    }

    public void setNoResultsFooter(String noResultsFooter) {
        this.noResultsFooter = noResultsFooter;
    }

    public String getNoResultsHeader() {
        return noResultsHeader;
    }

    public void setNoResultsHeader(String noResultsHeader) {
        this.noResultsHeader = noResultsHeader;
    }

    public Action getFilterButton() {
        // Null when no FilterButton action was supplied.
        if (actionMap.containsKey(OPEN_FILTER_ACTION)) {
            return actionMap.get(OPEN_FILTER_ACTION);
        }
        return null;
    }

    public void setAction(String actionKey, Action action) {
        if (actionMap != null) {
            // Putting a key that already exists replaces its previous action.
            actionMap.put(actionKey, action);
        }
    }

    public static String getTAG() {
        return TAG;
    }
}

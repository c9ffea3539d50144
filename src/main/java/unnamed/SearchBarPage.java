/*
 * BasePage7 model that adds the search bar placeholder text read from "searchBarPlaceHolder". Gson
 * fills it, and there is no setter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Search Bar Data
 */
public class SearchBarPage extends BasePage7 {

    @Expose
    @SerializedName("searchBarPlaceHolder")
    private String searchBarPlaceHolder;

    public String getSearchBarPlaceHolder() {
        return searchBarPlaceHolder;
    }
}

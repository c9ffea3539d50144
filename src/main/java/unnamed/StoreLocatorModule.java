/*
 * Module map of a store locator response. It holds the searched location under "searchedInput" and
 * the store list under "storeLocator".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Store locator 
 */
public class StoreLocatorModule {

    @SerializedName("searchedInput")
    private SearchedInputModule searchedInput;
    @SerializedName("storeLocator")
    private StoreListPage storeLocator;

    public StoreListPage getStoreLocator() {
        return storeLocator;
    }

    public SearchedInputModule getSearchedInput() {
        return searchedInput;
    }
}

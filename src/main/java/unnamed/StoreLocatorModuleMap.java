/*
 * Wraps the storeLocator key as a StoreListPage, which is null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class StoreLocatorModuleMap extends ButtonResponse {
    @SerializedName("storeLocator")
    private StoreListPage storeLocator;

    public StoreListPage getStoreLocator() {
        return storeLocator;
    }
}

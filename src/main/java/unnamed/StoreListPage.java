/*
 * ButtonResponse extended with the list of StoreDetails read from the JSON key "stores".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Models store related list data
 */
public class StoreListPage extends ButtonResponse {

    @SerializedName("stores")
    private List<StoreDetails> stores;

    public List<StoreDetails> getStores() {
        return stores;
    }
}

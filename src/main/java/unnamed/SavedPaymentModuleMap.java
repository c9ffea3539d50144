/*
 * Wraps the SavedPaymentList key as a SavedPaymentList3, which is null when that key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SavedPaymentModuleMap {
    @SerializedName("SavedPaymentList")
    private SavedPaymentList3 savedPaymentList;

    public SavedPaymentList3 getSavedPaymentList() {
        return savedPaymentList;
    }
}

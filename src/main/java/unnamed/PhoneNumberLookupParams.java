package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that loads the number the customer picked from the offered list, for the purchase.
 */
public class PhoneNumberLookupParams {

    @SerializedName("selectedNumber")
    private final String selectedNumber;

    public PhoneNumberLookupParams(String selectedNumber) {
        this.selectedNumber = selectedNumber;
    }

    public String getSelectedNumber() {
        return selectedNumber;
    }
}

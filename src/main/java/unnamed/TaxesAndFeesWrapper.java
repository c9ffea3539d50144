/*
 * Outer object through which Gson reaches a taxes page under a single key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TaxesAndFeesWrapper {

    @SerializedName("taxesAndFeesPR")
    private PrepayPage taxesAndFeesPR;


    public PrepayPage getTaxesAndFeesPR() {
        return taxesAndFeesPR;
    }

}

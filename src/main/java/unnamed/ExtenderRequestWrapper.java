/*
 * Nests a ParentalTimeSlot under RequestParams, the same envelope key the other request wrappers
 * in this package use.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ExtenderRequestWrapper {
    @SerializedName("RequestParams")
    private ParentalTimeSlot requestParams;

    public void setRequestParams(ParentalTimeSlot requestParams) {
        this.requestParams = requestParams;
    }
}

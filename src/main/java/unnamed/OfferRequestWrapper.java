/*
 * Wraps OfferRequestParams under "RequestParams", giving a body of the form
 * {"RequestParams":{"offerId":...}}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OfferRequestWrapper {
    @SerializedName("RequestParams")
    private final OfferRequestParams requestParams;

    public OfferRequestWrapper(OfferRequestParams requestParams) {
        this.requestParams = requestParams;
    }
}

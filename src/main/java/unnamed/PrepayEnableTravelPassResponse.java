/*
 * Gson fills these four fields from the top-level ResponseInfo, Page, PageMap and ModuleMap keys
 * of the reply. A key missing from the JSON leaves its field null, so every getter can return
 * null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target for the enable-travel-pass response: its page, page map and module map.
 */
public class PrepayEnableTravelPassResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private TermsAndImageInfo termsAndImageInfo;

    /**
     * The field names differ from the JSON keys. Only the SerializedName value decides which key
     * fills which field, so renaming a field here does not change parsing.
     */
    @SerializedName("PageMap")
    private TravelPassActions travelPassActions;

    @SerializedName("ModuleMap")
    private TravelPassResponse travelPassResponse;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public TermsAndImageInfo getTermsAndImageInfo() {
        return termsAndImageInfo;
    }

    public TravelPassActions getTravelPassActions() {
        return travelPassActions;
    }

    public TravelPassResponse getTravelPassResponse() {
        return travelPassResponse;
    }
}

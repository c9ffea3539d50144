/*
 * Gson envelope whose "confirmChangeMDNRequest" key carries a ClearSpotConfirmation, read back
 * only through its getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ChangeMdnRequestWrapper {
    @SerializedName("confirmChangeMDNRequest")
    private ClearSpotConfirmation confirmChangeMDNRequest;

    public ClearSpotConfirmation getConfirmChangeMDNRequest() {
        return confirmChangeMDNRequest;
    }
}

package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request params of the add-line activation step that identifies the device by its scanned SIM
 * id, with the account it is added to.
 */
public class ScanSimIdRequestParams {
    @SerializedName("simId")
    private String simId;

    @SerializedName("accountNumber")
    private String accountNumber;

    public ScanSimIdRequestParams(String simId, String accountNumber) {
        this.simId = simId;
        this.accountNumber = accountNumber;
    }
}

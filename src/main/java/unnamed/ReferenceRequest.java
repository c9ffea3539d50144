package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Write-only payload carrying the reference of a payment.
 */
public class ReferenceRequest extends BaseResult {

    @SerializedName("reference")
    private String reference;

    public void setReference(String reference) {
        this.reference = reference;
    }
}

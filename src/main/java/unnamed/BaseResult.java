/*
 * Base for the payment payloads that PaymentRequestWrapper can hold, adding the same two error
 * fields as BaseRequest3 but as a separate type, so neither base can stand in for the other.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BaseResult {
    @SerializedName("pieEncryptionError")
    private String pieEncryptionError = "";
    @SerializedName("pieEncryptionErrorCode")
    private int pieEncryptionErrorCode = 0;

    public void setPieEncryptionError(String pieEncryptionError) {
        this.pieEncryptionError = pieEncryptionError;
    }

    public void setPieEncryptionErrorCode(int pieEncryptionErrorCode) {
        this.pieEncryptionErrorCode = pieEncryptionErrorCode;
    }
}

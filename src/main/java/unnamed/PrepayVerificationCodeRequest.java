/*
 * Single-field request body: Gson serializes the caller's verification code under
 * verificationCode, and the field is also marked Expose.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepayVerificationCodeRequest {
    @SerializedName("verificationCode")
    @Expose
    private String verificationCode;

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}

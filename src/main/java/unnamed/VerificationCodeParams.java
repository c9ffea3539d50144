/*
 * Wraps one verification code that is set only through the constructor, so each code needs a new
 * instance.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationCodeParams {

    @Expose
    @SerializedName("verificationCode")
    private String verificationCode;

    public VerificationCodeParams(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}

/*
 * Request body built with setters and serialized by Gson. Several Java field names differ from
 * their JSON keys: newPassword is sent as newPwd, reNewPassword as reNewPwd, smsCode as sms_code
 * and accountPin as acctpin.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepayCredentialRequest {
    @SerializedName("mdn")
    private String mdn;
    @SerializedName("accSecCode")
    private String accSecCode;
    @SerializedName("sms_code")
    private String smsCode;
    @SerializedName("answer")
    private String answer;
    @SerializedName("newPwd")
    private String newPassword;
    @SerializedName("reNewPwd")
    private String reNewPassword;
    /**
     * Only this field carries Expose, so a Gson instance that excludes fields without Expose would
     * write acctpin alone.
     */
    @SerializedName("acctpin")
    @Expose
    private String accountPin;

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public void setAccSecCode(String accSecCode) {
        this.accSecCode = accSecCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setReNewPassword(String reNewPassword) {
        this.reNewPassword = reNewPassword;
    }

    public void setAccountPin(String accountPin) {
        this.accountPin = accountPin;
    }
}

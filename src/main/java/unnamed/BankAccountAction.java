/*
 * Gson payload extending BaseRequest3 that names a bank account by account and routing number,
 * with a nickname, an action string and a type, plus the two inherited error fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BankAccountAction extends BaseRequest3 {
    /**
     * The Java field accountNumber is written under the key bankAccountNumber, so renaming the
     * field leaves the JSON unchanged, but editing the annotation changes it.
     */
    @SerializedName("bankAccountNumber")
    private String accountNumber;
    @SerializedName("action")
    private String action;
    @SerializedName("bankRoutingNumber")
    private String bankRoutingNumber;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("type")
    private String type;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankRoutingNumber(String bankRoutingNumber) {
        this.bankRoutingNumber = bankRoutingNumber;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setType(String type) {
        this.type = type;
    }
}

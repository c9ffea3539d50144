/*
 * Gson payload extending BaseRequest3 that pairs bank account and routing numbers and a nickname
 * with an autopay flag, so its JSON also carries the two inherited error fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BankAutopayRequest extends BaseRequest3 {
    @SerializedName("bankAccountNumber")
    private String accountNumber;
    /**
     * Primitive boolean, so it is never null and reads false unless setAutopayIndicator(true) is
     * called.
     */
    @SerializedName("autopayIndicator")
    private boolean autopayIndicator;
    @SerializedName("bankRoutingNumber")
    private String bankRoutingNumber;
    @SerializedName("nickName")
    private String nickName;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankRoutingNumber(String bankRoutingNumber) {
        this.bankRoutingNumber = bankRoutingNumber;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAutopayIndicator(boolean autopayIndicator) {
        this.autopayIndicator = autopayIndicator;
    }
}

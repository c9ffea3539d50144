/*
 * Holds a bank-account payment method as Gson-annotated fields, each written under the JSON key
 * given in its SerializedName. It extends BaseResult and declares setters but no getters, so
 * callers fill the values in and the object is read back through serialization.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BankAccountPaymentMethod extends BaseResult {

    /**
     * The Java name accountNumber maps to the JSON key bankAccountNumber, so renaming the field
     * leaves the serialized key unchanged.
     */
    @SerializedName("bankAccountNumber")
    private String accountNumber;
    @SerializedName("savePaymentMethod")
    private String savePaymentMethod;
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

    public void setSavePaymentMethod(String savePaymentMethod) {
        this.savePaymentMethod = savePaymentMethod;
    }

    public void setNickName(String nickname) {
        this.nickName = nickname;
    }

    public void setType(String type) {
        this.type = type;
    }
}

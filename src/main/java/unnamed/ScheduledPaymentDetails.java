/*
 * Standalone Gson payload describing one scheduled payment for DetailsWrapper, with every value,
 * including the amount and the disable marker, held as a String. Beside the confirmation number,
 * amount, date, account number and card number and type, it carries a label, an image name and a
 * nickname; it has no error fields and no equals of its own.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ScheduledPaymentDetails {
    /**
     * A String rather than a boolean, so callers choose its textual form.
     */
    @SerializedName("disable")
    private String disable;
    @SerializedName("confirmationNumber")
    private String confirmationNumber;
    /**
     * Text here, unlike the double paymentAmount in the BaseResult payloads, so number formatting
     * such as decimal places is fixed by whoever calls the setter.
     */
    @SerializedName("paymentAmount")
    private String paymentAmount;
    @SerializedName("imageName")
    private String imageName;
    /**
     * Key is acctNumber, not the bankAccountNumber used by the other payloads.
     */
    @SerializedName("acctNumber")
    private String acctNumber;
    /**
     * Card fields sit beside acctNumber, and nothing here requires one kind or the other.
     */
    @SerializedName("creditCardNumber")
    private String creditCardNumber;
    @SerializedName("creditCardType")
    private String creditCardType;
    @SerializedName("paymentDate")
    private String paymentDate;
    @SerializedName("label")
    private String label;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("type")
    private String type;

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setAcctNumber(String acctNumber) {
        this.acctNumber = acctNumber;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }
}

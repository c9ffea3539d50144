/*
 * Gson payload extending BaseRequest3 that pairs card details, CVC, ZIP code and nickname with a
 * save-method string and a primitive autopay flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardAutopayRequest extends BaseRequest3 {
    @SerializedName("cardNumber")
    private String cardNumber;
    /**
     * Written as expiryDate; unlike CardActionRequest there are no separate month and year keys.
     */
    @SerializedName("expiryDate")
    private String expirationDate;
    /**
     * Key is the lowercase istokenized, and the value is a String, not a boolean.
     */
    @SerializedName("istokenized")
    private String tokenized;
    @SerializedName("savePaymentMethod")
    private String savePaymentMethod;
    /**
     * Primitive boolean, so it reads false unless setAutopayIndicator(true) is called and is never
     * left out as null.
     */
    @SerializedName("autopayIndicator")
    private boolean autopayIndicator;
    @SerializedName("cvc")
    private String cvc;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("zipCode")
    private String zipCode;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setSavePaymentMethod(String savePaymentMethod) {
        this.savePaymentMethod = savePaymentMethod;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAutopayIndicator(boolean autopayIndicator) {
        this.autopayIndicator = autopayIndicator;
    }

    public void setTokenized(String tokenized) {
        this.tokenized = tokenized;
    }
}

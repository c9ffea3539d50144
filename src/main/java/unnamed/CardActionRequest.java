/*
 * Gson payload extending BaseRequest3 that describes a card and an action on it; expiry can be
 * sent both as one date string and as separate month and year strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardActionRequest extends BaseRequest3 {
    @SerializedName("action")
    private String action;
    @SerializedName("cardNumber")
    private String cardNumber;
    /**
     * The field expirationDate is written under the key expiryDate, so the JSON name differs from
     * the Java name.
     */
    @SerializedName("expiryDate")
    private String expirationDate;
    /**
     * Year and month are separate keys from expiryDate; nothing here fills them from
     * expirationDate or the reverse, so callers set each one they need.
     */
    @SerializedName("expiryYear")
    private String expiryYear;
    @SerializedName("expiryMonth")
    private String expiryMonth;
    /**
     * Sent under the lowercase key istokenized as a String, not a boolean; the caller decides its
     * textual form.
     */
    @SerializedName("istokenized")
    private String tokenized;
    @SerializedName("cvc")
    private String cvc;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("type")
    private String type;
    @SerializedName("zipCode")
    private String zipCode;

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setTokenized(String tokenized) {
        this.tokenized = tokenized;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}

/*
 * Gson-annotated request body for a card payment. It carries the card details, the billing
 * address, a save-card choice, BIN-processing event results and a JWT. Fields are private and have
 * setters but no getters, so a caller fills the object field by field and serialization reads it
 * through the annotations.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardPaymentRequest2 {

    /**
     * Booleans default to false, so cardinalInit and both BIN event flags are sent as false unless
     * a setter is called.
     */
    @SerializedName("cardinalInit")
    private boolean cardinalInit;

    @SerializedName("cardNumber")
    private String cardNumber;

    @SerializedName("expiryYear")
    private String expiryYear;

    /**
     * Expiry month and year are strings, so the exact text set, including any leading zero, is
     * what gets serialized.
     */
    @SerializedName("expiryMonth")
    private String expiryMonth;

    @SerializedName("cardHolderName")
    private String cardHolderName;

    @SerializedName("cvc")
    private String cvc;

    @SerializedName("billingAddress1")
    private String billingAddress1;


    /**
     * saveCard is a String, not a boolean, so the caller picks the exact text that is sent.
     */
    @SerializedName("saveCard")
    private String saveCard;

    @SerializedName("billingCity")
    private String billingCity;

    @SerializedName("billingState")
    private String billingState;

    @SerializedName("billingZipCode")
    private String billingZipCode;

    /**
     * Serialized under the annotation's key exactly as written, not under the field name.
     */
    @SerializedName("binProcessEventSucess")
    private boolean binProcessEventSuccess;


    @SerializedName("binProcessEventTime")
    private String binProcessEventTime;

    @SerializedName("binProcessEventTimedOut")
    private boolean binProcessEventTimedOut;

    /**
     * Sent under the key JWToken, which differs in case from the field name.
     */
    @SerializedName("JWToken")
    private String jwToken;

    public void setCardinalInit(boolean cardinalInit) {
        this.cardinalInit = cardinalInit;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }


    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }


    public void setCvc(String cvc) {
        this.cvc = cvc;
    }


    public void setBillingAddress1(String billingAddress1) {
        this.billingAddress1 = billingAddress1;
    }


    public void setSaveCard(String saveCard) {
        this.saveCard = saveCard;
    }


    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }


    public void setBillingState(String billingState) {
        this.billingState = billingState;
    }


    public void setBillingZipCode(String billingZipCode) {
        this.billingZipCode = billingZipCode;
    }


    public void setBinProcessEventSuccess(boolean binProcessEventSuccess){
        this.binProcessEventSuccess = binProcessEventSuccess;
    }


    public void setBinProcessEventTime(String binProcessEventTime) {
        this.binProcessEventTime = binProcessEventTime;
    }

    public void setBinProcessEventTimedOut(boolean binProcessEventTimedOut) {
        this.binProcessEventTimedOut = binProcessEventTimedOut;
    }

    /**
     * Writes the same cardinalInit field as setCardinalInit, so the two setters are
     * interchangeable and the later call wins.
     */
    public void setCardinalInitFlag(boolean cardinalInitFlag) {
        this.cardinalInit = cardinalInitFlag;
    }

    public void setJwToken(String jwToken) {
        this.jwToken = jwToken;
    }
}

package com.cybemex.mobilefirst.prepay_purchasing.models.payment;

/**
 * The card a prepay purchase pays with, as the add-card screen fills it in and the add-card
 * presenter sends it: number, expiry, security code, zip, token, brand and the encryption and
 * auto-pay flags.
 */
public class PrepayAddCreditCardReqModel {
    private String cardNumber;
    private String expirationMonth;
    private String expirationYear;
    private String cvc;
    private String zipCode;
    private String cardToken;
    private String cardBrand;
    private String encryptedFlag;
    private boolean autoPayChecked;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExpiryMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public String getExpiryYear() {
        return expirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getCvc() {
        return cvc;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    /**
     * The card brand, sent as the credit card type.
     */
    public String getCreditCardType() {
        return cardBrand;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    /**
     * "true" when the card number and security code hold encrypted values.
     */
    public String getCcpieEncryptionSuccess() {
        return encryptedFlag;
    }

    public void setEncryptedFlag(String encryptedFlag) {
        this.encryptedFlag = encryptedFlag;
    }

    /**
     * The last four characters of the card number, the whole number when it is shorter, or null
     * when there is none.
     */
    public String getLastFourDigits() {
        if (cardNumber == null) {
            return null;
        }
        return cardNumber.length() > 4 ? cardNumber.substring(cardNumber.length() - 4) : cardNumber;
    }

    public boolean isAutoPay() {
        return autoPayChecked;
    }

    public void setAutoPayChecked(boolean autoPayChecked) {
        this.autoPayChecked = autoPayChecked;
    }
}

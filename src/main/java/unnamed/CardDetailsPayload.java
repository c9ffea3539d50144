/*
 * Gson model of a payment card form. It carries the current card values (number, holder name,
 * expiration, billing address, wallet key), the option lists for the month, year and state
 * pickers, and a label plus an error label for each input, together with the fields BaseModule
 * maps. Every field maps one JSON key and is exposed by a plain getter, so a key missing from the
 * payload leaves its getter returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardDetailsPayload extends BaseModule
{


    /**
     * Raw string from the payload; this class does no masking or formatting of it.
     */
    @SerializedName("cardNumber")
    private String cardNumber;

    /**
     * Picker options for the expiration month, built by Gson from a JSON array of strings in array
     * order.
     */
    @SerializedName("months")
    List<String> months;

    /**
     * Expiration arrives as a single string; this class does not split it or match it against the
     * months and years lists.
     */
    @SerializedName("expiration")
    String expiration;

    @SerializedName("billingAddressLbl")
    String billingAddressLbl;

    @SerializedName("billingInfoLbl")
    String billingInfoLbl;

    @SerializedName("expirationErrLbl")
    String expirationErrLbl;

    @SerializedName("cardHolderNameErrLbl")
    String cardHolderNameErrLbl;

    @SerializedName("expirationLbl")
    String expirationLbl;

    @SerializedName("paymentNickNameLbl")
    String paymentNickNameLbl;

    @SerializedName("billingStateLbl")
    String billingStateLbl;

    /**
     * Kept as an opaque string and only returned by getWalletKey.
     */
    @SerializedName("walletKey")
    String walletKey;

    /**
     * Option list for the state picker; the current selection arrives separately in billingState.
     */
    @SerializedName("states")
    List<String> states;

    @SerializedName("years")
    List<String> years;

    /**
     * Nested object read from the "ScanCCPR" key, null when the payload omits it.
     */
    @SerializedName("ScanCCPR")
    private ScanCreditCard scanCCPR;

    @SerializedName("cardHolderName")
    String cardHolderName;


    /**
     * Each address line is its own key; a line the payload leaves out stays null.
     */
    @SerializedName("billingAddress1")
    String billingAddress1;

    @SerializedName("billingCity")
    String billingCity;

    @SerializedName("billingState")
    String billingState;

    @SerializedName("billingAddress2")
    String billingAddress2;

    /**
     * Error labels like this one are text only; no validation logic lives in this class.
     */
    @SerializedName("cardNumErrLbl")
    String cardNumErrLbl;

    @SerializedName("billingAddress2Lbl")
    String billingAddress2Lbl;

    @SerializedName("cvcErrLbl")
    String cvcErrLbl;

    @SerializedName("billingCityErrLbl")
    String billingCityErrLbl;

    @SerializedName("cardNumLbl")
    String cardNumLbl;

    @SerializedName("billingStateErrLbl")
    String billingStateErrLbl;

    @SerializedName("billingAddressErrLbl")
    String billingAddressErrLbl;

    @SerializedName("cardHolderNameLbl")
    String cardHolderNameLbl;

    @SerializedName("billingZipCodeLbl")
    String billingZipCodeLbl;

    @SerializedName("cardInfoLbl")
    String cardInfoLbl;

    /**
     * Like cardNumber and scanCCPR this field is private, yet Gson still fills it by reflection;
     * the package-private fields can also be read directly inside the package.
     */
    @SerializedName("cvcLbl")
    private String cvcLbl;

    @SerializedName("billingZipCodeErrLbl")
    String billingZipCodeErrLbl;

    @SerializedName("billingCityLbl")
    String billingCityLbl;




    public ScanCreditCard getScanCCPR()
    {
        return scanCCPR;
    }

    public String getBillingAddress2()
    {
        return billingAddress2;
    }

    /**
     * Getters hand back the stored references, so a caller that edits a returned list edits this
     * payload's own list.
     */
    public List<String> getYears()
    {
        return years;
    }

    public List<String> getMonths()
    {
        return months;
    }

    public String getExpiration()
    {
        return expiration;
    }

    public String getBillingAddress1()
    {
        return billingAddress1;
    }

    public String getCardHolderName()
    {
        return cardHolderName;
    }

    public String getBillingState()
    {
        return billingState;
    }

    public String getBillingCity()
    {
        return billingCity;
    }

    public List<String> getStates()
    {
        return states;
    }

    public String getWalletKey()
    {
        return walletKey;
    }

    public String getCvcLbl()
    {
        return cvcLbl;
    }

    public String getCardNumber()
    {
        return cardNumber;
    }

    public String getCardNumErrLbl()
    {
        return cardNumErrLbl;
    }

    public String getBillingAddress2Lbl()
    {
        return billingAddress2Lbl;
    }

    public String getCvcErrLbl()
    {
        return cvcErrLbl;
    }

    public String getBillingCityErrLbl()
    {
        return billingCityErrLbl;
    }

    public String getCardNumLbl()
    {
        return cardNumLbl;
    }

    public String getBillingStateErrLbl()
    {
        return billingStateErrLbl;
    }

    public String getBillingAddressErrLbl()
    {
        return billingAddressErrLbl;
    }

    public String getCardHolderNameLbl()
    {
        return cardHolderNameLbl;
    }

    public String getBillingZipCodeLbl()
    {
        return billingZipCodeLbl;
    }

    public String getCardInfoLbl()
    {
        return cardInfoLbl;
    }

    public String getBillingZipCodeErrLbl()
    {
        return billingZipCodeErrLbl;
    }

    public String getBillingCityLbl()
    {
        return billingCityLbl;
    }

    public String getBillingAddressLbl()
    {
        return billingAddressLbl;
    }

    public String getBillingInfoLbl()
    {
        return billingInfoLbl;
    }

    public String getExpirationErrLbl()
    {
        return expirationErrLbl;
    }

    public String getCardHolderNameErrLbl()
    {
        return cardHolderNameErrLbl;
    }

    public String getExpirationLbl()
    {
        return expirationLbl;
    }

    public String getPaymentNickNameLbl()
    {
        return paymentNickNameLbl;
    }

    public String getBillingStateLbl()
    {
        return billingStateLbl;
    }
}

/*
 * Describes one reward element as a set of optional sections: header, details, images, location,
 * legal text, code, bar code, pin, how-to-use content, buttons, transactions, travel pass data,
 * toggles, a calendar and sticky buttons. Gson fills only the sections present in the JSON and
 * leaves the rest null, so callers check each one. rewardOrder lists section names as strings that
 * a caller can use to arrange the sections; nothing here links those strings to the fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardElement {

    @SerializedName("header")
    private RewardDetailCard header;
    @SerializedName("details")
    private RewardDetails details;
    @SerializedName("secondaryImage")
    private SecondaryImageSection secondaryImage;
    /**
     * A LocationSection, whose showStaticMap defaults to false when its key is absent.
     */
    @SerializedName("location")
    private LocationSection location;
    @SerializedName("legalDisclaimer")
    private LegalMessage legalDisclaimer;
    @SerializedName("code")
    private CodeSection code;
    @SerializedName("barCode")
    private BarCodePage barCode;
    @SerializedName("pin")
    private PinSection pin;
    @SerializedName("codePin")
    private CodePinSection codePin;
    @SerializedName("informational")
    private TemplatePage informational;
    /**
     * One of three HowToUsePage fields, filled from the howToUse, barCodeHowToUse and
     * howToUseLinks keys; each is read separately.
     */
    @SerializedName("howToUse")
    private HowToUsePage howToUse;
    @SerializedName("barCodeHowToUse")
    private HowToUsePage barCodeHowToUse;
    /**
     * Shares the ActionTemplate type with faqLink but comes from its own key.
     */
    @SerializedName("singleButtonRow")
    private ActionTemplate singleButtonRow;
    /**
     * Plain strings with no link checked here to the section fields; an unknown name in the list
     * is simply another string.
     */
    @SerializedName("rewardOrder")
    private List<String> rewardOrder;
    @SerializedName("actionLink")
    private TitledAction actionLink;
    /**
     * Uses the same TransactionHeader type as transactionHeader below, but is filled from a
     * different key.
     */
    @SerializedName("titleAndDescription")
    private TransactionHeader titleAndDescription;
    @SerializedName("transactionHeader")
    private TransactionHeader transactionHeader;
    /**
     * Each entry is a Transaction whose fields are all strings; the list is null if the key is
     * absent.
     */
    @SerializedName("transactions")
    private List<Transaction> transactions;
    @SerializedName("travelPassData")
    private TravelPassData travelPassData;
    @SerializedName("faqLink")
    private ActionTemplate faqLink;
    @SerializedName("howToUseLinks")
    private HowToUsePage howToUseLinks;
    @SerializedName("toggleButtonSection")
    private ToggleButtonSection toggleButtonSection;
    /**
     * The JSON key is spelled as written here and must match exactly for the calendar section to
     * load.
     */
    @SerializedName("calenderSection")
    private CalenderSection calenderSection;
    @SerializedName("stickyButtons")
    private TemplateModel stickyButtons;

    public RewardDetailCard getHeader() {
        return header;
    }

    public RewardDetails getDetails() {
        return details;
    }

    public SecondaryImageSection getSecondaryImage() {
        return secondaryImage;
    }

    public LocationSection getLocation() {
        return location;
    }

    public LegalMessage getLegalDisclaimer() {
        return legalDisclaimer;
    }

    public HowToUsePage getHowToUse() {
        return howToUse;
    }

    public ActionTemplate getSingleButtonRow() {
        return singleButtonRow;
    }

    public List<String> getRewardOrder() {
        return rewardOrder;
    }

    public CodeSection getCode() {
        return code;
    }

    public BarCodePage getBarCode() {
        return barCode;
    }

    public PinSection getPin() {
        return pin;
    }

    public TemplatePage getInformational() {
        return informational;
    }

    public CodePinSection getCodePin() {
        return codePin;
    }

    public TitledAction getActionLink() {
        return actionLink;
    }

    public HowToUsePage getBarCodeHowToUse() {
        return barCodeHowToUse;
    }

    public TransactionHeader getTitleAndDescription() {
        return titleAndDescription;
    }

    public TransactionHeader getTransactionHeader() {
        return transactionHeader;
    }

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public TravelPassData getTravelPassData() {
        return travelPassData;
    }

    public ActionTemplate getFaqLink() {
        return faqLink;
    }

    public HowToUsePage getHowToUseLinks() {
        return howToUseLinks;
    }

    public ToggleButtonSection getToggleButtonSection() {
        return toggleButtonSection;
    }

    public CalenderSection getCalenderSection() {
        return calenderSection;
    }

    public TemplateModel getStickyButtons() {
        return stickyButtons;
    }
}

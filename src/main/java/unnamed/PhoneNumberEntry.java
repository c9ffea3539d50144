/*
 * Input module holding an entered value with its label and error label, a selected mdn label pair,
 * a prompt message and a list of phone numbers, all read by Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhoneNumberEntry extends BaseModule {
    /**
     * One field serves zip code, phone number and PIN payloads: whichever of the three keys is
     * present fills label. If several are present, the last one read wins.
     */
    @SerializedName(value = "zipCodeLbl", alternate = {"phoneNumberLbl", "pinLbl"})
    private String label;
    @SerializedName(value = "zipCodeErrLbl", alternate = {"phoneNumberErrLbl", "pinErrLbl"})
    private String errorLabel;
    @SerializedName("selectedMdnLbl")
    String selectedMdnLabel;
    @SerializedName("selectedMdnErrLbl")
    private String selectedMdnErrLabel;
    /**
     * Read from the phoneNumber key only; the label alternates above do not apply to it.
     */
    @SerializedName("phoneNumber")
    private String value;
    @SerializedName("enterPhoneNumberMsg")
    private String enterPhoneNumberMsg;
    @SerializedName("phoneNumbers")
    private List<String> phoneNumbers;

    public String getSelectedMdnLabel() {
        return selectedMdnLabel;
    }

    public String getSelectedMdnErrLabel() {
        return selectedMdnErrLabel;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public String getLabel() {
        return label;
    }

    public String getErrorLabel() {
        return errorLabel;
    }

    public String getEnterPhoneNumberMsg() {
        return enterPhoneNumberMsg;
    }

    public String getValue() {
        return value;
    }
}

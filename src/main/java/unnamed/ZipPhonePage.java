/*
 * Gson model of a page asking for a zip code and a phone number. Each of the two fields has flat
 * label and error strings as well as an InputFieldConfig with key, label, value, regex and error
 * text. The page also carries a list of phone numbers, a button map and a flag that disables the
 * phone field. It is read through ZipPhonePageWrapper's "Page" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

public class ZipPhonePage {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("parentPageType")
    private String parentPageType;

    @SerializedName("title")
    private String title;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("zipCodeLbl")
    private String zipCodeLbl;

    @SerializedName("zipCodeErrMsg")
    private String zipCodeErrMsg;

    @SerializedName(value = "message")
    private String message;

    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    @SerializedName("zipCodeMap")
    private InputFieldConfig zipCodeMap;

    @SerializedName("phoneNumberMap")
    private InputFieldConfig phoneNumberMap;

    /**
     * A missing key leaves this list null, not empty.
     */
    @SerializedName(value = "phoneNumberList")
    private List<String> phoneNumberList;

    /**
     * A primitive boolean, so a missing key leaves it false and the phone field is not disabled.
     */
    @SerializedName("disablePhoneNumberField")
    private boolean disablePhoneNumberField;

    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }


    public String getPageType() {
        return pageType;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getMessage() {
        return message;
    }

    public String getZipCodeLbl() {
        return zipCodeLbl;
    }

    public String getZipCodeErrMsg() {
        return zipCodeErrMsg;
    }

    public InputFieldConfig getZipCodeMap() {
        return zipCodeMap;
    }

    public InputFieldConfig getPhoneNumberMap() {
        return phoneNumberMap;
    }

    public List<String> getPhoneNumberList() {
        return phoneNumberList;
    }

    public boolean getDisablePhoneNumberField() {
        return disablePhoneNumberField;
    }
}

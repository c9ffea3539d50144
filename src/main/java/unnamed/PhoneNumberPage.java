/*
 * Gson model of a page for choosing or entering a phone number. It holds heading strings, a label
 * and error message for the number field, a button map, and a list of number strings. Fields bind
 * to JSON keys by @SerializedName and are read only through getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.ArrayList;
import java.util.Map;

public class PhoneNumberPage {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("parentPageType")
    private String parentPageType;

    @SerializedName("title")
    private String title;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("phoneNumberLbl")
    private String phoneNumberLbl;

    @SerializedName("phoneNumberErrMsg")
    private String phoneNumberErrMsg;

    @SerializedName(value = "message")
    private String message;

    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    /**
     * Gson fills this from "npaNxxList", or from "newMDNList" when that key is absent. If both
     * keys appear, the one that comes later in the JSON wins.
     */
    @SerializedName(value = "npaNxxList", alternate = {"newMDNList"})
    private ArrayList<String> npaNxxList;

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

    public String getPhoneNumberLbl() {
        return phoneNumberLbl;
    }

    public String getPhoneNumberErrMsg() {
        return phoneNumberErrMsg;
    }

    public ArrayList<String> getNpaNxxList() {
        return npaNxxList;
    }
}

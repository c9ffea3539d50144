/*
 * Gson model of an address form page: labels, error messages, contact details, a list of states
 * and a nested billing address, all filled from JSON and read through getters only. Any field
 * whose key is missing from the JSON stays null. Nested values, the Address6 and the ActionMap
 * entries of the button map, are parsed by Gson into those types.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.List;
import java.util.Map;

public class AddressFormPage {

    @Expose
    @SerializedName("pageType")
    private String pageType;


    /**
     * Gson reads this map from either "ButtonMap" or "buttonMap" and writes it back under
     * "ButtonMap". Each entry maps a key to its ActionMap.
     */
    @Expose
    @SerializedName(value="ButtonMap",alternate="buttonMap")
    private Map<String, ActionMap> buttonMap;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    /**
     * Java names differ from the JSON keys here and below (addrLbl, addr2Lbl, phoneNmbrLbl,
     * phoneNmbr). Renaming a field is harmless, but changing a key stops that value from being
     * read.
     */
    @Expose
    @SerializedName("addrLbl")
    private String addressLbl;

    /**
     * The key contains a space, so the JSON must use "Billing Address" exactly. Its object is
     * parsed into an Address6.
     */
    @Expose
    @SerializedName("Billing Address")
    private Address6 billingAddress;

    @Expose
    @SerializedName("editLbl")
    private String editLbl;

    @Expose
    @SerializedName("addr2Lbl")
    private String addressLine2Lbl;

    @Expose
    @SerializedName("cityLbl")
    private String cityLbl;

    @Expose
    @SerializedName("stateLbl")
    private String stateLbl;

    @Expose
    @SerializedName("zipLbl")
    private String zipLbl;

    @Expose
    @SerializedName("nameLbl")
    private String nameLbl;

    @Expose
    @SerializedName("emailLbl")
    private String emailLbl;

    @Expose
    @SerializedName("phoneNmbrLbl")
    private String phoneNumberLbl;

    @Expose
    @SerializedName("phoneNmbr")
    private String phoneNumber;

    @Expose
    @SerializedName("emailId")
    private String emailId;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Holds the list Gson builds, in JSON order. The getter returns this same list, so every
     * caller shares it.
     */
    @Expose
    @SerializedName("stateList")
    private List<String> stateList;

    @Expose
    @SerializedName("businessLbl")
    private String businessLbl;

    @Expose
    @SerializedName("companyWebsiteLbl")
    private String companyWebsiteLbl;

    @Expose
    @SerializedName("emailErrorMsg")
    private String emailErrorMsg;

    @Expose
    @SerializedName("addressErrorMsg")
    private String addressErrorMsg;

    @Expose
    @SerializedName("cityErrorMsg")
    private String cityErrorMsg;

    @Expose
    @SerializedName("stateErrorMsg")
    private String stateErrorMsg;

    @Expose
    @SerializedName("zipErrorMsg")
    private String zipErrorMsg;

    public String getPageType() {
        return pageType;
    }

    /**
     * Returns the stored map itself, or null when the JSON had neither key.
     */
    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }

    public String getCityLbl() {
        return cityLbl;
    }

    public String getCityErrorMsg() {
        return cityErrorMsg;
    }

    public List<String> getStateList() {
        return stateList;
    }

    /**
     * Null when the response carries no "Billing Address" object.
     */
    public Address6 getBillingAddress() {
        return billingAddress;
    }

    public String getZipErrorMsg() {
        return zipErrorMsg;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getTitle() {
        return title;
    }

    public String getZipLbl() {
        return zipLbl;
    }

    public String getStateErrorMsg() {
        return stateErrorMsg;
    }

    public String getAddressErrorMsg() {
        return addressErrorMsg;
    }

    public String getStateLbl() {
        return stateLbl;
    }

    public String getEditLbl() {
        return editLbl;
    }

    public String getNameLbl() {
        return nameLbl;
    }

    public String getPhoneNumberLbl() {
        return phoneNumberLbl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEmailErrorMsg() {
        return emailErrorMsg;
    }

    public String getAddressLbl() {
        return addressLbl;
    }

    public String getAddressLine2Lbl() {
        return addressLine2Lbl;
    }

    public String getName() {
        return name;
    }

    public String getBusinessLbl() {
        return businessLbl;
    }

    public String getCompanyWebsiteLbl() {
        return companyWebsiteLbl;
    }
}

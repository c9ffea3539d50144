/*
 * Carries the content of an address-entry screen as parsed from JSON: label and error-message
 * strings, a state choice list, a billing and a service address, a flag linking the two, button
 * actions, FAQ links and analytics pairs. Gson fills the fields through their serialized names,
 * and callers read them back only through getters. Nothing here validates or combines the values.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class AddressPage {
    @Expose
    @SerializedName("pageType")
    private String pageType;


    /**
     * The payload key contains a space, so it can only be mapped through SerializedName; renaming
     * the field is harmless, but changing the key string is not.
     */
    @Expose
    @SerializedName("Billing Address")
    private Address4 billingAddress;
    @Expose
    @SerializedName("addressErrorMsg")
    private String addressErrorMsg;

    @Expose
    @SerializedName("billAddrLbl")
    private String billAddrLbl;
    @Expose
    @SerializedName("chkBoxMsg")
    private String chkBoxMsg;
    @Expose
    @SerializedName("billaddr2Lbl")
    private String billAddr2Lbl;
    @Expose
    @SerializedName("stateLbl")
    private String stateLbl;
    @Expose
    @SerializedName("zipLbl")
    private String zipLbl;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("servcaddrLbl")
    private String serviceAddressLbl;
    @Expose
    @SerializedName("cityErrorMsg")
    private String cityErrorMsg;
    /**
     * Null when the key is absent; the getter hands out this same list instance, so a change made
     * by one caller is seen by every other holder of the page.
     */
    @Expose
    @SerializedName("stateList")
    private List<String> stateList;
    /**
     * Gson matches the key text literally, so it must stay spelled as the payload sends it. This
     * is a boxed Boolean, so an absent key gives null rather than false, and callers must check
     * before unboxing.
     */
    @Expose
    @SerializedName("servieAddrSameAsBillAddr")
    private Boolean serviceAddressSameAsBillAddress;
    @Expose
    @SerializedName("cityLbl")
    private String cityLbl;
    @Expose
    @SerializedName("Service Address")
    private Address5 serviceAddress;
    @Expose
    @SerializedName("editLbl")
    private String editLbl;
    @Expose
    @SerializedName("servcaddr2Lbl")
    private String serviceAddress2Lbl;
    @Expose
    @SerializedName("zipErrorMsg")
    private String zipErrorMsg;
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;
    /**
     * Lacks Expose, so a Gson instance built to require that annotation leaves this null; the same
     * holds for analyticsData below.
     */
    @SerializedName("faqDetails")
    private FaqDetails faqDetails;
    @Expose
    @SerializedName("ButtonMap")
    private ButtonMap4 buttonMap;
    @Expose
    @SerializedName("stateErrorMsg")
    private String stateErrorMsg;
    /**
     * Free-form string pairs kept as parsed; no particular key set is assumed here.
     */
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public FaqDetails getFaqDetails() {
        return faqDetails;
    }

    public String getPageType() {
        return pageType;
    }

    public ButtonMap4 getButtonMap() {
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

    public Address4 getBillingAddress() {
        return billingAddress;
    }

    public String getChkBoxMsg() {
        return chkBoxMsg;
    }

    public String getZipErrorMsg() {
        return zipErrorMsg;
    }

    public String getServiceAddressLbl() {
        return serviceAddressLbl;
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

    public String getBillAddrLbl() {
        return billAddrLbl;
    }

    public Boolean getServiceAddressSameAsBillAddress() {
        return serviceAddressSameAsBillAddress;
    }

    public String getAddressErrorMsg() {
        return addressErrorMsg;
    }

    public String getBillAddr2Lbl() {
        return billAddr2Lbl;
    }

    public Address5 getServiceAddress() {
        return serviceAddress;
    }

    public String getServiceAddress2Lbl() {
        return serviceAddress2Lbl;
    }

    public String getStateLbl() {
        return stateLbl;
    }

    public String getEditLbl() {
        return editLbl;
    }


}

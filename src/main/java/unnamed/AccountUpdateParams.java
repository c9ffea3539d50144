/*
 * Collects account-change request values in one write-only bean that Gson turns into a JSON object
 * that is flat apart from the nested addresses, lists and map. A caller fills only the setters a
 * given request needs. Each @SerializedName gives the JSON key, so Java names can change freely
 * but the key strings are the wire format. Under Gson's default settings, unset reference fields
 * stay null and are left out, while the four boolean fields are always written. There are no
 * getters, so nothing in the class reads the values back.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Consolidates account request parameters into a single POJO that is marshalled into JSON.
 */
public class AccountUpdateParams {

    @SerializedName("pendingOrderNumber")
    private String pendingOrderNumber;

    @SerializedName("enableTouchId")
    private String enableTouchId;
    @SerializedName("touchIdHash")
    private String touchIdHash;
    /**
     * The key is spelled differently from the field. Only the key string reaches the JSON, so it
     * must stay exactly as written.
     */
    @SerializedName("touchIDSupressedDate")
    private String touchIdSuppressedDate;

    @SerializedName("selectedBackUpMethod")
    private String selectedBackUpMethod;
    @SerializedName("feedName")
    private String feedName;

    @SerializedName("selectedMdn")
    private String selectedMdn;
    /**
     * A primitive, so it is false until set and still appears in the JSON; this holds for every
     * boolean field in the class.
     */
    @SerializedName("enable")
    private boolean enable;
    @SerializedName("mdn")
    private String mdn;
    @SerializedName("blckOrDeleteInd")
    private String blckOrDeleteInd;
    @Expose
    @SerializedName("selectedMtns")
    private String selectedMtns;
    /**
     * The key contains a space. The Address3 is written as a nested object whose own fields carry
     * their own keys.
     */
    @Expose
    @SerializedName("Service Address")
    private Address3 serviceAddress;
    private Map<String, String> extraParameters;
    /**
     * This key also contains a space, but the field is typed as AddressModel2 rather than
     * Address3.
     */
    @Expose
    @SerializedName("Billing Address")
    private AddressModel2 billingAddress;

    @SerializedName("effectiveDateCycle")
    private String effectiveDateCycle;
    @SerializedName("changeToPricePlanId")
    private String changeToPricePlanId;
    @SerializedName("planSorId")
    private String planSorId;
    @SerializedName("planId")
    private String planId;

    @SerializedName("sfoId")
    private String sfoId;

    /**
     * The short key "saddr" is what is sent for sourceAddr.
     */
    @SerializedName("saddr")
    private String sourceAddr;

    @SerializedName("countryId")
    private String countryId;
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @SerializedName("loginType")
    private String loginType;
    /**
     * These two fields map to keys that differ only in case: userIdentifier goes out as "userID"
     * and userID as "userId". So setUserIdentifier and setUserID fill different keys, and both can
     * appear in one body.
     */
    @SerializedName("userID")
    private String userIdentifier;
    @SerializedName("userId")
    private String userID;
    @SerializedName("multiUserLoginFlow")
    private boolean multiUserLoginFlow;

    /**
     * Device ids have three carriers here, a string, a list and an array, each under its own key.
     * Setting one does not fill the others.
     */
    @SerializedName("selectedDeviceIds")
    private String selectedDeviceIds;
    @SerializedName("deviceIdList")
    private List<String> deviceIdList;
    @SerializedName("selectedDeviceIdArray")
    private String[] selectedDeviceIdArray;

    @SerializedName("zipCode")
    private String zipCode;

    @Expose
    @SerializedName("alternateNo")
    private String alternateNo;
    /**
     * emailId goes out as "emailID" and email as "email". They are separate keys, each filled only
     * by its own setter.
     */
    @Expose
    @SerializedName("emailID")
    private String emailId;
    @SerializedName("email")
    private String email;
    @SerializedName("requestFrom")
    private String requestFrom;
    @SerializedName("commType")
    private String commType;

    /**
     * The password strings are sent exactly as set; nothing here checks that newPwd and reNewPwd
     * match.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("billingSystemPassword")
    private String billingSystemPassword;
    @SerializedName("newPwd")
    private String newPwd;
    @SerializedName("reNewPwd")
    private String reNewPwd;

    @SerializedName("quesId")
    private String quesId;
    @SerializedName("answer")
    private String answer;

    @SerializedName("radioId")
    private String radioId;

    @SerializedName("linkId")
    private String linkId;
    @Expose
    @SerializedName("safetyModeOptIn")
    private String safetyModeOptIn;

    @SerializedName("last4Ssn")
    private String last4Ssn;
    @SerializedName("biometricHash")
    private String biometricHash;

    /**
     * "Destinations" starts with a capital letter, unlike most keys here, and the key must keep
     * that case.
     */
    @SerializedName("Destinations")
    private List<String> destinations;
    @Expose
    @SerializedName("modules")
    private List<String> modules;

    @SerializedName("MEPlanChg")
    private boolean mePlanChange;
    @SerializedName("alertId")
    private String alertId;
    @SerializedName("alertValue")
    private String alertValue;
    @Expose
    @SerializedName("tncAcceptedFlag")
    private boolean tncAcceptedFlag;

    @SerializedName("greetingName")
    private String greetingName;


    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setMePlanChange(boolean mePlanChange) {
        this.mePlanChange = mePlanChange;
    }

    public void setSourceAddr(String sourceAddr) {
        this.sourceAddr = sourceAddr;
    }

    /**
     * Stores the caller's array itself, not a copy, so changes made to it before serialization
     * show up in the JSON. The list and map setters behave the same way.
     */
    public void setSelectedDeviceIdArray(String[] selectedDeviceIdArray) {
        this.selectedDeviceIdArray = selectedDeviceIdArray;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setModules(List<String> modules) {
        this.modules = modules;
    }

    public void setExtraParameters(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    /**
     * The field set here is declared just below this method; where it sits in the class does not
     * change its key, "planStartDateLbl".
     */
    public void setPlanStartDateLabel(String planStartDateLabel) {
        this.planStartDateLabel = planStartDateLabel;
    }

    @SerializedName("planStartDateLbl")
    private String planStartDateLabel;

    public void setRequestFrom(String requestFrom) {
        this.requestFrom = requestFrom;
    }

    public void setSelectedDeviceIds(String selectedDeviceIds) {
        this.selectedDeviceIds = selectedDeviceIds;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setRadioId(String radioId) {
        this.radioId = radioId;
    }

    public void setDestinations(List<String> destinations) {
        this.destinations = destinations;
    }

    public void setSafetyModeOptIn(String safetyModeOptIn) {
        this.safetyModeOptIn = safetyModeOptIn;
    }

    public void setBillingAddress(AddressModel2 billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setServiceAddress(Address3 serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setSfoId(String sfoId) {
        this.sfoId = sfoId;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public void setBillingSystemPassword(String billingSystemPassword) {
        this.billingSystemPassword = billingSystemPassword;
    }

    public void setGreetingName(String greetingName) {
        this.greetingName = greetingName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCommType(String commType) {
        this.commType = commType;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setReNewPwd(String reNewPwd) {
        this.reNewPwd = reNewPwd;
    }

    public void setMultiUserLoginFlow(boolean multiUserLoginFlow) {
        this.multiUserLoginFlow = multiUserLoginFlow;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    /**
     * setUserID fills the "userId" key, while setUserIdentifier further down fills "userID".
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setChangeToPricePlanId(String changeToPricePlanId) {
        this.changeToPricePlanId = changeToPricePlanId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEffectiveDateCycle(String effectiveDateCycle) {
        this.effectiveDateCycle = effectiveDateCycle;
    }

    public void setPendingOrderNumber(String pendingOrderNumber) {
        this.pendingOrderNumber = pendingOrderNumber;
    }

    public void setEnableTouchId(String enableTouchId) {
        this.enableTouchId = enableTouchId;
    }

    public void setTouchIdHash(String touchIdHash) {
        this.touchIdHash = touchIdHash;
    }

    public void setBiometricHash(String biometricHash) {
        this.biometricHash = biometricHash;
    }

    public void setLast4Ssn(String last4Ssn) {
        this.last4Ssn = last4Ssn;
    }

    public void setSelectedMdn(String selectedMdn) {
        this.selectedMdn = selectedMdn;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public void setAlertValue(String alertValue) {
        this.alertValue = alertValue;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setBlckOrDeleteInd(String blckOrDeleteInd) {
        this.blckOrDeleteInd = blckOrDeleteInd;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setAlternateNo(String alternateNo) {
        this.alternateNo = alternateNo;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    /**
     * Setting false is the same as never calling this, since the primitive already defaults to
     * false and is written either way.
     */
    public void setTncAcceptedFlag(boolean tncAcceptedFlag) {
        this.tncAcceptedFlag = tncAcceptedFlag;
    }

    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    public void setSelectedBackUpMethod(String selectedBackUpMethod) {
        this.selectedBackUpMethod = selectedBackUpMethod;
    }

    public void setPlanSorId(String planSorId) {
        this.planSorId = planSorId;
    }

    public void setSelectedMtns(String selectedMtns) {
        this.selectedMtns = selectedMtns;
    }

    public void setDeviceIdList(List<String> deviceIdList) {
        this.deviceIdList = deviceIdList;
    }

    /**
     * Fills the field written under "touchIDSupressedDate", whose spelling differs from this
     * setter's name.
     */
    public void setTouchIdSuppressedDate(String touchIdSuppressedDate) {
        this.touchIdSuppressedDate = touchIdSuppressedDate;
    }
}

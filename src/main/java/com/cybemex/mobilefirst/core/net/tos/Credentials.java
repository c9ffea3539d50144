/*
 * Carries request parameters that Gson writes and reads under fixed JSON keys: identifiers, flow
 * flags, login fields, feedback answers and free-form maps. Each field has a getter and setter
 * pair with no other logic, and fields declared after their accessors map the same way, since Gson
 * ignores declaration order. No field carries @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation would skip every one of them.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class Credentials {

    @SerializedName("id")
    private String id;

    @SerializedName("locationcode")
    private String locationcode;

    /**
     * This is a primitive boolean, so a missing JSON key leaves it false, and it is always written
     * on output. A boxed Boolean would stay null and be omitted instead.
     */
    @SerializedName("setReminder")
    private boolean setReminder;

    @SerializedName("scheduleid")
    private String scheduleid;

    @SerializedName("eventid")
    private String eventid;

    @SerializedName("type")
    private String type;

    @SerializedName("registrantid")
    private String registrantid;

    @SerializedName("flow")
    private String flow;

    /**
     * Stored as a String, so any text the server sends is kept unchanged. The accessor named
     * isPreOrderLoadTestFlag returns this String, not a boolean.
     */
    @SerializedName("preOrderLoadTestFlag")
    private String preOrderLoadTestFlag;

    @SerializedName("mdn")
    private String mdn;

    /**
     * Map values are Integer, so Gson must read each JSON number as an int. A fractional value
     * such as 1.5, or one beyond the int range, fails parsing with a syntax error.
     */
    @SerializedName("apInfo")
    private Map<String, Integer> apInfo;

    @SerializedName("ap")
    private List<String> ap;

    public boolean isCommunityInterstitialPageDisplayed() {
        return communityInterstitialPageDisplayed;
    }

    public void setCommunityInterstitialPageDisplayed(boolean communityInterstitialPageDisplayed) {
        this.communityInterstitialPageDisplayed = communityInterstitialPageDisplayed;
    }

    @SerializedName("communityInterstitialPageDisplayed")
    private boolean communityInterstitialPageDisplayed;

    public int getLaunchedIcon() {
        return launchedIcon;
    }

    public void setLaunchedIcon(int launchedIcon) {
        this.launchedIcon = launchedIcon;
    }

    public int getLaunchedNotification() {
        return launchedNotification;
    }

    public void setLaunchedNotification(int launchedNotification) {
        this.launchedNotification = launchedNotification;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    /**
     * Both int counters default to 0 when their keys are absent from the JSON.
     */
    @SerializedName("launchedIcon")
    private int launchedIcon;

    @SerializedName("launchedNotification")
    private int launchedNotification;

    @SerializedName("notified")
    private boolean notified;

    @SerializedName("FeedbackAnswers")
    private FeedbackAnswers feedbackAnswers;

    /**
     * Values typed Object go through Gson's default object adapter. JSON numbers arrive as Double
     * (2 becomes 2.0), objects arrive as maps and arrays as lists, so readers must cast to match.
     */
    @SerializedName("SmartReturnParams")
    private Map<String, Object> smartReturnParams;


    public FeedbackAnswers getFeedbackAnswers() {
        return feedbackAnswers;
    }

    public void setFeedbackAnswers(FeedbackAnswers feedbackAnswers) {
        this.feedbackAnswers = feedbackAnswers;
    }

    public Map<String, Object> getSmartReturnParams() {
        return smartReturnParams;
    }

    public void setSmartReturnParams(Map<String, Object> smartReturnParams) {
        this.smartReturnParams = smartReturnParams;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public Map<String, Integer> getApInfo() {
        return apInfo;
    }

    public void setApInfo(Map<String, Integer> apInfo) {
        this.apInfo = apInfo;
    }

    public List<String> getAp() {
        return ap;
    }

    public void setAp(List<String> ap) {
        this.ap = ap;
    }

    public String isPreOrderLoadTestFlag() {
        return preOrderLoadTestFlag;
    }

    public void setPreOrderLoadTestFlag(String preOrderLoadTestFlag) {
        this.preOrderLoadTestFlag = preOrderLoadTestFlag;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public String getRegistrantid() {
        return registrantid;
    }

    public void setRegistrantid(String registrantid) {
        this.registrantid = registrantid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    public String getScheduleid() {
        return scheduleid;
    }

    public void setScheduleid(String scheduleid) {
        this.scheduleid = scheduleid;
    }

    public boolean isSetReminder() {
        return setReminder;
    }

    public void setSetReminder(boolean setReminder) {
        this.setReminder = setReminder;
    }

    public String getLocationcode() {
        return locationcode;
    }

    public void setLocationcode(String locationcode) {
        this.locationcode = locationcode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @SerializedName("firstTimeTnCSkipped")
    private boolean firstTimeTnCSkipped;

    public boolean isFirstTimeTnCSkipped() {
        return firstTimeTnCSkipped;
    }

    public void setFirstTimeTnCSkipped(boolean firstTimeTnCSkipped) {
        this.firstTimeTnCSkipped = firstTimeTnCSkipped;
    }

    /**
     * The wire key is userNamePwdFlow, while the code uses inAuthenticationFlow. Renaming the
     * field is harmless, but editing the annotation changes the JSON contract.
     */
    @SerializedName("userNamePwdFlow")
    private boolean inAuthenticationFlow;

    public boolean isInAuthenticationFlow() {
        return inAuthenticationFlow;
    }

    public void setInAuthenticationFlow(boolean inAuthenticationFlow) {
        this.inAuthenticationFlow = inAuthenticationFlow;
    }

    /**
     * Serialized under the key userName, while the Java name is user.
     */
    @SerializedName("userName")
    private String user;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @SerializedName("password")
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @SerializedName("rememberMe")
    private boolean rememberMe;

    public boolean isRememberMe() {
        return rememberMe;
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    @SerializedName("countryName")
    private String countryName;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    @SerializedName("deepLink")
    private boolean deepLink;

    public boolean isDeepLink() {
        return deepLink;
    }

    public void setDeepLink(boolean deepLink) {
        this.deepLink = deepLink;
    }

    /**
     * The explicit null matches the field default. With Gson's default settings, a null field is
     * left out of the serialized output.
     */
    @SerializedName("continueToApp")
    private String continueToApp = null;

    public String getContinueToApp() {
        return continueToApp;
    }

    public void setContinueToApp(String continueToApp) {
        this.continueToApp = continueToApp;
    }

    @SerializedName("siteCatalystFlag")
    private boolean siteCatalystFlag;

    public boolean isSiteCatalystFlag() {
        return siteCatalystFlag;
    }

    public void setSiteCatalystFlag(boolean siteCatalystFlag) {
        this.siteCatalystFlag = siteCatalystFlag;
    }

    /**
     * A boxed Boolean gives three states: true, false, and null when the enable3.0Redesign key is
     * absent. The key contains a dot and is matched literally.
     */
    @SerializedName("enable3.0Redesign")
    private Boolean enableAtomic;

    /**
     * May return null, and unboxing the result straight into a boolean then throws
     * NullPointerException, so callers must check it first.
     */
    public Boolean getEnableAtomic() {
        return enableAtomic;
    }

    public void setEnableAtomic(Boolean enableAtomic) {
        this.enableAtomic = enableAtomic;
    }

    @SerializedName("nsaFlag")
    private String nsaFlag;

    public String getNsaFlag() {
        return nsaFlag;
    }

    public void setNsaFlag(String nsaFlag) {
        this.nsaFlag = nsaFlag;
    }
}

/*
 * Gathers the device, app and session state sent as initial request parameters: app and OS
 * details, carrier and SIM codes, stored hash lists, dismissed feed cards, interstitial lists,
 * messaging settings and test flags. Gson maps each field to its annotated key; no field carries
 * @Expose, and declaration order does not matter. Every method is a plain getter or setter that
 * returns or stores the same reference, so a caller that mutates a returned list or map changes
 * what this object later serializes. Nested types such as DeviceMDNHashMap and DismissedFeedCard
 * are filled by Gson from their own annotations.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InitialParams {

    @SerializedName("testFlagMap")
    private HashMap<String, Object> testFlagMap = new HashMap<String, Object>();

    public HashMap<String, Object> getTestFlagMap() {
        return testFlagMap;
    }

    /**
     * Passing null here removes the non-null guarantee that the initializer gives.
     */
    public void setTestFlagMap(HashMap<String, Object> testFlagMap) {
        this.testFlagMap = testFlagMap;
    }

    public ArrayList<String> getUsersAcceptedAppPermissions() {
        return usersAcceptedAppPermissions;
    }

    public void setUsersAcceptedAppPermissions(ArrayList<String> usersAcceptedAppPermissions) {
        this.usersAcceptedAppPermissions = usersAcceptedAppPermissions;
    }

    /**
     * Unlike testFlagMap, this list and usersAcceptedMFTermsAndConditions have no initial value,
     * so each is null until it is set or read from JSON.
     */
    @SerializedName("usersAcceptedAppPermissions")
    private ArrayList<String> usersAcceptedAppPermissions;

    @SerializedName("usersAcceptedMFTermsAndConditions")
    private ArrayList<String> usersAcceptedMFTermsAndConditions;

    public ArrayList<String> getUsersAcceptedMFTermsAndConditions() {
        return usersAcceptedMFTermsAndConditions;
    }

    public void setUsersAcceptedMFTermsAndConditions(ArrayList<String> usersAcceptedMFTermsAndConditions) {
        this.usersAcceptedMFTermsAndConditions = usersAcceptedMFTermsAndConditions;
    }

    public List<Sso> getSsoList() {
        return ssoList;
    }

    public void setSsoList(List<Sso> ssoList) {
        this.ssoList = ssoList;
    }

    /**
     * Several Java names differ from their keys: appName, appVersion, osName, osVersion and
     * sourceID map to applicationName, applicationVersion, operatingSystem, operatingSystemVersion
     * and sourceId. Changing an annotation changes the wire format, while renaming a field does
     * not.
     */
    @SerializedName("appName")
    private String applicationName;

    @SerializedName("carrier")
    private String carrier;

    @SerializedName("appVersion")
    private String applicationVersion;

    @SerializedName("model")
    private String model;

    @SerializedName("osName")
    private String operatingSystem;

    @SerializedName("osVersion")
    private String operatingSystemVersion;

    @SerializedName("deviceName")
    private String deviceName;

    @SerializedName("formFactor")
    private String formFactor;

    @SerializedName("sourceID")
    private String sourceId;

    @SerializedName("sourceServer")
    private String sourceServer;

    @SerializedName("timeZone")
    private String timeZone;

    /**
     * A primitive boolean under the key wifi, so a missing key reads as false and the value is
     * always written.
     */
    @SerializedName("wifi")
    private boolean wifiEnabled;

    /**
     * The field and its accessors are spelled Mdm, while the key and element type use MDN. Only
     * the key deviceMdnHashMapList matters to the JSON.
     */
    @SerializedName("deviceMdnHashMapList")
    private List<DeviceMDNHashMap> deviceMdmHashMapList;

    /**
     * The singular key RememberMeHashMap holds a JSON array that becomes this list.
     */
    @SerializedName("RememberMeHashMap")
    private List<RememberMeHashMap> rememberMeHashMaps;

    public List<RememberMeHashMap> getRememberMeHashMaps() {
        return rememberMeHashMaps;
    }

    public void setRememberMeHashMaps(List<RememberMeHashMap> rememberMeHashMaps) {
        this.rememberMeHashMaps = rememberMeHashMaps;
    }


    /**
     * Its accessors, getSsoList and setSsoList, appear earlier in the class. Gson binds the field
     * by its annotation wherever it is declared.
     */
    @SerializedName("SSOList")
    private List<Sso> ssoList;

    /**
     * These two keys use snake_case, unlike most keys in this class, and must be matched exactly.
     */
    @SerializedName("sim_operator_code")
    private String simOperatorCode;

    @SerializedName("network_operator_code")
    private String networkOperatorCode;


    /**
     * A primitive boolean, so an absent no_sim_present key reads the same as an explicit false.
     */
    @SerializedName("no_sim_present")
    private boolean noSIMPresent;

    @SerializedName("countryName")
    private String countryName;

    /**
     * The JSON key contains a space and must match exactly, including case.
     */
    @SerializedName("Google Account")
    private String googleAccount;

    /**
     * Maps a string key to a list of dismissed cards. DismissedFeedCard's value equality lets list
     * operations such as contains or remove match cards by content, module and time.
     */
    @SerializedName("DismissedFeedCards")
    private HashMap<String, List<DismissedFeedCard>> dismissedFeedCards;

    @SerializedName("UserAuthenticateTokenHash")
    private List<UserAuthenticateTokenHash> userAuthenticateTokenHashes;

    /**
     * Same key and type as the field on Credentials, so the same Object-typed parsing applies, and
     * numbers come back as Double.
     */
    @SerializedName("SmartReturnParams")
    private Map<String, Object> smartReturnParams;

    @SerializedName("marketingCloudVisitorId")
    private String marketingCloudVisitorId;

    /**
     * Kept as a String although the name suggests a count, so arithmetic needs an explicit parse,
     * and non-numeric text is stored unchanged.
     */
    @SerializedName("badgeAnimationCount")
    private String badgeAnimationCount;

    /**
     * A primitive boolean, so it defaults to false when the key is absent.
     */
    @SerializedName("feedTestFlag")
    private boolean feedTestFlag;

    @SerializedName("imei")
    private String imei;

    @SerializedName("deviceMDN")
    private String deviceMDN;

    @SerializedName("siteCatalystHash")
    private String siteCatalystHash;

    public String getSiteCatalystHash() {
        return siteCatalystHash;
    }

    public void setSiteCatalystHash(String siteCatalystHash) {
        this.siteCatalystHash = siteCatalystHash;
    }

    public String getDeviceMDN() {
        return deviceMDN;
    }

    public void setDeviceMDN(String deviceMDN) {
        this.deviceMDN = deviceMDN;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }


    /**
     * A nested object with no initial value, so this is null when the messagingParams key is
     * missing.
     */
    @SerializedName("messagingParams")
    private MessagingParams messagingParams;

    /**
     * The interstitial fields are all string lists with no initial value, so each stays null until
     * set. Some Java names end in List and others do not; only the annotated keys define the JSON.
     */
    @SerializedName("forcedInterstitial")
    private ArrayList<String> forcedInterstitialList;

    @SerializedName("feedGestureInterstitial")
    private ArrayList<String> feedGestureInterstitialList;

    /**
     * Its getter and setter sit at the end of the class, apart from the other interstitial
     * accessors.
     */
    @SerializedName("fabInterstitialMdnHash")
    private ArrayList<String> fabInterstitialMdnHashList;

    @SerializedName("tabBarForcedInterstitial")
    private ArrayList<String> tabBarForcedInterstitial;

    @SerializedName("verizonAssistantForcedInterstitial")
    private ArrayList<String> verizonAssistantForcedInterstitial;

    public MessagingParams getMessagingParams() {
        return messagingParams;
    }

    public void setMessagingParams(MessagingParams messagingParams) {
        this.messagingParams = messagingParams;
    }

    public ArrayList<String> getForcedInterstitialList() {
        return forcedInterstitialList;
    }

    public void setForcedInterstitialList(ArrayList<String> forcedInterstitialList) {
        this.forcedInterstitialList = forcedInterstitialList;
    }

    public ArrayList<String> getFeedGestureInterstitialList() {
        return feedGestureInterstitialList;
    }

    public void setFeedGestureInterstitialList(ArrayList<String> feedGestureInterstitialList) {
        this.feedGestureInterstitialList = feedGestureInterstitialList;
    }

    public ArrayList<String> getTabBarForcedInterstitial() {
        return tabBarForcedInterstitial;
    }

    public void setTabBarForcedInterstitial(ArrayList<String> tabBarForcedInterstitial) {
        this.tabBarForcedInterstitial = tabBarForcedInterstitial;
    }

    public ArrayList<String> getVerizonAssistantForcedInterstitial() {
        return verizonAssistantForcedInterstitial;
    }

    public void setVerizonAssistantForcedInterstitial(ArrayList<String> verizonAssistantForcedInterstitial) {
        this.verizonAssistantForcedInterstitial = verizonAssistantForcedInterstitial;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public String getOperatingSystemVersion() {
        return operatingSystemVersion;
    }

    public void setOperatingSystemVersion(String operatingSystemVersion) {
        this.operatingSystemVersion = operatingSystemVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getFormFactor() {
        return formFactor;
    }

    public void setFormFactor(String formFactor) {
        this.formFactor = formFactor;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceServer() {
        return sourceServer;
    }

    public void setSourceServer(String sourceServer) {
        this.sourceServer = sourceServer;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public boolean isWifiEnabled() {
        return wifiEnabled;
    }

    public void setWifiEnabled(boolean wifiEnabled) {
        this.wifiEnabled = wifiEnabled;
    }

    /**
     * The setter comes before the getter here, and both keep the Mdm spelling of the field.
     */
    public void setDeviceMdmHashMapList(List<DeviceMDNHashMap> deviceMdmHashMapList) {
        this.deviceMdmHashMapList = deviceMdmHashMapList;
    }

    public List<DeviceMDNHashMap> getDeviceMdmHashMapList() {
        return deviceMdmHashMapList;
    }

    public String getSimOperatorCode() {
        return simOperatorCode;
    }

    public void setSimOperatorCode(String simOperatorCode) {
        this.simOperatorCode = simOperatorCode;
    }

    public String getNetworkOperatorCode() {
        return networkOperatorCode;
    }

    public void setNetworkOperatorCode(String networkOperatorCode) {
        this.networkOperatorCode = networkOperatorCode;
    }


    public boolean isNoSIMPresent() {
        return noSIMPresent;
    }

    public void setNoSIMPresent(boolean noSIMPresent) {
        this.noSIMPresent = noSIMPresent;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getGoogleAccount() {
        return googleAccount;
    }

    public void setGoogleAccount(String googleAccount) {
        this.googleAccount = googleAccount;
    }

    /**
     * Returns the live map, so adding a card to one of its lists changes what is later serialized.
     */
    public HashMap<String, List<DismissedFeedCard>> getDismissedFeedCards() {
        return dismissedFeedCards;
    }

    public void setDismissedFeedCards(HashMap<String, List<DismissedFeedCard>> dismissedFeedCards) {
        this.dismissedFeedCards = dismissedFeedCards;
    }

    public List<UserAuthenticateTokenHash> getUserAuthenticateTokenHashes() {
        return userAuthenticateTokenHashes;
    }

    public void setUserAuthenticateTokenHashes(List<UserAuthenticateTokenHash> userAuthenticateTokenHashes) {
        this.userAuthenticateTokenHashes = userAuthenticateTokenHashes;
    }

    public Map<String, Object> getSmartReturnParams() {
        return smartReturnParams;
    }

    public void setSmartReturnParams(Map<String, Object> smartReturnParams) {
        this.smartReturnParams = smartReturnParams;
    }

    public String getMarketingCloudVisitorId() {
        return marketingCloudVisitorId;
    }

    public void setMarketingCloudVisitorId(String marketingCloudVisitorId) {
        this.marketingCloudVisitorId = marketingCloudVisitorId;
    }

    public String getBadgeAnimationCount() {
        return badgeAnimationCount;
    }

    public void setBadgeAnimationCount(String badgeAnimationCount) {
        this.badgeAnimationCount = badgeAnimationCount;
    }

    public boolean isFeedTestFlag() {
        return feedTestFlag;
    }

    public void setFeedTestFlag(boolean feedTestFlag) {
        this.feedTestFlag = feedTestFlag;
    }

    public ArrayList<String> getFabInterstitialMdnHashList() {
        return fabInterstitialMdnHashList;
    }

    public void setFabInterstitialMdnHashList(ArrayList<String> fabInterstitialMdnHashList) {
        this.fabInterstitialMdnHashList = fabInterstitialMdnHashList;
    }
}

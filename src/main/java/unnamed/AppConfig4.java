/*
 * Holds the system-parameter block of a page response as a Gson data object: PageResponse6 maps
 * its "SystemParams" key to this class, and callers read flags, URLs, header maps and stored-user
 * lists through getters. Each field is bound to its JSON key by @SerializedName, so renaming a
 * Java field is harmless but changing a key string breaks parsing. There are no setters, so values
 * come only from deserialization, and a key absent from the JSON leaves its field at the Java
 * default (false, 0 or null). Only isMultiUser derives a value; every other method returns a field
 * as is.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.DeviceMDNHashMap;
import com.cybemex.mobilefirst.core.net.tos.RememberMeHashMap;
import com.cybemex.mobilefirst.core.net.tos.UserAuthenticateTokenHash;

import java.util.HashMap;
import java.util.List;

public class AppConfig4 {
    /**
     * The field name starts with upper case to match its JSON key, and its getter is
     * getFIDOTimeOut. As an int, a missing key yields 0 rather than an absent value.
     */
    @SerializedName("FIDOTimeOut")
    @Expose
    private int FIDOTimeOut;
    @SerializedName("arDownloadURL")
    @Expose
    private String arDownloadURL;
    @SerializedName("arModelVersion")
    private String arModelVersion;
    @SerializedName("biometricEnable")
    @Expose
    private boolean biometricEnable;
    @SerializedName("clearDeepLink")
    @Expose
    private boolean clearDeepLink;
    @SerializedName("clearImageCache")
    @Expose
    private boolean clearImageCache;
    /**
     * Held as strings, not numbers, so callers must parse them and handle null when the keys are
     * absent.
     */
    @SerializedName("clearSpotDuration")
    @Expose
    private String clearSpotDuration;
    @SerializedName("clearSpotTimeRemaining")
    @Expose
    private String clearSpotTimeRemaining;
    /**
     * Package-private, unlike most fields. The JSON key is deviceMdnHashMapList while the field
     * and getter use deviceMdm, so search by the key when tracing server data.
     */
    @SerializedName("deviceMdnHashMapList")
    @Expose
    List<DeviceMDNHashMap> deviceMdmHashMapList;
    @SerializedName("disableFIDOTimeOut")
    @Expose
    private boolean disableFIDOTimeOut;
    @SerializedName("disableGlassbox")
    private boolean disableGlassbox;
    @SerializedName("disableInAppUpdateLogs")
    private boolean disableInAppUpdateLogs;
    @SerializedName("enableFallDetectionService")
    @Expose
    private boolean enableFallDetectionService;
    @SerializedName("enableMyVerizonReviewTime")
    private boolean enableMyVerizonReviewTime;
    @SerializedName("enableTokenization")
    private boolean enableTokenization;
    @SerializedName("enableVzaRealTimeSubmit")
    private boolean enableVzaRealTimeSubmit;
    @SerializedName("enableVzwAnalytics")
    @Expose
    private boolean enableVzwAnalytics;
    @SerializedName("faceIdSupported")
    private boolean faceIdSupported;
    /**
     * The map fields are declared as HashMap, so Gson builds a HashMap for each and iteration
     * order need not follow the JSON. Their getters return the stored map itself, so a change made
     * by one caller is seen by every other holder of this config.
     */
    @SerializedName("fidoMap")
    @Expose
    private HashMap<String, String> fidoMap;
    @SerializedName("fidoUrl")
    @Expose
    private String fidoUrl;
    @SerializedName("globalHeaders")
    @Expose
    private HashMap<String, String> globalHeaders;
    /**
     * Kept as a String even though its getter is named like a boolean test, so a missing key gives
     * null rather than false.
     */
    @SerializedName("helpInterceptEnabled")
    @Expose
    private String helpInterceptEnabled;
    /**
     * The JSON key is capitalised, unlike the field, and the nested object is parsed as
     * ClearSpotStatus.
     */
    @SerializedName("ClearSpotStatusCheck")
    @Expose
    private ClearSpotStatus clearSpotStatusCheck;
    @SerializedName("merchantId")
    private String merchantId;
    @SerializedName("mobileFirstVersion")
    private String mobileFirstVersion;
    @SerializedName("openSupport")
    @Expose
    private boolean openSupport;
    @SerializedName("pieServerUrl")
    private String pieServerUrl;
    /**
     * Whether this list is present, and its size, decide isMultiUser. The JSON key is capitalised.
     */
    @SerializedName("RememberMeHashMap")
    @Expose
    List<RememberMeHashMap> rememberMeHashMap;
    @SerializedName("removeBAUBiometric")
    @Expose
    private boolean removeBAUBiometric;
    @SerializedName("reviewTime")
    private int reviewTime;
    @SerializedName("showNewAndroidReviewApp")
    @Expose
    private boolean showNewAndroidReviewApp;
    @SerializedName("showReviewApp")
    @Expose
    private boolean showReviewApp;
    @SerializedName("strictPIEEncrypt")
    @Expose
    private boolean strictPIEEncrypt;
    @SerializedName("touchIdHash")
    @Expose
    private String touchIdHash;
    @SerializedName("touchIdSupported")
    private boolean touchIdSupported;
    @SerializedName("userAcceptedMFAutopayTnC")
    private String userAcceptedMFAutopayTnC;
    @SerializedName("UserAuthenticateTokenHash")
    @Expose
    List<UserAuthenticateTokenHash> userAuthenticateTokenHash;
    @SerializedName("userPref")
    @Expose
    private HashMap<String, String> userPref;
    @SerializedName("vzwAnalyticsUrl")
    @Expose
    private String vzwAnalyticsUrl;
    @SerializedName("webPunchOut")
    @Expose
    private HashMap<String, String> webPunchOut;

    public boolean isDisableFIDOTimeOut() {
        return this.disableFIDOTimeOut;
    }

    public int getFIDOTimeOut() {
        return this.FIDOTimeOut;
    }

    public String getUserAcceptedMFAutopayTnC() {
        return this.userAcceptedMFAutopayTnC;
    }

    public boolean isEnableMyVerizonReviewTime() {
        return this.enableMyVerizonReviewTime;
    }

    public int getReviewTime() {
        return this.reviewTime;
    }

    public boolean isClearImageCache() {
        return this.clearImageCache;
    }

    /**
     * Returns the list itself, which may be null, so check it before iterating.
     */
    public List<RememberMeHashMap> getRememberMeHashMap() {
        return this.rememberMeHashMap;
    }

    public List<DeviceMDNHashMap> getDeviceMdmHashMapList() {
        return this.deviceMdmHashMapList;
    }

    public String getTouchIdHash() {
        return this.touchIdHash;
    }

    public boolean isBiometricEnable() {
        return this.biometricEnable;
    }

    public boolean isEnableVzwAnalytics() {
        return this.enableVzwAnalytics;
    }

    public String getVzwAnalyticsUrl() {
        return this.vzwAnalyticsUrl;
    }

    public String getClearSpotTimeRemaining() {
        return this.clearSpotTimeRemaining;
    }

    public String getClearSpotDuration() {
        return this.clearSpotDuration;
    }

    /**
     * True only when the remembered-user list exists and holds at least one entry. A missing key
     * gives null and false, an empty JSON array gives size 0 and false, and a one-element array
     * gives true.
     */
    public boolean isMultiUser() {
        // Read once into a local so that the null check and the size call use the same reference.
        List<RememberMeHashMap> list = this.rememberMeHashMap;
        if (list == null) {
            return false;
        }
        return list.size() > 0;
    }

    public boolean isShowReviewApp() {
        return this.showReviewApp;
    }

    public boolean isShowNewAndroidReviewApp() {
        return this.showNewAndroidReviewApp;
    }

    public ClearSpotStatus getClearSpotStatusCheck() {
        return this.clearSpotStatusCheck;
    }

    /**
     * Returns the String field, not a boolean, despite the "is" prefix.
     */
    public String isHelpInterceptEnabled() {
        return this.helpInterceptEnabled;
    }

    public boolean isOpenSupport() {
        return this.openSupport;
    }

    public List<UserAuthenticateTokenHash> getUserAuthenticateTokenHash() {
        return this.userAuthenticateTokenHash;
    }

    public boolean isStrictPIEEncrypt() {
        return this.strictPIEEncrypt;
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<String, String> getUserPref() {
        return this.userPref;
    }

    public boolean isClearDeepLink() {
        return this.clearDeepLink;
    }

    public HashMap<String, String> getWebPunchOut() {
        return this.webPunchOut;
    }

    public HashMap<String, String> getGlobalHeaders() {
        return this.globalHeaders;
    }

    public HashMap<String, String> getFidoMap() {
        return this.fidoMap;
    }

    public String getFidoUrl() {
        return this.fidoUrl;
    }

    public String getMobileFirstVersion() {
        return this.mobileFirstVersion;
    }

    public boolean isEnableFallDetectionService() {
        return this.enableFallDetectionService;
    }

    public String getArDownloadURL() {
        return this.arDownloadURL;
    }

    public String getArModelVersion() {
        return this.arModelVersion;
    }

    public boolean isEnableVzaRealTimeSubmit() {
        return this.enableVzaRealTimeSubmit;
    }

    public boolean isDisableGlassbox() {
        return this.disableGlassbox;
    }

    public boolean isFaceIdSupported() {
        return this.faceIdSupported;
    }

    public boolean isTouchIdSupported() {
        return this.touchIdSupported;
    }

    public boolean isDisableInAppUpdateLogs() {
        return this.disableInAppUpdateLogs;
    }

    public String getPieServerUrl() {
        return this.pieServerUrl;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public boolean isEnableTokenization() {
        return this.enableTokenization;
    }

    public boolean isRemoveBAUBiometric() {
        return this.removeBAUBiometric;
    }
}

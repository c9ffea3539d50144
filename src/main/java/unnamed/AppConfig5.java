/*
 * Holds one process-wide set of app settings behind a lazily created static instance: callers
 * reach it through getInstance, fill it with the setters and read values back through the getters.
 * Among the accessors, only setClearSpotTimer does more than assign or return a field: it also
 * passes the value to the log handler before storing it. All state lives in the single shared
 * instance, so a value written by one caller is what every later caller of getInstance sees until
 * clearInstance drops the instance. After clearInstance the next getInstance builds a new object
 * whose fields are back at their declared defaults, so any values still needed must be set again.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.setup.models.ChatOverlayModel;
import com.cybemex.mobilefirst.ubiquitous.models.ReactNativePageListModel;

import java.util.HashMap;

/**
 * This class is used to store frequently accessed app parameters
 */
public final class AppConfig5{

    /**
     * Log tag passed, together with each incoming clearSpotTimer value, to the log handler by
     * setClearSpotTimer.
     */
    private static final String TAG = "ivf";

    /**
     * Stored independently of the enableVzwAnalytics flag, so a URL may be present while that flag
     * is false, or the reverse.
     */
    private String vzwAnalyticsUrl;

    /**
     * Settings object handed in through setConfigModel; it is held by reference, returned
     * unchanged by getConfigModel, and null until set.
     */
    private AppConfig4 configModel;
    /**
     * The shared instance; null before the first getInstance call and again after clearInstance.
     */
    private static AppConfig5 instance;

    private boolean enableTokenization;
    private boolean offlineMode;
    private boolean sendReceipt;
    private String paymentUrl;
    private String notificationUrl;
    private String signInUrl;
    private String clearSpotDuration;
    private String clearSpotTimer;
    private boolean clearSpotEnabled;
    private boolean biometricEnable;
    private boolean chatEnabled;
    /**
     * Starts false, so ads stay off on a fresh instance until setAdsEnabled(true) is called.
     */
    private boolean adsEnabled = false;
    private boolean faceIdSupported;
    private boolean touchIdSupported;
    private boolean enableVzwAnalytics;
    private boolean faqEnabled;
    private boolean surveyEnabled;
    private boolean strictPIEEncrypt;
    private boolean useNewFeedKeys;
    /**
     * Public, so callers can write it directly as well as through setMfaEnabled; both routes
     * change the same field that isMfaEnabled reads.
     */
    public boolean mfaEnabled;
    private boolean enableFallDetectionService = false;
    /**
     * Public like mfaEnabled; direct writes and setMfaRequired land in the same field that
     * isMfaRequired returns.
     */
    public boolean mfaRequired;
    private boolean resumeEnabled;
    private boolean openSupport;
    private boolean recentlyUsedEnabled;
    /**
     * The only boolean here that starts true; isAnalyticsPrompt returns true on a new instance
     * unless setAnalyticsPrompt(false) runs.
     */
    private boolean analyticsPrompt = true;
    private boolean stripeEnabled;
    private boolean eventLogging;
    private String merchantId;
    private String pieServerUrl;
    /**
     * These maps and webPunchOut start null and are kept as the caller's own HashMap objects, so
     * later changes to a map, made through its getter or by its original owner, show up for every
     * reader.
     */
    private HashMap<String,String> globalHeaders;
    private HashMap<String,String> fidoMap;
    private String fidoUrl;
    /**
     * Kept by reference from setPageListModel; null on a new instance or after clearInstance.
     */
    private ReactNativePageListModel pageListModel;
    private boolean rewardsEnabled;

    /**
     * The header, footer and support strings are plain text holders; each starts null and is
     * returned exactly as set.
     */
    private String headerTitle;
    private String headerSubtitle;
    private String footerLink;
    private String supportPhone;
    private String supportEmail;
    private boolean removeBAUBiometric;
    private HashMap<String,String> webPunchOut;
    private boolean disableFIDOTimeOut;
    /**
     * Starts at 0 on a new instance; nothing in this class bounds or checks the value given to
     * setFIDOTimeOut.
     */
    private int FIDOTimeOut;
    private boolean clearImageCache;

    /**
     * Keeps the caller's ChatOverlayModel object as given; passing null empties the field.
     */
    public void setChatOverlayModel(ChatOverlayModel chatOverlayModel) {
        this.chatOverlayModel = chatOverlayModel;
    }

    private ChatOverlayModel chatOverlayModel;
    /**
     * Plain int, 0 until setReviewTime is called; no unit or range is applied here.
     */
    private int reviewTime;
    private String arDownloadURL;

    public void setTouchIdSupported(boolean touchIdSupported) {
        this.touchIdSupported = touchIdSupported;
    }

    public void setFaceIdSupported(boolean faceIdSupported) {
        this.faceIdSupported = faceIdSupported;
    }

    /**
     * Creates the instance on the first call, or on the first call after clearInstance, and
     * returns that same object on every call in between.
     */
    public static AppConfig5 getInstance() {
        if (instance == null)
            instance = new AppConfig5();
        return instance;
    }

    public void setClearImageCache(boolean clearImageCache) {
        this.clearImageCache = clearImageCache;
    }

    public boolean isClearImageCache() {
        return clearImageCache;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }

    public String getClearSpotTimer() {
        return clearSpotTimer;
    }

    /**
     * Passes TAG and the value to the log handler's d method before storing it; a null value is
     * concatenated as the text null and is still stored.
     */
    public void setClearSpotTimer(String clearSpotTimer) {
        MobileFirstApplication.getLogHandler().d(TAG,"clearSpotTimer:::"+clearSpotTimer);
        this.clearSpotTimer = clearSpotTimer;
    }

    /**
     * No parsing is done here; the duration is returned exactly as stored, including null.
     */
    public String getClearSpotDuration() {
        return clearSpotDuration;
    }

    public void setClearSpotDuration(String clearSpotDuration) {
        this.clearSpotDuration = clearSpotDuration;
    }

    public boolean isClearSpotEnabled() {
        return clearSpotEnabled;
    }

    public void setClearSpotEnabled(boolean clearSpotEnabled) {
        this.clearSpotEnabled = clearSpotEnabled;
    }

    public void setStripeEnabled(boolean stripeEnabled) {
        this.stripeEnabled = stripeEnabled;
    }
    public boolean isStripeEnabled() {
        return stripeEnabled;
    }

    /**
     * Returns null until setConfigModel runs on this instance, including on the fresh instance
     * built after clearInstance.
     */
    public AppConfig4 getConfigModel() {
        return configModel;
    }

    public void setConfigModel(AppConfig4 configModel) {
        this.configModel = configModel;
    }

    /**
     * Drops the shared instance so the next getInstance builds a fresh one with declared defaults;
     * objects already obtained keep their values, because existing references still point at the
     * old instance.
     */
    public static void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    public boolean isMfaEnabled() {
        return mfaEnabled;
    }

    public void setMfaEnabled(boolean mfaEnabled) {
        this.mfaEnabled = mfaEnabled;
    }

    public boolean isMfaRequired() {
        return mfaRequired;
    }

    public void setMfaRequired(boolean mfaRequired) {
        this.mfaRequired = mfaRequired;
    }

    public boolean isResumeEnabled() {
        return resumeEnabled;
    }

    public void setResumeEnabled(boolean resumeEnabled) {
        this.resumeEnabled = resumeEnabled;
    }

    public boolean isOpenSupport() {
        return openSupport;
    }

    public void setOpenSupport(boolean openSupport) {
        this.openSupport = openSupport;
    }

    public boolean isRecentlyUsedEnabled() {
        return recentlyUsedEnabled;
    }

    public void setRecentlyUsedEnabled(boolean recentlyUsedEnabled) {
        this.recentlyUsedEnabled = recentlyUsedEnabled;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public String getNotificationUrl() {
        return notificationUrl;
    }

    public void setNotificationUrl(String notificationUrl) {
        this.notificationUrl = notificationUrl;
    }

    public String getSignInUrl() {
        return signInUrl;
    }

    public void setSignInUrl(String signInUrl) {
        this.signInUrl = signInUrl;
    }

    public boolean isEnableTokenization() {
        return enableTokenization;
    }

    public void setEnableTokenization(boolean enableTokenization) {
        this.enableTokenization = enableTokenization;
    }

    public String getPieServerUrl() {
        return pieServerUrl;
    }

    public void setPieServerUrl(String pieServerUrl) {
        this.pieServerUrl = pieServerUrl;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public boolean isAnalyticsPrompt() {
        return analyticsPrompt;
    }

    public void setAnalyticsPrompt(boolean analyticsPrompt) {
        this.analyticsPrompt = analyticsPrompt;
    }

    /**
     * Returns the flag stored by setUseNewFeedKeys; false until that call.
     */
    public boolean useNewFeedKeys() {
        return useNewFeedKeys;
    }

    public void setUseNewFeedKeys(boolean useNewFeedKeys) {
        this.useNewFeedKeys = useNewFeedKeys;
    }

    public ReactNativePageListModel getPageListModel() {
        return pageListModel;
    }

    public void setPageListModel(ReactNativePageListModel pageListModel) {
        this.pageListModel = pageListModel;
    }

    public boolean isEventLogging() {
        return eventLogging;
    }

    public void setEventLogging(boolean eventLogging) {
        this.eventLogging = eventLogging;
    }

    public boolean isStrictPIEEncrypt() {
        return strictPIEEncrypt;
    }

    public void setStrictPIEEncrypt(boolean strictPIEEncrypt) {
        this.strictPIEEncrypt = strictPIEEncrypt;
    }

    public HashMap<String, String> getWebPunchOut() {
        return webPunchOut;
    }

    /**
     * Passing null clears the reference, and getWebPunchOut then returns null, so readers must
     * check it before iterating.
     */
    public void setWebPunchOut(HashMap<String, String> webPunchOut) {
        this.webPunchOut = webPunchOut;
    }

    public HashMap<String, String> getGlobalHeaders() {
        return globalHeaders;
    }

    public void setGlobalHeaders(HashMap<String, String> globalHeaders) {
        this.globalHeaders = globalHeaders;
    }

    public HashMap<String, String> getFidoMap() {
        return fidoMap;
    }

    public void setFidoMap(HashMap<String, String> fidoMap) {
        this.fidoMap = fidoMap;
    }

    public String getFidoUrl() {
        return fidoUrl;
    }

    public void setFidoUrl(String fidoUrl) {
        this.fidoUrl = fidoUrl;
    }

    public void setBiometricEnable(boolean biometricEnable) {
        this.biometricEnable = biometricEnable;
    }

    /**
     * Like the other fields declared between methods, it starts null on a new instance; where a
     * field is declared does not change how it is initialized.
     */
    private String mobileFirstVersion;

    public String getMobileFirstVersion() {
        return mobileFirstVersion;
    }

    public void setMobileFirstVersion(String mobileFirstVersion) {
        this.mobileFirstVersion = mobileFirstVersion;
    }

    public void setEnableFallDetectionService(boolean enableFallDetectionService) {
        this.enableFallDetectionService = enableFallDetectionService;
    }

    public boolean isRewardsEnabled() {
        return rewardsEnabled;
    }

    public void setRewardsEnabled(boolean rewardsEnabled) {
        this.rewardsEnabled = rewardsEnabled;
    }

    public String getArDownloadURL() {
        return arDownloadURL;
    }

    public void setArDownloadURL(String arDownloadURL) {
        this.arDownloadURL = arDownloadURL;
    }

    /**
     * Reads arModelVersion, whose field is declared after this method; field scope covers the
     * whole class, so the order has no effect.
     */
    public String getArModelVersion() {
        return arModelVersion;
    }

    public void setArModelVersion(String arModelVersion) {
        this.arModelVersion = arModelVersion;
    }

    private String arModelVersion;

    /**
     * Writes the field vzaRealTimeSubmit even though the method name differs, so search for the
     * field name when tracing where this flag is stored.
     */
    public void setEnableVzaRealTimeSubmit(boolean flag) {
        this.vzaRealTimeSubmit = flag;
    }

    private boolean vzaRealTimeSubmit;

    public boolean isOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    private String footerText;

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    /**
     * Held as plain text in the shared instance and returned exactly as set; in this class it goes
     * away only through setSessionKey(null) or clearInstance.
     */
    private String sessionKey;

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * Same lifetime as sessionKey: null on a new instance, then whatever setDeviceKey last stored.
     */
    private String deviceKey;

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    private boolean pushEnabled;

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    /**
     * The field name carries the is prefix, so its getter isVoiceActivated and setter
     * setVoiceActivated do not mirror the field name.
     */
    private boolean isVoiceActivated;

    public boolean isVoiceActivated() {
        return isVoiceActivated;
    }

    public void setVoiceActivated(boolean voiceActivated) {
        this.isVoiceActivated = voiceActivated;
    }

    public void setChatEnabled(boolean chatEnabled) {
        this.chatEnabled = chatEnabled;
    }

    public boolean isTouchIdSupported() {
        return touchIdSupported;
    }

    public boolean isEnableVzwAnalytics() {
        return enableVzwAnalytics;
    }

    public void setEnableVzwAnalytics(boolean enableVzwAnalytics) {
        this.enableVzwAnalytics = enableVzwAnalytics;
    }

    public String getVzwAnalyticsUrl() {
        return vzwAnalyticsUrl;
    }

    public void setVzwAnalyticsUrl(String vzwAnalyticsUrl) {
        this.vzwAnalyticsUrl = vzwAnalyticsUrl;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderSubtitle() {
        return headerSubtitle;
    }

    public void setHeaderSubtitle(String headerSubtitle) {
        this.headerSubtitle = headerSubtitle;
    }

    public String getSupportPhone() {
        return supportPhone;
    }

    public void setSupportPhone(String supportPhone) {
        this.supportPhone = supportPhone;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    public String getFooterLink() {
        return footerLink;
    }

    public void setFooterLink(String footerLink) {
        this.footerLink = footerLink;
    }

    public boolean isFaqEnabled() {
        return faqEnabled;
    }

    public void setFaqEnabled(boolean faqEnabled) {
        this.faqEnabled = faqEnabled;
    }

    public boolean isSurveyEnabled() {
        return surveyEnabled;
    }

    public void setSurveyEnabled(boolean surveyEnabled) {
        this.surveyEnabled = surveyEnabled;
    }

    public void setDisableFIDOTimeOut(boolean disableFIDOTimeOut) {
        this.disableFIDOTimeOut = disableFIDOTimeOut;
    }

    /**
     * Stores the value as given, with no check on sign or size; this class never combines it with
     * the disableFIDOTimeOut flag set just above.
     */
    public void setFIDOTimeOut(int FIDOTimeOut) {
        this.FIDOTimeOut = FIDOTimeOut;
    }

    public int getReviewTime() {
        return reviewTime;
    }

    /**
     * Accepts any int, including zero or negative values, and getReviewTime returns it unchanged.
     */
    public void setReviewTime(int reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setSendReceipt(boolean sendReceipt) {
        this.sendReceipt = sendReceipt;
    }

    public void setRemoveBAUBiometric(boolean removeBAUBiometric) {
        this.removeBAUBiometric = removeBAUBiometric;
    }
}

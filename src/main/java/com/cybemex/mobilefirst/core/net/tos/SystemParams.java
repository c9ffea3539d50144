/*
 * Carries system-wide settings parsed from JSON: flags for receipts, touch ID, image cache
 * clearing, analytics, review prompts and support, plus strings and nested objects. It groups the
 * remember-me entries, a device mdn map, a PopDataProcessing block read from
 * "ClearSpotStatusCheck", and a list of UserAuthenticateTokenHash entries. isMultiUser is the one
 * method that derives a value rather than returning a field. Every field is marked @Expose, so all
 * of them stay in JSON even for a Gson instance that skips fields without it.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SystemParams {

    @Expose
    @SerializedName("sendReceipt")
    private boolean sendReceipt;
    /**
     * Package-private rather than private, unlike most fields here, so classes in the same package
     * can read it directly as well as through the getter.
     */
    @Expose
    @SerializedName("RememberMeHashMap")
    List<RememberMeHashMap> rememberMeHashMap;
    @Expose
    @SerializedName("deviceMdnHashMap")
    DeviceMDNHashMap deviceMdnHashMap;
    @Expose
    @SerializedName("touchIdHash")
    private String touchIdHash;
    @Expose
    @SerializedName("touchIdSupported")
    private boolean touchIdSupported;
    @Expose
    @SerializedName("clearImageCache")
    private boolean clearImageCache;
    /**
     * Missing boolean keys parse as false, so analytics stays off unless the JSON sets it.
     */
    @Expose
    @SerializedName("enableVzwAnalytics")
    private boolean enableVzwAnalytics;

    @Expose
    @SerializedName("vzwAnalyticsUrl")
    private String vzwAnalyticsUrl;
    /**
     * Both clear-spot values are kept as strings exactly as received; nothing here converts them
     * to numbers.
     */
    @Expose
    @SerializedName("clearSpotTimeRemaining")
    private String clearSpotTimeRemaining;
    @Expose
    @SerializedName("clearSpotDuration")
    private String clearSpotDuration;
    @Expose
    @SerializedName("showReviewApp")
    private boolean showReviewApp;
    /**
     * The key "ClearSpotStatusCheck" maps to a PopDataProcessing object, which has a getter here
     * but no setter.
     */
    @Expose
    @SerializedName("ClearSpotStatusCheck")
    private PopDataProcessing popDataProcessing;
    /**
     * Stored as a String, not a boolean, so the getter isHelpInterceptEnabled returns the raw text
     * and callers must interpret it.
     */
    @Expose
    @SerializedName("helpInterceptEnabled")
    private String helpInterceptEnabled;
    @SerializedName("UserAuthenticateTokenHash")
    @Expose
    List<UserAuthenticateTokenHash> userAuthenticateTokenHash;
    @Expose
    @SerializedName("openSupport")
    private boolean openSupport;

    public boolean isClearImageCache() {
        return clearImageCache;
    }

    /**
     * The parameter is named isCache but sets clearImageCache.
     */
    public void setClearImageCache(boolean isCache) {
        this.clearImageCache = isCache;
    }

    public boolean isSendReceipt() {
        return sendReceipt;
    }

    public List<RememberMeHashMap> getRememberMeHashMap() {
        return rememberMeHashMap;
    }

    public void setRememberMeHashMap(List<RememberMeHashMap> rememberMeHashMap) {
        this.rememberMeHashMap = rememberMeHashMap;
    }

    /**
     * The getter and setter use the spelling "Mdm" while the field and JSON key use "Mdn"; both
     * read and write the same field.
     */
    public DeviceMDNHashMap getDeviceMdmHashMap() {
        return deviceMdnHashMap;
    }

    public void setDeviceMdmHashMap(DeviceMDNHashMap deviceMdmHashMap) {
        this.deviceMdnHashMap = deviceMdmHashMap;
    }

    public String getTouchIdHash() {
        return touchIdHash;
    }

    public void setTouchIdHash(String touchIdHash) {
        this.touchIdHash = touchIdHash;
    }

    public boolean isTouchIdSupported() {
        return touchIdSupported;
    }

    public void setTouchIdSupported(boolean touchIdSupported) {
        this.touchIdSupported = touchIdSupported;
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

    public String getClearSpotTimeRemaining() {
        return clearSpotTimeRemaining;
    }

    public void setClearSpotTimeRemaining(String clearSpotTimeRemaining) {
        this.clearSpotTimeRemaining = clearSpotTimeRemaining;
    }

    public String getClearSpotDuration() {
        return clearSpotDuration;
    }

    public void setClearSpotDuration(String clearSpotDuration) {
        this.clearSpotDuration = clearSpotDuration;
    }

    /**
     * True only when the remember-me list exists and has at least one entry: null gives false, an
     * empty list gives false, and a list of one gives true.
     */
    public boolean isMultiUser() {
        if (rememberMeHashMap == null) {
            return false;
        }
        else {
            return rememberMeHashMap.size() > 0;
        }
    }
    public boolean isShowReviewApp() {
        return showReviewApp;
    }

    public void setShowReviewApp(boolean reviewApp) {
        this.showReviewApp = reviewApp;
    }

    public PopDataProcessing getPopDataProcessing() { return popDataProcessing; }

    /**
     * Despite the "is" prefix it returns the stored String, which is null when the key was absent.
     */
    public String isHelpInterceptEnabled() {return helpInterceptEnabled;}

    public void setHelpInterceptEnabled(String helpInterceptEnabled) {
        this.helpInterceptEnabled = helpInterceptEnabled;
    }
    public boolean isOpenSupport() { return openSupport;}

    public void setOpenSupport(boolean openSupport) { this.openSupport = openSupport; }

  /**
   * The list is returned as stored, so changes a caller makes to it change this object.
   */
  public List<UserAuthenticateTokenHash> getUserAuthenticateTokenHash() {
    return userAuthenticateTokenHash;
  }

  public void setUserAuthenticateTokenHash(
      List<UserAuthenticateTokenHash> userAuthenticateTokenHash) {
    this.userAuthenticateTokenHash = userAuthenticateTokenHash;
  }

}

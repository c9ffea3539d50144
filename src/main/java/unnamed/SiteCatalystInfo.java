/*
 * Holds sixteen string values that Gson reads from the module's JSON keys and hands out through
 * getters only; no code here sets, checks or converts them after parsing. A key missing from the
 * JSON leaves its field null, so any getter may return null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target of the "SiteCatalyst" module: the analytics values of the signed-in session.
 */
public class SiteCatalystInfo {
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("authStatus")
    private String authStatus;
    @SerializedName("visitorId")
    private String visitorId;
    /**
     * Gson matches names by exact case, so "sessionId" here and "sessionID" below are two separate
     * keys; each is filled only when its own spelling appears.
     */
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("MDN")
    private String MDN;
    @SerializedName("pageName")
    private String pageName;
    @SerializedName("channel")
    private String channel;
    @SerializedName("region")
    private String region;
    @SerializedName("siteSection")
    private String siteSection;
    @SerializedName("sessionID")
    private String sessionIdUpper;
    @SerializedName("productType")
    private String productType;
    @SerializedName("appName")
    private String appName;
    @SerializedName("userType")
    private String userType;
    @SerializedName("customerSegment")
    private String customerSegment;
    @SerializedName("eventName")
    private String eventName;
    @SerializedName("language")
    private String language;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getMDN() {
        return MDN;
    }

    public String getPageName() {
        return pageName;
    }

    public String getChannel() {
        return channel;
    }

    public String getRegion() {
        return region;
    }

    public String getSiteSection() {
        return siteSection;
    }

    /**
     * Returns the value of the upper-case "sessionID" key, not that of getSessionId.
     */
    public String getSessionID() {
        return sessionIdUpper;
    }

    public String getProductType() {
        return productType;
    }

    public String getAppName() {
        return appName;
    }

    public String getUserType() {
        return userType;
    }

    public String getCustomerSegment() {
        return customerSegment;
    }

    public String getEventName() {
        return eventName;
    }

    public String getLanguage() {
        return language;
    }
}

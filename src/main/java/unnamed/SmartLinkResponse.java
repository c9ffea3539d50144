/*
 * Reads a SmartLink server reply from JSON into fields exposed through getters. The constructor
 * checks responseCode first and throws IllegalStateException unless it is 200, so no other key is
 * read from an error reply. Keys fetched with get methods are required and make construction throw
 * JSONException when absent. Keys fetched with opt methods fall back to "", false or null. A
 * caller must therefore catch both exception types, as the request tasks do.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartLinkResponse {

    private int responseCode;
    private String pageType;
    private String sourceId;
    private String campaignId;
    private String campaignName;
    private String campaignGroup;
    private String campaignSource;
    private String fallback;
    private String fallbackUrl;
    private String minAndroidVersion;
    private String minIosVersion;
    private String url;
    private String updatePromptMessage;
    private String medium;
    private String term;
    private String content;
    private String appStoreUrl;
    private boolean deeplinkEnabled;
    private boolean promptToUpdate;
    private String shortUrl;
    private String additionalQueryParams;
    private JSONObject additionalParams;
    private JSONObject additionalTrackingData;
    private String expectedTransaction;

    public SmartLinkResponse(JSONObject jsonObject) throws JSONException {
        // getInt throws JSONException when the key is missing, so even an error reply must carry
        // responseCode.
        responseCode = jsonObject.getInt("responseCode");
        // For example {"responseCode": 400} stops here; hence getResponseCode returns 200 for
        // every object that is constructed.
        if (responseCode != 200) {
            throw new IllegalStateException("Invalid SmartLink response");
        }

        // This key is required, as are sourceId, campaignId, fallback, fallbackUrl,
        // minAndroidVersion and minIosVersion; if any one is missing, construction aborts with
        // JSONException.
        pageType = jsonObject.getString("pageType");
        sourceId = jsonObject.getString("sourceId");
        campaignId = jsonObject.getString("campaignId");
        // optString yields "" for an absent key, so these string getters return an empty string
        // rather than null.
        campaignName = jsonObject.optString("campaignName");
        campaignGroup = jsonObject.optString("campaignGroup");
        campaignSource = jsonObject.optString("campaignSource");
        fallback = jsonObject.getString("fallback");
        fallbackUrl = jsonObject.getString("fallbackUrl");
        minAndroidVersion = jsonObject.getString("minAndroidVersion");
        minIosVersion = jsonObject.getString("minIosVersion");
        url = jsonObject.optString("url");
        updatePromptMessage = jsonObject.optString("updatePromptMessage");
        medium = jsonObject.optString("medium");
        term = jsonObject.optString("term");
        content = jsonObject.optString("content");
        appStoreUrl = jsonObject.optString("appStoreUrl");
        // deeplinkEnabled is required, while promptToUpdate defaults to false when it is absent or
        // not a boolean.
        deeplinkEnabled = jsonObject.getBoolean("deeplinkEnabled");
        promptToUpdate = jsonObject.optBoolean("promptToUpdate", false);
        shortUrl = jsonObject.optString("shortUrl");
        additionalQueryParams = jsonObject.optString("additionalQueryParams");
        // optJSONObject gives null when the key is absent or not an object, so getAdditionalParams
        // can return null.
        additionalParams = jsonObject.optJSONObject("additionalParams");
        additionalTrackingData = jsonObject.optJSONObject("additionalTrackingData");
        expectedTransaction = jsonObject.optString("expectedTransaction");
    }

    public String getPageType() {
        return pageType;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getCampaignGroup() {
        return campaignGroup;
    }

    public String getCampaignSource() {
        return campaignSource;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public String getMinAndroidVersion() {
        return minAndroidVersion;
    }

    public String getUpdatePromptMessage() {
        return updatePromptMessage;
    }

    public String getAppStoreUrl() {
        return appStoreUrl;
    }

    /**
     * Returns "" when the reply had no shortUrl, which callers splitting on '?' still handle as
     * one element.
     */
    public String getShortUrl() {
        return shortUrl;
    }

    public JSONObject getAdditionalParams() {
        return additionalParams;
    }

    /**
     * Always 200, since the constructor throws for any other code.
     */
    public int getResponseCode() {
        return responseCode;
    }

    public boolean isDeeplinkEnabled() {
        return deeplinkEnabled;
    }

    public boolean isPromptToUpdate() {
        return promptToUpdate;
    }

    public String getExpectedTransaction() {
        return expectedTransaction;
    }
}

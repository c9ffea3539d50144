package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.ubiquitous.engage.EngageReceiver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds openmvm:// deeplinks carrying the MMG campaign tracking parameters
 *
 */
public class DeeplinkUrlBuilder
{
    /**
     * Log tag shared by every error and warning this builder writes.
     */
    private static String TAG = "MMG-DeeplinkUrlBuilder";
    private String pageType;
    private String sourceId;
    private String campaignId;
    private String campaignName;
    private String campaignGroup;
    private String campaignSource;
    private String expectedTransaction;
    private String transactionId;
    private JSONObject deeplinkData;
    private String browserUrl;
    private boolean appendParams;

    /**
     * Creates an instance of the DeeplinkUrlBuilder as needed for building a
     * deeplink URL
     *
     * @param pageType
     *         the pageType value to be passed along with all generated deeplinks
     */
    public DeeplinkUrlBuilder(String pageType)
    {
        this.pageType = pageType;
    }

    /**
     * Sets the browser URL for the generated deeplink. The built deeplink carries this
     * URL in its browserUrl parameter, with all of the MMG tracking parameters appended
     * to the browser URL.
     *
     * @param url
     *         the link to open in the device browser
     *
     * @return the built DeeplinkUrlBuilder
     */
    public DeeplinkUrlBuilder setBrowserUrl(String url)
    {
        return setBrowserUrlWithParams(url, true);
    }

    /**
     * Sets the browser URL for the generated deeplink. The built deeplink carries this
     * URL in its browserUrl parameter. If requested, the MMG tracking parameters will also
     * be appended to the browser URL's query parameters.
     *
     * @param url
     *         the link to open in the device browser
     * @param appendParams
     *         whether or not the internal MMG parameters should be be appended to the
     *         browser URL contained in the deeplink
     *
     * @return the built DeeplinkUrlBuilder
     */
    public DeeplinkUrlBuilder setBrowserUrlWithParams(String url, boolean appendParams)
    {
        this.browserUrl = url;
        this.appendParams = appendParams;
        return this;
    }

    /**
     * Sets the sourceId value for the generated deeplink
     *
     * @param sourceId
     *         the sourceId value to pass into the generated deeplink
     *
     * @return the built DeeplinkUrlBuilder
     */
    public DeeplinkUrlBuilder setSourceId(String sourceId)
    {
        this.sourceId = sourceId;
        return this;
    }

    /**
     * Sets the campaignId value for the generated deeplink
     *
     * @param campaignId
     *         the campaignId value to pass into the generated deeplink
     *
     * @return the built DeeplinkUrlBuilder
     */
    public DeeplinkUrlBuilder setCampaignId(String campaignId)
    {
        this.campaignId = campaignId;
        return this;
    }

    /**
     * Sets the campaignName value for the generated deeplink
     *
     * @param campaignName
     *         the campaignName value to pass into the generated deeplink
     *
     * @return the built DeeplinkUrlBuilder
     */
    public DeeplinkUrlBuilder setCampaignName(String campaignName)
    {
        this.campaignName = campaignName;
        return this;
    }

    /**
     * Sets the campaignGroup value for the generated deeplink
     *
     * @param campaignGroup
     *         the campaignGroup value to pass into the generated deeplink
     *
     * @return the built DeeplinkUrlBuilder
     */
    public DeeplinkUrlBuilder setCampaignGroup(String campaignGroup)
    {
        this.campaignGroup = campaignGroup;
        return this;
    }

    /**
     * Sets the campaignSource value for the generated deeplink
     *
     * @param campaignSource
     *         the campaignSource value to pass into the generated deeplink
     *
     * @return the built DeeplinkUrlBuilder
     */
    public DeeplinkUrlBuilder setCampaignSource(String campaignSource)
    {
        this.campaignSource = campaignSource;
        return this;
    }

    /**
     * Sets the expectedTransaction value for the generated deeplink
     *
     * @param expectedTransaction
     *         the expectedTransaction value to pass into the generated deeplink
     *
     * @return the built DeeplinkUrlBuilder
     */
    public DeeplinkUrlBuilder setExpectedTransaction(String expectedTransaction)
    {
        this.expectedTransaction = expectedTransaction;
        return this;
    }

    /**
     * Sets the transactionId value for the generated deeplink
     *
     * @param transactionId
     *         the transactionId value to pass into the generated deeplink
     *
     * @return the built DeeplinkUrlBuilder
     */
    public DeeplinkUrlBuilder setTransactionId(String transactionId)
    {
        this.transactionId = transactionId;
        return this;
    }

    /**
     * Sets the JSON data to pass into the generated deeplink
     *
     * @param data
     *         the JSON data to pass into the generated deeplink
     *
     * @return the built DeeplinkUrlBuilder
     */
    public DeeplinkUrlBuilder setDeeplinkData(JSONObject data)
    {
        // A null or empty object leaves any earlier data untouched; otherwise it replaces that
        // data. Copying through toString and re-parsing means later addParam calls never change
        // the caller's object.
        if (data != null && data.length() > 0) {
            try {
                deeplinkData = new JSONObject(data.toString());
            } catch (JSONException e) {
                FileLogger.e(TAG, "Error adding deeplink data", e);
            }
        }
        return this;
    }

    /**
     * Adds JSON data to the deeplink data provided to the deeplink
     *
     * @param data
     *         the JSON data to pass into the generated deeplink
     *
     * @return the built DeeplinkUrlBuilder
     */
    public DeeplinkUrlBuilder addJsonData(JSONObject data)
    {
        // Each value is stored as its toString() text. A nested object or array therefore arrives
        // as a JSON string and is not skipped by buildParams, unlike the same value set through
        // setDeeplinkData. Keys already present are overwritten.
        if (data != null && data.length() > 0) {
            Iterator<?> iterator = data.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                try {
                    addParam(key, data.get(key).toString());
                } catch (JSONException e) {
                    logJsonError(e, key);
                }
            }
        }
        return this;
    }

    /**
     * Adds String data to the deeplink data provided to the deeplink
     *
     * @param data
     *         the String data to pass into the generated deeplink
     *
     * @return the built DeeplinkUrlBuilder
     */
    public DeeplinkUrlBuilder addData(Map<String, String> data)
    {
        if (data != null && data.size() > 0) {
            // A key repeated from earlier data is overwritten with the new value.
            for (String key : data.keySet()) {
                addParam(key, data.get(key));
            }
        }
        return this;
    }

    /**
     * Adds a given key and value to the JSON data to be used within the deeplink
     *
     * @param key
     *         the key that the given value will be accessed with from the generated deeplink
     * @param value
     *         the value that will be assigned to the given key
     *
     * @return the built DeeplinkUrlBuilder
     */
    public DeeplinkUrlBuilder addParam(String key, String value)
    {
        // Created lazily, so addParam alone can start the data.
        if (deeplinkData == null) {
            deeplinkData = new JSONObject();
        }
        try {
            // In org.json a null value removes the key instead of storing it. Failures are logged,
            // not thrown, so the builder chain continues.
            deeplinkData.put(key, value);
        } catch (JSONException e) {
            logJsonError(e, key);
        }
        return this;
    }

    private void logJsonError(Exception e, String key)
    {
        FileLogger.e(TAG, String.format(Locale.US, "Error adding JSON data: Key=%s", key), e);
    }

    /**
     * Builds the openmvm:// app deeplink
     *
     * @return the resulting deeplink string
     */
    public String toAppLink()
    {
        // Throws IllegalArgumentException before anything is built when pageType, sourceId or
        // campaignId is empty.
        validate();
        return buildBaseUri().toString();
    }

    /**
     * Build the initial baseUri object for the deeplink
     *
     * @return the StringBuilder for the deeplink address
     */
    private StringBuilder buildBaseUri()
    {
        StringBuilder builder = new StringBuilder("openmvm://");
        buildParams(builder, true);
        appendParam(builder, "sourceChannel", "mva");
        return builder;
    }

    /**
     * Builds the deeplink URL that includes a browserUrl parameter pointing at the provided
     * {@code browserUrl} URL.
     *
     * @return the String of the built browserUrl deeplink
     */
    public String buildBrowserUrlLink()
    {
        // Validation runs first, so a missing pageType, sourceId or campaignId is reported before
        // a missing browserUrl.
        validate();

        if (TextUtils.isEmpty(browserUrl)) {
            throw new IllegalArgumentException("'browserUrl' cannot be null or empty");
        }

        // sourceChannel goes onto the browser URL before any tracking parameters; pageType never
        // does.
        StringBuilder uriBuilder = new StringBuilder(browserUrl);
        appendParam(uriBuilder, "sourceChannel", "mva");

        // Check to see if MMG parameters should be appended to the browserUrl
        if (appendParams) {
            buildParams(uriBuilder, false);
        }

        // Create StringBuilder for the deeplink and append the browserUrl parameter
        StringBuilder baseBuilder = buildBaseUri();
        // The whole browser URL, tracking parameters included, becomes a single encoded value of
        // the outer deeplink.
        appendParam(baseBuilder, "browserUrl", uriBuilder.toString());

        // Return the built deeplink
        return baseBuilder.toString();
    }

    /**
     * Required by both public build methods. The other campaign fields may be empty and are then
     * left out.
     */
    private void validate()
    {
        if (TextUtils.isEmpty(pageType)) {
            throw new IllegalArgumentException("'pageType' cannot be null or empty");
        }
        if (TextUtils.isEmpty(sourceId)) {
            throw new IllegalArgumentException("'sourceId' cannot be null or empty");
        }
        if (TextUtils.isEmpty(campaignId)) {
            throw new IllegalArgumentException("'campaignId' cannot be null or empty");
        }
    }

    private void buildParams(StringBuilder uriBuilder, boolean includePageType)
    {
        // Should only ever have the pageType for appLink and not for the browserUrl
        if (includePageType) {
            // pageType is appended exactly as given, without EngageReceiver.encode, unlike every
            // other value.
            appendEncodedParam(uriBuilder, "pageType", pageType, false);
        }

        // Add all non-null items to the deeplink Uri
        appendParam(uriBuilder, "sourceID", String.format(Locale.US, "%s~%s", sourceId, campaignId));
        appendParam(uriBuilder, "cmp", campaignId);
        appendParam(uriBuilder, "campaignId", campaignId);
        appendParam(uriBuilder, "campaignName", campaignName);
        appendParam(uriBuilder, "campaignGroup", campaignGroup);
        appendParam(uriBuilder, "campaignSource", campaignSource);
        appendParam(uriBuilder, "expectedTransaction", expectedTransaction);
        appendParam(uriBuilder, "extSystemTransactionId", transactionId);

        // Append all JSON data as needed.
        if (deeplinkData != null && deeplinkData.length() > 0) {
            // These keys follow the fixed parameters. Unlike the fixed names, they are passed
            // through EngageReceiver.encode too.
            Iterator<?> keys = deeplinkData.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                try {
                    Object value = deeplinkData.get(key);
                    // Cannot have JSONObject/JSONArray as part of the deeplink
                    if (!(value instanceof JSONObject) && !(value instanceof JSONArray)) {
                        // Numbers and booleans go in as their toString() text.
                        appendParam(uriBuilder, EngageReceiver.encode(key), value.toString());
                    }
                } catch (JSONException e) {
                    // A failing key is logged and skipped; the remaining keys are still appended.
                    FileLogger.w(TAG, String.format(Locale.US, "Error appending parameter: Key=%s", key), e);
                }
            }
        }
    }

    private void appendParam(StringBuilder uriBuilder, String key, String value)
    {
        appendEncodedParam(uriBuilder, key, value, true);
    }

    private void appendEncodedParam(StringBuilder uriBuilder, String key, String value, boolean encoded)
    {
        // A null or empty value drops the whole key=value pair, so optional campaign fields never
        // appear as empty keys.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // The separator depends on whether this builder already holds a "?": the first pair gets
        // "?" and every later one gets "&".
        String paramVal = encoded ? EngageReceiver.encode(value) : value;
        // Add the deeplink parameter to the URI
        uriBuilder.append(uriBuilder.lastIndexOf("?") == -1 ? "?" : "&").append(key).append("=").append(paramVal);
    }

    /**
     * Extracts the base URL from a given string
     *
     * @param url
     *         a URL containing the base URL and parameters ('&' separated)
     *
     * @return the base URL contained in the input string
     */
    public static String getBaseUrl(String url)
    {
        if (TextUtils.isEmpty(url) || !url.contains("&")) {
            return url;
        }
        return splitQuery(url)[0];
    }

    /**
     * Extracts all URL parameters from the given URL string
     *
     * @param url
     *         a URL containing the base URL and parameters ('&' separated)
     *
     * @return a Map of all parameter key-value pairs
     */
    public static Map<String, String> getParamsMap(String url)
    {
        // Returns null, not an empty map, when there is no "&". Any parameter before the first "&"
        // is not included.
        if (TextUtils.isEmpty(url) || !url.contains("&")) {
            return null;
        }

        String params = splitQuery(url)[1];
        // Split parameters apart and return
        HashMap<String, String> queryParams = new HashMap<>();
        CommonAppUtil.parseQueryParams(params, queryParams);
        return queryParams;
    }

    /**
     * Splits the URL into its base URL and query parameters
     *
     * @param url
     *         the URL containing a base URL (before the &) and the parameters (after)
     *
     * @return a String array containing the base URL and the parameters - {base URL, params}
     */
    private static String[] splitQuery(String url)
    {
        // Limit 2 keeps every later "&" in the second element: "a&b=1&c=2" gives {"a", "b=1&c=2"}.
        return url.split("&", 2);
    }
}

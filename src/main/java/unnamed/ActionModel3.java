/*
 * Describes a server-defined action that Gson fills from JSON under the serialized names, covering
 * its title, type, target URL, page type, module, intent and extra parameters. Most getters return
 * fields as parsed. getTitle turns null into an empty string, getUrl adds an https scheme to a URL
 * that has none, and isSearchPage treats the search page and three chat page types alike.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ActionModel3 implements Serializable {

    @SerializedName("host")
    private String host;

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("desc")
    private String description;
    @Expose
    @SerializedName("actionType")
    private String actionType;
    @Expose
    @SerializedName("resultType")
    private String resultType;
    @Expose
    @SerializedName("browserUrl")
    private String browserUrl;
    @Expose
    @SerializedName("pageType")
    private String pageType;
    /**
     * The JSON key extraParameters fills extraParam, which stays null when the key is absent;
     * hasExtraParam treats that like an empty map.
     */
    @SerializedName("extraParameters")
    private HashMap<String, String> extraParam;
    @Expose
    @SerializedName("module")
    private String module;
    @Expose
    @SerializedName("intent")
    private String intent;
    @Expose
    @SerializedName("openInWebview")
    private boolean openInWebview;
    @SerializedName("disableAction")
    private boolean disableAction;
    @SerializedName("assistTouch")
    private ResponseData assistTouch;
    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @Expose
    @SerializedName("openOauthWebView")
    private boolean openOauthWebView;
    /**
     * Public and read directly, with no getter in this class.
     */
    @Expose
    @SerializedName("action")
    public String action;
    @Expose
    @SerializedName("appContext")
    private String appContext;

    @Expose
    @SerializedName("searchTitle")
    private String searchTitle;
    @Expose
    @SerializedName("searchDesc")
    private String searchDesc;
    @Expose
    @SerializedName("searchImageUrl")
    private String searchImageUrl;
    @Expose
    @SerializedName("isInSupportModule")
    private boolean inSupportModule;
    @Expose
    @SerializedName("analyticsKey")
    private String analyticsKey;


    @SerializedName("appURL")
    private String appUrl;

    public String getHost() {
        return host;
    }

    public  String getResultType (){
        return resultType;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    /**
     * A null or empty title comes back as an empty string, so callers can use it without a null
     * check.
     */
    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public String getDescription() {
        return description;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public boolean isDisableAction() {
        return disableAction;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getAppContext() {
        return appContext;
    }

    public void setAppContext(String appContext) {
        this.appContext = appContext;
    }

    // Prefixes a scheme-less browser URL with https.
    public String getUrl() {
        if (!TextUtils.isEmpty(browserUrl) && !browserUrl.startsWith("http") && !browserUrl.contains("://")) {
            browserUrl = "https://" + browserUrl;
        }

        return browserUrl;
    }

    public boolean hasExtraParam() {
        // True only for a non-null map with at least one entry.
        return extraParam != null && extraParam.size() > 0;
    }

    public Map<String, String> getExtraParam() {
        return extraParam;
    }

    public String getModule() {
        return module;
    }

    public String getIntent() {
        return intent;
    }

    public boolean isOpenInWebview() {
        return openInWebview;
    }

    public boolean isSearchPage() {
        // A null page type gives false; otherwise it is a case-insensitive match on search or on
        // one of the chat page types.
        return getPageType() != null && (getPageType().equalsIgnoreCase("search") || isChatPageType(getPageType()));
    }

    private boolean isChatPageType(String pageType) {
        // Needs a non-null argument, which isSearchPage checks before calling.
        return (pageType.equalsIgnoreCase("enterChatPassword") || pageType.equalsIgnoreCase("deviceSelection") || pageType.equalsIgnoreCase("chatLogin"));
    }

    public void setExtraParam(HashMap<String, String> extraParam) {
        this.extraParam = extraParam;
    }

    public boolean isOpenOauthWebView() {
        return openOauthWebView;
    }

    public String getSearchTitle() {
        return searchTitle;
    }

    public String getSearchDesc() {
        return searchDesc;
    }

    public String getSearchImageUrl() {
        return searchImageUrl;
    }

    public boolean isInSupportModule() {
        return inSupportModule;
    }

    public ResponseData getAssistTouch() {
        return assistTouch;
    }

    public String getAppUrl() {
        return appUrl;
    }
}

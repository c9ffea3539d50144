/*
 * Requests are turned into JSON, pushed onto the shared RequestCache and queued through
 * NetworkRequestor2. The Volley listeners restore the fields captured at send time, style the
 * page, then route it to the success, business-error or exception callback. buildUrl makes the
 * URLs by joining the domain chosen by resolveBaseUrl with a server context, switched by prepay
 * and offline flags. The top of the RequestCache also feeds the "PreviousSubmit" target, 307
 * redirects and the glass-box "endPoint" value, so sendRequest must peek it before it pushes.
 */
package com.cybemex.mobilefirst.commons.net.resources;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonParser;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.feedback.ErrorReporter;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.services.LatencyJobIntentService;
import com.cybemex.mobilefirst.commonviews.utils.GlobalContextSingleton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.models.TabAndNavModel;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.request.ResourceRequest;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import unnamed.AppConstants;
import unnamed.ApnFlags;
import unnamed.AppConfig5;
import unnamed.BaseRequest;
import unnamed.InMemoryBaseResponseDAO;
import unnamed.JsonHelper;
import unnamed.LoginNavigator;
import unnamed.NetworkRequestor2;
import unnamed.PageViewTracker;
import unnamed.RequestBuilder2;
import unnamed.AnalyticsTracker3;
import unnamed.SessionStore2;
import unnamed.StringUtils2;

/**
 * Builds a POST request for a Resource, sends it through Volley and reports the result to the
 * resource's callback. A cached response is served instead when one is available. Each
 * executeRequest overwrites resource, resultCallback and signInFlow. The listeners use the values
 * these fields had when the request was made.
 */
public class ResourceServiceRequestor implements RequestExecutor {

    private static final String TAG = ResourceServiceRequestor.class.getSimpleName();

    protected final RequestBuilder2 requestConfig;

    protected final NetworkRequestor2 networkRequestor;

    protected final Properties properties;

    /**
     * Replaced by every executeRequest and read by notifyResult. Listeners put their own captured
     * callback back before using it.
     */
    protected Resource.ResultCallback resultCallback;

    protected Resource resource;

    /**
     * Read by applyPresentationStyle to decide whether the page model's style may replace the
     * response's style.
     */
    private boolean signInFlow;

    /**
     * In-memory store used for the keyed cache lookups. The subclass also reads raw strings from
     * it.
     */
    protected CacheRepository cacheRepository = new InMemoryBaseResponseDAO();

    private final RequestCache requestCache;

    /**
     * Per-call base. resolveBaseUrl prefers it over the APN flags and the server_domain property.
     */
    protected String baseUrl;
    /**
     * Used only when AppConstants.appUrl is null: as the app domain and, under apnOverride, as the
     * prepay domain.
     */
    private String defaultAppUrl = "https://mobile-exp.example";
    private String defaultPrepayUrl = "https://mobile-exp.example";

    /**
     * Use the given parameter to build and execute a request using Volley
     *
     * @param requestConfig The request parameters settings
     * @param networkRequestor The volley facade
     * @param properties The property representing the environment context
     */
    public ResourceServiceRequestor(final RequestBuilder2 requestConfig, final NetworkRequestor2 networkRequestor,
            final Properties properties, final RequestCache requestCache) {
        this.requestConfig = requestConfig;
        this.networkRequestor = networkRequestor;
        this.properties = properties;
        this.requestCache = requestCache;
    }

    @Override
    public void executeRequest(final Resource resource, final String baseUrl) {
        this.baseUrl = baseUrl;
        this.resource = resource;
        this.resultCallback = resource.getResultCallback();

        // A cache hit is answered synchronously, and nothing is recorded or sent.
        if (resource.executeRequestInCache()) {
            final BaseResponse baseResponse = cacheRepository.findByKey(resource.getResourceKeyInCache());
            if (baseResponse != null) {
                baseResponse.setPresentationStyle(resource.getPresentationStyle());
                baseResponse.setPreviousPageType(resource.getResourceKeyInCache().getKey());
                applyTabBarIndex(baseResponse);
                this.resultCallback.getOnSuccess().notify(baseResponse);
                return;
            }
        }

        this.setSignInFlow(resource.isSignInFlow());
        sendRequest(this.resource.getBodyRequest(), buildUrl(resource.getResourceToConsume()), resource.getExtraParameters(),
                    resource.getClientParameters());
        // sendRequest has already built and queued the request, so clearing the base here limits
        // it to this one call.
        this.baseUrl = null;
    }

    @Override
    public void executeRequest(final Resource resource) {

        this.resource = resource;
        this.resultCallback = resource.getResultCallback();

        if (resource.executeRequestInCache()) {
            final BaseResponse baseResponse = cacheRepository.findByKey(resource.getResourceKeyInCache());
            if (baseResponse != null) {
                baseResponse.setPresentationStyle(resource.getPresentationStyle());
                baseResponse.setPreviousPageType(resource.getResourceKeyInCache().getKey());
                applyTabBarIndex(baseResponse);
                this.resultCallback.getOnSuccess().notify(baseResponse);
                return;
            }
        }

        this.setSignInFlow(resource.isSignInFlow());
        sendRequest(this.resource.getBodyRequest(), buildUrl(resource.getResourceToConsume()), resource.getExtraParameters(),
                    resource.getClientParameters());
    }

    /**
     * Returns the queued request. Its listeners run later and use the resource, callback and
     * sign-in flag captured below, not whatever the fields hold by then.
     */
    protected final <T, R extends BaseResponse, E extends Exception> BaseRequest sendRequest(final T request,
            final String resourceToConsume, final Map<String, String> extraParameters, final Map<String, Object> clientParameters) {

        final BaseRequest myReq;
        String jsonRequest;
        final Context context = networkRequestor.getContext();


        // A String body is sent as is only when Gson can parse it. Otherwise a crash report is
        // sent and the body goes through the same serializer as other types, with the extra and
        // client parameters.
        if (request instanceof String) {

            try{

                // use the string as is only when it parses as JSON
                JsonParser parser=new JsonParser();
                parser.parse((String)request);
                jsonRequest = (String) request;
            }catch(Exception e){
                ErrorReporter errorReporter = ErrorReporter.getInstance();
                String message = "Exception while executing request directly with json string. request: " + (String) request;
                errorReporter.sendCrashReport(new Throwable(message));
               // continue execution by serializing the request
                jsonRequest = JsonHelper.serializeWithParamsAndObjects(request, extraParameters, clientParameters);
            }
        } else {
            jsonRequest = JsonHelper.serializeWithParamsAndObjects(request, extraParameters, clientParameters);

        }
        final String myURL;
        // This is the last path segment, e.g. ".../ctx/launchApp" gives "launchApp". It drives the
        // PreviousSubmit check, latency tagging and page-view records.
        final String currentResource = getResourceName(resourceToConsume);

        // resolveUrl peeks the RequestCache before recordRequest pushes this call, so
        // "PreviousSubmit" targets the request recorded before this one.
        myURL = resolveUrl(resourceToConsume, currentResource);

        recordRequest(myURL, jsonRequest);

        MobileFirstApplication.getLogHandler().d(TAG, TAG + " URL : " + myURL);
        MobileFirstApplication.getLogHandler().d(TAG, TAG + " Request : " + jsonRequest);

        // Runs after recordRequest, so the "endPoint" it adds is built from whatever recordRequest
        // left on top of the RequestCache.
        updateGlassBoxData();

        final long startTime = System.currentTimeMillis();
        // These values are captured here because another executeRequest may replace the shared
        // fields before this response arrives.
        final Resource requestResource = resource;
        final Resource.ResultCallback requestCallback = resultCallback;
        final boolean requestSignInFlow = signInFlow;
        // A one-element array lets both final listeners write the elapsed time. sendLatencyMetrics
        // reads it from index 0.
        final long[] requestTime = new long[1];
        // The start time is formatted in GMT as yyyy/MM/dd HH:mm:ss for the latency intent and the
        // page-view record.
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        String requestStartTime = df.format(new Date(startTime));
        // create a new request and add it to the existing request queue
        myReq = new BaseRequest<>(Request.Method.POST, myURL, (Class) String.class,  jsonRequest, new Response.Listener<R>() {
            @Override
            public void onResponse(final R response) {
                requestTime[0] = System.currentTimeMillis()-startTime;
                // Latency metrics and page-view records are skipped while ApnFlags.apnOverride is
                // set.
                if (!(ApnFlags.apnOverride)){
                    sendLatencyMetrics(context, myURL, requestTime, requestStartTime, currentResource);

                    // Page-view records are kept only for launchApp and asyncPullMyFeed, and only
                    // when analytics prompting is on.
                    if(AppConfig5.getInstance().isAnalyticsPrompt() && (currentResource.equalsIgnoreCase("launchApp") || currentResource.equalsIgnoreCase("asyncPullMyFeed"))) {
                        PageViewTracker.getInstance().addRecord(requestStartTime, startTime, requestTime[0], currentResource);
                    }
                }

                MobileFirstApplication.getLogHandler().d(TAG, TAG + " Response : " + response);

                // The captured values are put back because applyPresentationStyle reads
                // isSignInFlow, applyTabBarIndex reads resource, and notifyResult reads
                // resultCallback.
                ResourceServiceRequestor.this.resource = requestResource;
                resultCallback = requestCallback;
                setSignInFlow(requestSignInFlow);

                applyPresentationStyle(requestResource, response);

                applyTabBarIndex(response);

                notifyResult(response);
            }
        }, new BaseErrorListener(resource.isBackgroundRequest(), resource.getBaseUrl()) {

            @Override
            public void onErrorResponse(final VolleyError error) {
                requestTime[0] = System.currentTimeMillis()-startTime;
                if (!(ApnFlags.apnOverride)) {
                    sendLatencyMetrics(context, myURL, requestTime, requestStartTime, currentResource);
                }

                MobileFirstApplication.getLogHandler().e(TAG, error.getMessage(), error);

                // For an unknown host, the UnknownHostException cause is reported rather than the
                // VolleyError. A background request caches the error code but never notifies.
                if (error != null && error.getCause() instanceof UnknownHostException) {
                    SessionStore2.cacheErrorCode(error.hashCode(), myURL);
                    if (!backgroundRequest) {
                        requestCallback.getOnException().notify((Exception) error.getCause());
                    }
                } else if (error != null && error.networkResponse!=null && error.networkResponse.statusCode == 307) {
                    // Here baseUrl means BaseErrorListener's field, which is the resource's base
                    // URL at send time. The inherited field hides the requestor's baseUrl of the
                    // same name.
                    handleRedirect(error, baseUrl);
                } else {
                    // Any other error, including HTTP statuses other than 307, is cached under its
                    // hash code and URL. It is then passed whole to onException unless the request
                    // runs in the background.
                    SessionStore2.cacheErrorCode(error.hashCode(), myURL);
                    if (!backgroundRequest) {
                        requestCallback.getOnException().notify(error);
                    }
                }
            }

        }, resource.isBackgroundRequest());


        myReq.setContext(networkRequestor.getContext());

        // Volley's response cache is off, so every POST reaches the server.
        myReq.setShouldCache(false);

        // Sets a 60-second timeout. A negative retry count leaves Volley no retry attempts, so a
        // timeout goes straight to the error listener.
        myReq.setRetryPolicy(new DefaultRetryPolicy( 60000, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        networkRequestor.addToRequestQueue(myReq);

        return myReq;

    }

    private void updateGlassBoxData() {
        try {
            // Copied so that the merge below leaves the global map untouched until setGlassBoxData
            // stores the result.
            final Map<String, String> inMemoryData = new HashMap<>(GlobalContextSingleton.INSTANCE.getGlassBoxData());
            Map<String, String> persistentData = null;

            if (SessionStore2.getInstance().getUserSession() != null && SessionStore2.getInstance().getUserSession().getGlassBoxData() != null) {
                persistentData = SessionStore2.getInstance().getUserSession().getGlassBoxData();
            }
            if (persistentData != null) {
                if (inMemoryData.isEmpty()) {
                    // Copied so that the "endPoint" put below does not change the session's own
                    // map.
                    persistentData = new HashMap<>(persistentData);
                } else {
                    // Where keys repeat, the session's persistent value overwrites the in-memory
                    // one.
                    inMemoryData.putAll(persistentData);
                    persistentData = inMemoryData;
                }
            } else {
                persistentData = inMemoryData;
            }


            // With an empty RequestCache, no "endPoint" entry is added.
            if (!requestCache.isEmpty()) {
                persistentData.put("endPoint", buildUrl(requestCache.peek().getAction().getPageType()));
            }
            MobileFirstApplication.getLogHandler().e("ResourceService", "resource glassBox map values: " + persistentData.toString());

            GlobalContextSingleton.INSTANCE.setGlassBoxData(persistentData);

        } catch (Exception e){

        }
    }

    private void sendLatencyMetrics(final Context context, final String url, final long[] requestTime, String requestStartTime, String pageType) {
        // Sends the URL, page type, GMT start time and elapsed milliseconds to
        // LatencyJobIntentService as intent extras.
        Intent intent = new Intent(context, LatencyJobIntentService.class);
        intent.putExtra("url", url);
        intent.putExtra("pageType", pageType);
        intent.putExtra("requestStartTime", requestStartTime);
        intent.putExtra("requestTime", requestTime[0]);

        LatencyJobIntentService.enqueueLatency(context, intent);
    }

    /**
     * Apply presentation style based on Resource attribute and/or response attribute
     *
     * @param resource
     *        current request
     * @param pageResponse
     *        current response
     */
    private void applyPresentationStyle(final Resource resource, final BaseResponse pageResponse) {
        pageResponse.setPreviousPageType(resource.getResourceToConsume());
        // A response style of popBackToPage or modal is kept. Any other style is replaced by the
        // resource's style.
        if (!isPopBackToPage(pageResponse.getPresentationStyle()) && !isModal(pageResponse.getPresentationStyle())) {
            pageResponse.setPresentationStyle(resource.getPresentationStyle());
        }

        // Example: response "modal", page model "push", not a sign-in flow gives "push". In a
        // sign-in flow the page model's style wins only when the current style is popBackToPage.
        if (hasPageModelPresentationStyle(pageResponse)
                && (isPopBackToPage(pageResponse.getPresentationStyle()) || !isSignInFlow())) {
            pageResponse.setPresentationStyle(pageResponse.getPageModel().getPresentationStyle());
        }
    }

    private boolean hasPageModelPresentationStyle(final BaseResponse pageResponse) {
        // A null, empty or whitespace-only style on the page model counts as absent.
        return pageResponse.getPageModel() != null && pageResponse.getPageModel().getPresentationStyle() != null
                && !"".equals(pageResponse.getPageModel().getPresentationStyle().trim());
    }

    private boolean isPopBackToPage(final String presentationStyle) {
        return "popBackToPage".equalsIgnoreCase(presentationStyle);
    }

    private boolean isModal(final String presentationStyle) {
        return "modal".equalsIgnoreCase(presentationStyle);
    }

    private void handleRedirect(final VolleyError error, final String baseUrl) {
        MobileFirstApplication.getLogHandler().d(TAG, "Redirect error:");
        // The Location value is appended to the resolved base, so it is joined as a path. The
        // redirect resends the top RequestCache entry with its action's extra params.
        final String location = error.networkResponse.headers.get("Location");
        final String url = resolveBaseUrl(baseUrl) + location;

        MobileFirstApplication.getLogHandler().d(TAG, "Redirect Location: " + url);

        sendRequest(requestCache.peek(), url, requestCache.peek().getAction().getExtraParams(), null);
    }

    private String resolveUrl(final String resourceToConsume, final String currentResource) {

        // The comparison ignores letter case. The target is rebuilt from the page type of the top
        // RequestCache entry.
        if ("PreviousSubmit".equalsIgnoreCase(currentResource)) {
            return buildUrl(requestCache.peek().getAction().getPageType());
        }
        return resourceToConsume;
    }

    protected <R extends BaseResponse> void notifyResult(final R resultObject) {
        // onBusinessError is used only when the callback provides one and hasBusinessError holds.
        // Otherwise the response goes to onSuccess, even if it carries a business error.
        if (hasBusinessError(resultObject) && resultCallback.getOnBusinessError() != null) {
            resultCallback.getOnBusinessError().notify(resultObject);
        } else {
            resultCallback.getOnSuccess().notify(resultObject);
        }
    }

    private <R extends BaseResponse> boolean hasBusinessError(final R resultObject) {
        // Example: code "500" with an empty page type gives true. Code "0", any page type present,
        // or a code like "ABC" gives false. A null code counts as an error.
        try {
            return resultObject.getBusinessError() != null
                    && (resultObject.getBusinessError().getErrorCode() == null || Integer.parseInt(resultObject.getBusinessError()
                            .getErrorCode()) != 0)
                    && TextUtils.isEmpty(resultObject.getPageType());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private <BodyRequest> void recordRequest(final String url, final BodyRequest jsonRequest) {
        final String resource = getResourceName(url);
        // These five logging resources are never pushed, so they never become the previous request
        // for PreviousSubmit, redirects or "endPoint".
        if (!resource.equalsIgnoreCase("feedCardsSeen") && !resource.equalsIgnoreCase("logErrors") && !resource.equalsIgnoreCase("feedCardsSeenPR") && !resource.equalsIgnoreCase("logWebViewLogs") && !resource.equalsIgnoreCase("logStat")) {
            final Action action = new Action("", resource);
            requestCache.push(new ResourceRequest<>(action, jsonRequest));
        }
    }

    public static String getResourceName(final String resourceUrl) {
        // Example: a URL ending in "/ctx/logStat" yields "logStat".
        final Uri uri = Uri.parse(resourceUrl);
        MobileFirstApplication.getLogHandler().d(TAG, "Resource to consume " + uri.getLastPathSegment());
        return uri.getLastPathSegment();
    }

    public String buildUrl(final String resourceToConsume) {
        // An explicit URL on the resource wins and ignores resourceToConsume.
        if(resource.getUrl() != null){
            return resource.getUrl();
        }else {

            String serverContext = null;

            if (resource != null) {
                serverContext = resource.getApplicationContext();
            }

            // An empty context from the resource is logged, then replaced by the property chosen
            // by getServerContext.
            if (StringUtils2.isEmpty(serverContext)) {
                MobileFirstApplication.getLogHandler().e(TAG,
                        String.format("The application context is not propagated for %s", resourceToConsume));
                serverContext = getServerContext();
            }

            // A prepay session switches to the prepay context unless the context is "mfchatnode".
            if (LoginNavigator.prepaySession && !serverContext.equals("mfchatnode")) {
                serverContext = properties.getProperty("server_context_ss_prepay");
            }
            // The chosen domain is also handed to AnalyticsTracker3 every time a URL is built this
            // way.
            final String domain = resolveBaseUrl(resource.getBaseUrl());
            AnalyticsTracker3.setServerUrl(domain);
            final String prepayDomain ="mfPrepaySS".equalsIgnoreCase(serverContext) ? getPrepayDomain() : domain;
            // Only the "mfPrepaySS" context changes the domain. It uses the prepay server URL when
            // prepay_mfServerURL is set, and the prepay domain otherwise.
            final String mfPrepaySSUrl = "mfPrepaySS".equalsIgnoreCase(serverContext) && MVMRCConstants.prepay_mfServerURL !=null ? getPrepayServerUrl() : prepayDomain;

            // Offline mode uses the fixed "/MF-War/" path instead of the context. Example: domain
            // D, context "ctx", resource "launchApp" gives D/ctx/launchApp, or D/MF-War/launchApp
            // when offline.
            if(SupportUtils.wasOffline) {
                return mfPrepaySSUrl + "/MF-War/" + resourceToConsume;
            }else {
                return mfPrepaySSUrl + "/" + serverContext + "/" + resourceToConsume;
            }
        }
    }

    /**
     * Precedence: the argument, then this instance's baseUrl, then the app domain when apnOverride
     * and apnRequired are both set, then apnPrefix when apnFlagExtra is false and it is set, and finally the
     * server_domain property.
     */
    protected String resolveBaseUrl(final String url) {
        // we need to follow this order

        if (url != null) {
            return url;
        } else if (!TextUtils.isEmpty(baseUrl)) {
            // This is the base given to the two-argument executeRequest, if it is still set.
            return baseUrl;
        } else if (ApnFlags.apnOverride && ApnFlags.apnRequired) {
            return getAppDomain();
        } else if (!ApnFlags.apnFlagExtra && !TextUtils.isEmpty(ApnFlags.apnPrefix)) {
            return ApnFlags.apnPrefix;
        } else {
            return properties.getProperty("server_domain");
        }

    }

    protected String getPrepayDomain() {
      // if apn is overridden then use the default app url from resources
        //If app url is initialized then  use that else default
        if(ApnFlags.apnOverride ){

            return getDefaultPrepayUrl();
        }else{

            return properties.getProperty("server_domain_prepay");
        }
    }


    private String getAppDomain() {

        return (AppConstants.appUrl != null) ? AppConstants.appUrl :defaultAppUrl;
    }

    private String getPrepayServerUrl() {

        // When both APN flags are set, the prepay server URL is used even if appUrl is set.
        // Otherwise appUrl takes precedence.
        if(ApnFlags.apnOverride && ApnFlags.apnRequired ){

           return MVMRCConstants.prepay_mfServerURL;
        }

        else {
            return (AppConstants.appUrl == null) ? MVMRCConstants.prepay_mfServerURL : AppConstants.appUrl;
        }

    }

    private String getDefaultPrepayUrl() {
        return (AppConstants.appUrl != null) ? AppConstants.appUrl : defaultPrepayUrl;
    }

    /**
     * Returns the server context for a prepay session or for a regular session.
     *
     * @return {@link String}
     */
    protected String getServerContext(){

        // A prepay session reads server_context_ss_prepay. Any other session reads
        // server_context_ss.
        if(LoginNavigator.prepaySession){
           return properties.getProperty("server_context_ss_prepay");
        }

        return properties.getProperty("server_context_ss");
    }

    public boolean isSignInFlow() {
        return signInFlow;
    }

    public void setSignInFlow(boolean signInFlow) {
        this.signInFlow = signInFlow;
    }

    public Resource getResource() {
        return resource;
    }

    public void setResource(Resource resource) {
        this.resource = resource;
    }

    public Resource.ResultCallback getResultCallback() {
        return resultCallback;
    }

    public void setResultCallback(Resource.ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Holds the background flag and base URL as they were at send time, for the anonymous error
     * listener.
     */
    static abstract class BaseErrorListener implements Response.ErrorListener {
        boolean backgroundRequest;
        String baseUrl;

        BaseErrorListener(boolean backgroundRequest, String baseUrl) {
            this.backgroundRequest = backgroundRequest;
            this.baseUrl = baseUrl;
        }
    }


    public CacheRepository getCacheRepository() {
        return cacheRepository;
    }


    protected void applyTabBarIndex(BaseResponse baseResponse) {
        // Fills the tab index only when the resource has one and the page has a model. It creates
        // a TabAndNavModel if the page has none, and never overwrites an index already set.
        if (resource != null && baseResponse != null && resource.getTabbarIndex() != null &&
            baseResponse.getPageModel() != null) {

            TabAndNavModel tnm = baseResponse.getPageModel().getTabAndNavModel();

            if (tnm == null) {
                tnm = new TabAndNavModel();
                baseResponse.getPageModel().setTabAndNavModel(tnm);
            }

            if (tnm.getTabBarIndex() == null) {
                tnm.setTabBarIndex(resource.getTabbarIndex());
            }

        }
    }


    public static String MDN;



}

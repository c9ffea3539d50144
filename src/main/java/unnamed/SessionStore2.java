/*
 * Process-wide holder for session and screen state, shared through the lazily created instance
 * that getInstance returns. Most members are plain fields with accessors, and a generic key/value
 * store takes typed values through the put methods and hands them back through the typed getters.
 * A second map caches network responses under generated transaction ids or HTTP status codes. The
 * static helpers cacheResponse and cacheErrorCode write into whatever instance getInstance
 * currently returns. resetInstance drops that instance, so the next getInstance call starts again
 * from the constructor defaults, except for the two static counters.
 */
package unnamed;

import android.location.Location;

import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.fragments.TopNotificationFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.inStore.StoreSharedPref;
import com.cybemex.mobilefirst.ubiquitous.models.GlassboxModel;
import com.cybemex.mobilefirst.ubiquitous.models.SupportFABModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public final class SessionStore2 {
    private static final String TAG = "ius";
    /**
     * Created on first getInstance call and cleared by resetInstance; every instance member is
     * reached through it.
     */
    private static SessionStore2 instance;
    private List<Cookie> items;
    private String activityTag;
    private String accountNumber;
    private Location location;
    private Action action;
    private Map<String, String> extras;
    /**
     * Static, so unlike the instance fields these counts survive resetInstance and keep their
     * values when a fresh instance is built.
     */
    private static int cartCount, sessionCount;
    private HashMap<String, ArrayList<Cookie>> itemsByCategory;
    private String cartId;
    private boolean refreshing;
    private String sourcePage;
    private DurationCountdown pageModel;
    private SupportFABModel supportFABModel;
    private GlassboxModel glassboxModel;
    private boolean fabVisible;
    private boolean animating;
    private boolean expanded;
    private String errorMessage;
    /** eSIM activation code of the line being set up, handed to the system's provisioning service. */
    private String activationCode;
    private TopNotificationFragment.ClearSpotTimer topNotification;
    /**
     * Backing map for the put and get methods; values keep their boxed runtime type, which the
     * typed getters cast back.
     */
    private Map<String, Object> attributes;
    /**
     * TreeSet keeps tags sorted and drops duplicates, so adding the same tag twice leaves one
     * entry.
     */
    private Set<String> tags;
    private String pageName;
    private int pageIndex;
    private int pollInterval;
    private String sourceId;
    private boolean active;
    private boolean ready;
    private int retryCount;
    private int maxRetries;
    private boolean tracked;
    private boolean loggedIn;
    private boolean pendingSync;
    private long lastUpdateTime;
    private boolean optedOut;
    private boolean autoRefresh;
    private JsonObject jsonPayload;
    /**
     * Exposed directly by getSessions, so callers change this map in place rather than through
     * setters.
     */
    private Map<String, CountdownState> sessions;
    private String lastError;
    private String mAccountRole;
    private Map<String, String> headers;
    private Map<String, String> params;
    private boolean secure;
    private boolean syncing;
    private boolean paused;
    private String storeName;


    private boolean resumed;
    private boolean focused;
    private boolean hidden;
    private float zoomLevel;
    private int statusBarColor;
    private boolean cacheEnabled;
    private String storeId;
    private long timestamp;
    private boolean refreshFlag;
    private boolean confirmed;

    /**
     * Holds entries under two kinds of key, random UUID strings from cacheResponse and decimal
     * status codes from cacheErrorCode; entries stay until removeResponse is called.
     */
    private HashMap<String, ResponseHolder2> responses;
    /**
     * The three timing fields below are kept in seconds, and their getters convert them to
     * milliseconds.
     */
    private int timeoutSeconds;
    private int threshold;
    private int backoffSeconds;

    private boolean locationEnabled;
    private boolean dismissible;

    private String sessionToken;
    /** Skill of the live chat in progress; the prepay home reads it on resume. */
    private String skillName;

    private SessionStore2() {
        super();
        // Starting the role at the empty string, with setAccountRole refusing null, keeps
        // isAccountRole from ever calling equalsIgnoreCase on a null receiver.
        mAccountRole = "";
        pageName = "";
        attributes = new HashMap<>();
        tags = new TreeSet<>();
        glassboxModel = null;
        sourceId = "";
        pollInterval = 10000;
        ready = false;
        retryCount = 0;
        maxRetries = 0;
        tracked = false;
        loggedIn = false;
        pendingSync = false;
        // Stays at -1 until setLastUpdateTime is called.
        lastUpdateTime = -1;
        optedOut = false;
        autoRefresh = true;
        sessions = new HashMap<>();
        storeId = null;
        itemsByCategory = new HashMap<>();
        active = true;
        timestamp = 0;
        syncing = false;
        paused = false;
        confirmed = false;
        storeName = "";
        refreshFlag = false;
        responses = new HashMap<>();
        timeoutSeconds = 900;
        threshold = 300;
        backoffSeconds = 840;
        sessionToken = "";
        dismissible = true;
    }

    public List<Cookie> getCartItems() {
        return items;
    }

    public void setCartItems(List<Cookie> items) {
        this.items = items;
    }

    /**
     * Returns the live map created in the constructor, so changes made by callers are seen by
     * every other user of the instance.
     */
    public HashMap<String, ArrayList<Cookie>> getCategoryCartItems() {
        return itemsByCategory;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Static, so it reads the shared counter with no instance.
     */
    public static int getCartCount() {
        return cartCount;
    }

    public static void setCartCount(int count) {
        cartCount = count;
    }

    public static void setSessionCount(int sessionCount) {
        SessionStore2.sessionCount = sessionCount;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setRefreshFlag(boolean refreshFlag) {
        this.refreshFlag = refreshFlag;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }


    public Map<String, CountdownState> getSessions() {
        return sessions;
    }

    public SupportFABModel getSupportFABModel() {
        return supportFABModel;
    }

    public void setSupportFABModel(SupportFABModel supportFABModel) {
        this.supportFABModel = supportFABModel;
    }

    public DurationCountdown getPageModel() {
        return pageModel;
    }

    public void setPageModel(DurationCountdown pageModel) {
        this.pageModel = pageModel;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long time) {
        this.lastUpdateTime = time;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public String getSkillName() {
        return skillName;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }


    /**
     * Builds the instance on the first call and returns the same object after that, until
     * resetInstance sets it back to null.
     */
    public static SessionStore2 getInstance() {
        if (instance == null) {
            instance = new SessionStore2();
        }

        return instance;
    }

    /**
     * Rejects a null or empty key and a null value and returns false without touching the map, so
     * callers can tell whether the store happened.
     */
    public boolean putString(final String key, final String value) {
        boolean done = false;

        if (key != null && !key.equals("") && ((value != null))) {
            attributes.put(key, value);
            done = true;
        }

        return done;
    }


    public boolean putBoolean(final String key, final boolean value) {
        boolean done = false;

        // Loose check for value -there's no wrapper nullable
        if (key != null && !key.equals("")) {
            // The boolean is autoboxed to Boolean, which is the type getBoolean later casts back
            // to.
            attributes.put(key, value);
            done = true;
        }

        return done;
    }

    public boolean putInt(final String key, final int value) {
        boolean done = false;
        // Loose check for value -there's no wrapper nullable
        if (key != null && !key.equals("")) {
            // Stored as an Integer; getInt unboxes it and getString returns its decimal text, e.g.
            // 42 comes back as "42".
            attributes.put(key, value);
            done = true;
        }

        return done;
    }

    public boolean putObject(final String key, final Object obj) {
        boolean done = false;

        if (key != null && !key.equals("") && obj != null) {
            attributes.put(key, obj);
            done = true;
        }

        return done;
    }

    /**
     * Returns the raw stored object, or null for a null key or a key that is missing.
     */
    public Object getObject(final String key) {
        if (key == null) {
            return null;
        }

        return attributes.get(key);
    }

    public String getString(final String key) {
        if (key == null) {
            return null;
        }

        final Object value = attributes.get(key);

        if (value == null) {
            return null;
        }

        // Goes through toString, so any stored type reads as text, e.g. a value stored by
        // putBoolean reads back as "true".
        return value.toString();
    }

    public boolean getBoolean(final String key) {
        if (key == null) {
            return false;
        }

        final Object value = attributes.get(key);

        if (value == null) {
            return false;
        }

        // The cast assumes the key was written by putBoolean; a value of another type, such as a
        // String stored with putString, throws ClassCastException here.
        return (Boolean) value;
    }

    /**
     * Returns -1 both for a missing key and for a null key, so a stored -1 cannot be told apart
     * from no value.
     */
    public int getInt(final String key) {
        if (key == null) {
            return -1;
        }

        final Object value = attributes.get(key);

        if (value == null) {
            return -1;
        }

        // Unboxing cast that works only when the stored value is an Integer; any other type throws
        // ClassCastException.
        return (int) value;
    }

    /**
     * Returns true for any non-null key, whether or not the key was present.
     */
    public boolean removeAttribute(final String key) {
        if (key == null) {
            return false;
        }

        attributes.remove(key);

        return true;
    }

    public void clearAttributes() {
        if (attributes.size() > 0) {
            attributes.clear();
        }
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Returns the dummy location saved in shared preferences only when ApnFlags.apnOverride and
     * ApnFlags.apnRequired are both set and the stored dummy-location flag is on; in every other
     * case it returns the location given to setLocation, which may be null.
     */
    public Location getLocation() {
        if (ApnFlags.apnOverride) {
            if (ApnFlags.apnRequired
                    && StoreSharedPref.getDummyLocationFlag(MobileFirstApplication.getAppContext()
                    .getApplicationContext())) {
                return StoreSharedPref.getDummyLocation(MobileFirstApplication.getAppContext()
                        .getApplicationContext());
            }
        }
        return location;
    }

    public Set<Map.Entry<String, Object>> getAttributeEntries() {
        return attributes.entrySet();
    }

    /**
     * Compares without regard to case, so "Owner" matches "OWNER"; a null argument gives false
     * because equalsIgnoreCase returns false for null.
     */
    public boolean isAccountRole(final String pRole) {
        return mAccountRole.equalsIgnoreCase(pRole);
    }

    public void setAccountRole(final String pRole) {
        if (pRole != null) {
            mAccountRole = pRole;
        }
    }

    public String getPageName() {
        return pageName;
    }

    /**
     * Values that StringUtils2.isEmpty accepts are ignored, so the last non-empty name is kept
     * instead of being blanked.
     */
    public void setPageName(final String pageName) {
        if (StringUtils2.isEmpty(pageName)) {
            return;
        }
        this.pageName = pageName;
    }

    public void setResumed(final boolean resumeFlag) {
        this.resumed = resumeFlag;
    }

    public boolean isResumed() {
        return resumed;
    }


    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }


    public void setZoomLevel(float level) {
        zoomLevel = level;
    }


    public void setStatusBarColor(int color) {
        this.statusBarColor = color;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getPollInterval() {
        return pollInterval;
    }

    public void setPollInterval(int pollInterval) {
        this.pollInterval = pollInterval;
    }

    public boolean isFabVisible() {
        return fabVisible;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setFabVisible(boolean fabVisible) {
        this.fabVisible = fabVisible;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public TopNotificationFragment.ClearSpotTimer getTopNotification() {
        return topNotification;
    }

    public void setTopNotification(TopNotificationFragment.ClearSpotTimer topNotification) {
        this.topNotification = topNotification;
    }

    /**
     * Only the static reference is cleared; counters held in static fields keep their values, and
     * callers that already hold the old instance keep using it.
     */
    public static void resetInstance() {
        instance = null;
    }


    /**
     * Trims before the emptiness check, so with the flag set "  " gives false while " x " gives
     * true; a cleared flag gives false for any value.
     */
    public static boolean isEnabledAndNotEmpty(boolean pFlag, String pValue) {
        if (pFlag && pValue != null && !StringUtils2.isEmpty(pValue.trim())) {
            return true;
        }
        return false;
    }

    public boolean isReady() {
        return ready;
    }

    public void addTag(String tag) {
        tags.add(tag);
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public String getLastError() {
        return lastError;
    }

    public boolean isTracked() {
        return tracked;
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public boolean isOptedOut() {
        return optedOut;
    }

    public void setOptedOut(boolean optedOut) {
        this.optedOut = optedOut;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public boolean isSyncing() {
        return syncing;
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Like setPageName, it ignores empty input, leaving the default "" or the last non-empty name
     * in place.
     */
    public void setStoreName(String storeName) {
        if (StringUtils2.isEmpty(storeName)) {
            return;
        }
        this.storeName = storeName;
    }

    /**
     * Returns null for an id that was never stored or has already been removed.
     */
    public ResponseHolder2 getResponse(String requestId) {
        return responses.get(requestId);
    }

    public void putResponse(String requestId, ResponseHolder2 holder) {
        responses.put(requestId, holder);
    }

    public void removeResponse(String key) {
        responses.remove(key);
    }

    /**
     * Stores the holder under a fresh random UUID and returns that id; the caller must keep it to
     * fetch the holder with getResponse and release it with removeResponse.
     */
    public static String cacheResponse(String headers, BaseResponse response) {
        String transactionId = UUID.randomUUID().toString();
        ResponseHolder2 holder = new ResponseHolder2(headers, response);
        SessionStore2.getInstance()
                .putResponse(transactionId, holder);
        return transactionId;
    }

    /**
     * Keys the entry by the code's decimal text, e.g. 404 becomes "404", so a second error with
     * the same code overwrites the first; the holder keeps the raw body and a null response.
     */
    public static void cacheErrorCode(int responseCode, String rawResponse) {

        ResponseHolder2 errorHolder = new ResponseHolder2(rawResponse, null);
        SessionStore2.getInstance()
                .putResponse("" + responseCode, errorHolder);

    }

    public void setGlassboxModel(GlassboxModel glassboxModel) {
        this.glassboxModel = glassboxModel;
    }

    /**
     * Runs ApnResetTask with the application context and passes its Boolean result to
     * logApnResult, which writes it to the debug log.
     */
    public void disableAPN() {
        new ApnResetTask(MobileFirstApplication.getAppContext(), b -> logApnResult(b)).execute();
    }

    private static void logApnResult(Boolean b) {
        MobileFirstApplication.getLogHandler().d(TAG, "APN disable result " + b);
    }

    public GlassboxModel getGlassboxModel() {
        return glassboxModel;
    }

    /**
     * The current session: the Glassbox data of the launch response and the stored attributes.
     */
    public UserSession getUserSession() {
        // Builds a new session object on each call, passing null in place of the model data when
        // no model has been set.
        return new UserSession(glassboxModel != null ? glassboxModel.getGlassboxData() : null, attributes);
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public int getTimeoutSeconds() {
        // With the default of 900 seconds this returns 900000; values above 2147483 seconds
        // overflow int and wrap negative.
        return timeoutSeconds * 1000; //Seconds -> ms
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public int getThreshold() {
        // The default of 300 seconds gives 300000 ms.
        return threshold * 1000; //Seconds -> ms
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getBackoffSeconds() {
        // The default of 840 seconds gives 840000 ms; like the other two, the setter expects
        // seconds, not milliseconds.
        return backoffSeconds * 1000; //Seconds -> ms
    }

    public void setBackoffSeconds(int backoffSeconds) {
        this.backoffSeconds = backoffSeconds;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Replaces the empty-string default, so null can reach getSessionToken only if a caller passes
     * it here.
     */
    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public JsonObject getJsonPayload() {
        return jsonPayload;
    }

    /**
     * Kept as given, with no copy, so later changes to the object by its caller show up here.
     */
    public void setJsonPayload(JsonObject jsonPayload) {
        this.jsonPayload = jsonPayload;
    }
}

/*
 * Prepares a network resource request for an Action, attaching device information, a cache lookup
 * and callbacks inherited from BasePresenter. The constructor passes the event buses, request
 * executor, device info, analytics reporter and request cache to the base class. It keeps the
 * application context, the router and its own reference to the reporter.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ActionPresenter2 extends BasePresenter {

    private static final String TAG = "ncj";

    PreferenceStore4 actionRouter;
    private final Context context;
    private Map<String, String> extraHeaders;
    private AnalyticsReporter analyticsUtil;

    public ActionPresenter2(Application app, RequestExecutor requestExecutor,
                            EventBus2 eventBus, PreferenceStore4 actionRouter,
                            DeviceInfo deviceInfo, AnalyticsReporter analyticsUtil,
                            EventBus2 activityEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsUtil, activityEventBus, requestCache);
        // Starts as an empty map.
        this.extraHeaders = new HashMap<String, String>();
        this.context = app.getApplicationContext();
        this.actionRouter = actionRouter;
        this.analyticsUtil = analyticsUtil;
    }


    public void executeAction9(Action action) {
        // The progress spinner is shown and the action is logged before the request is built.
        displayProgressSpinner();
        logAction(action);

        // The success and exception callbacks come from the base class, and business errors are
        // sent to the page error callback set just below.
        Resource.ResourceBuilder resourceBuilder = new Resource.ResourceBuilder(
                action.getAppContext(), action.getPageType(),
                getOnActionSuccessCallback(), getOnActionExceptionCallback());
        // The action's page type serves both as the resource's page and as its cache key. With
        // lookIntoCache enabled, a response cached under that key can be looked up.
        Key key = new Key(action.getPageType());
        resourceBuilder.onBusinessError(getOnPageErrorCallback());
        resourceBuilder.presentationStyle(action.getPresentationStyle());
        resourceBuilder.bodyRequest(DeviceInfoConverter.toTransferObject(deviceInfo));

        resourceBuilder.lookIntoCache(true);
        resourceBuilder.resourceKeyInCache(key);
        resourceBuilder.extraParameters(action.getExtraParams());
    }

}

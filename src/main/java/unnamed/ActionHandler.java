package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

/**
 * Presenter handed to feed cards, usage rows and prepay slides: runs their actions and deep
 * links, and reports dismissed or restored feed modules to the server.
 */
public class ActionHandler extends BasePresenter {

    public ActionHandler(EventBus2 eventBus, RequestExecutor requestExecutor, DeviceInfo deviceInfo,
            AnalyticsReporter analyticsUtil, EventBus2 stickyEventBus, RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsUtil, stickyEventBus, requestCache);
    }

    /**
     * A null action does nothing. Otherwise the action is logged and sent, and the response page
     * goes out through the success callback.
     */
    public void handleAction(Action action) {
        if (action == null) {
            return;
        }
        executeAction(action, getResourceToConsume(action, getOnActionSuccessCallback(), getOnActionExceptionCallback()));
    }

    /**
     * A deep link opens a page the user did not tap, so the spinner shows until it arrives.
     */
    public void handleDeepLinkAction(Action action) {
        if (action == null) {
            return;
        }
        displayProgressSpinner();
        handleAction(action);
    }

    /**
     * Tells the server that the user swiped the module away.
     */
    public void dismissModule(String moduleName, Callback<BaseResponse> successCallback, Callback<Exception> exceptionCallback) {
        sendModuleLog("logsFeedsDismissed", moduleName, successCallback, exceptionCallback);
    }

    /**
     * Tells the server that the user brought a dismissed module back.
     */
    public void restoreModule(String moduleName, Callback<BaseResponse> successCallback, Callback<Exception> exceptionCallback) {
        sendModuleLog("logsFeedsUndoDismissed", moduleName, successCallback, exceptionCallback);
    }

    private void sendModuleLog(String pageType, String moduleName, Callback<BaseResponse> successCallback,
            Callback<Exception> exceptionCallback) {
        Resource.ResourceBuilder builder = new Resource.ResourceBuilder(null, pageType, successCallback, exceptionCallback);
        ModuleLogRequestBody body = new ModuleLogRequestBody();
        body.requestParams = new ModuleNameRequestParams(moduleName);
        builder.bodyRequest(body);
        requestExecutor.executeRequest(builder.build());
    }

    /**
     * Gson body: {"RequestParams": {"moduleName": ...}}.
     */
    static class ModuleLogRequestBody {
        @SerializedName("RequestParams")
        ModuleNameRequestParams requestParams;
    }

    static class ModuleNameRequestParams {
        @SerializedName("moduleName")
        private final String moduleName;

        ModuleNameRequestParams(String moduleName) {
            this.moduleName = moduleName;
        }
    }
}

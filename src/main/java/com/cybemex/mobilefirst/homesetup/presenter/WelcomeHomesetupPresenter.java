/*
 * Routes home setup navigation Actions, whose page type serves as both page url and cache Key.
 * Most entry points treat an empty or null page type as a no-op. A back action only hides the
 * progress spinner, and the support page types post a support-view event. Any other type becomes a
 * Resource from one of the inherited getResourceToConsume overloads, which is passed to the shared
 * requestExecutor. The variants differ in the request body, callbacks and Key they attach. The
 * static helpers read stored FivegPreferences into request bodies, and startAction is the only
 * place that sets the context field.
 */
package com.cybemex.mobilefirst.homesetup.presenter;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.core.events.SupportModuleEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest;
import com.cybemex.mobilefirst.core.net.request.RequestCache;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.fiveghomecommon.FiveGSetupPresenter;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.dialog.HomeSetupDialogWithTextModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActionKey;
import unnamed.ArUpdateRequest;
import unnamed.DeviceSetupRequest;
import unnamed.DialogActionEvent;
import unnamed.EventBus2;
import unnamed.FileLogger2;
import unnamed.FivegPreferences;
import unnamed.InitialRequest;
import unnamed.PresenterRequest;
import unnamed.RequestParamsHolder;
import unnamed.RequestParamsWrapper;

public class WelcomeHomesetupPresenter extends FiveGSetupPresenter {
    /**
     * Put before the page type in every debug log of the navigation methods, so their entries
     * share one prefix.
     */
    private final String logPrefix;
    /**
     * Set only by startAction and stays null until that runs.
     */
    Context context;
    /**
     * Set through setListener; the Listener interface declares no methods.
     */
    Listener listener;

    public WelcomeHomesetupPresenter(EventBus2 eventBus, RequestExecutor requestExecutor,
                                     DeviceInfo deviceInfo,
                                     AnalyticsReporter analyticsReporter,
                                     EventBus2 asyncEventBus,
                                     RequestCache requestCache) {
        super(eventBus, requestExecutor, deviceInfo, analyticsReporter, asyncEventBus, requestCache);
        logPrefix = "WelcomeHomesetupPresenter getNextPage ";
    }

    /**
     * Builds the Resource from the presenter's success, exception and page-error callbacks, with
     * cache lookup turned on. It is keyed by the action's page type and carries an empty JSON
     * object as its body. Presentation style, extra params and analytics data are copied from the
     * action as they are.
     */
    public static Resource buildResource(BasePresenter presenter, Action action) {
        Resource.ResourceBuilder builder = new Resource.ResourceBuilder(action.getAppContext(), action.getPageType(), presenter.getOnActionSuccessCallback(), presenter.getOnActionExceptionCallback());
        builder.onBusinessError(presenter.getOnPageErrorCallback()).lookIntoCache(true).resourceKeyInCache(new Key(action.getPageType()))
                .presentationStyle(action.getPresentationStyle()).extraParameters(action.getExtraParams()).analyticsReqData(action.getAnalyticsReqData()).bodyRequest(new JsonObject());
        return builder.build();
    }

    /**
     * Changes requestObject in place by adding two members, selfInstallNextStep and fivegParams,
     * each converted by Gson into a JSON tree. JsonObject.add replaces any member already stored
     * under the same name. A null preference value becomes JsonNull instead of leaving the member
     * out. For example, a stored next-step map {"a":"1"} gives
     * {"selfInstallNextStep":{"a":"1"},...}.
     */
    public static void addHomesetupParams(Context context, JsonObject requestObject) {
        FivegPreferences fivegPrefs = new FivegPreferences(PreferenceManager.getDefaultSharedPreferences(context));
        Map<String, String> hmapSelfNextStepInstallExpParams = fivegPrefs.getSelfInstallParams().getSystemParams().getSelfInstallNextStep();
        Gson gson = new Gson();
        JsonElement nextStepParams = gson.toJsonTree(hmapSelfNextStepInstallExpParams);
        requestObject.add("selfInstallNextStep", nextStepParams);
        requestObject.add("fivegParams", gson.toJsonTree(fivegPrefs.getFivegParams()));
    }

    /**
     * Builds an InitialRequest carrying the initial parameters of baseBodyServerRequest and a copy
     * of params. The copy leaves the caller's map untouched, but a null params map throws in the
     * HashMap constructor. A caller entry named selfInstallNextStep is overwritten by the stored
     * next-step tree.
     */
    public static InitialRequest buildRequestWithParams(Context context, BaseBodyServerRequest baseBodyServerRequest, Map<String, String> params) {

        InitialRequest initialRequest = new InitialRequest();
        FivegPreferences fivegPrefs = new FivegPreferences(PreferenceManager.getDefaultSharedPreferences(context));
        initialRequest.setInitialParameters(baseBodyServerRequest.getInitialParameters());

        // The map is raw so that the JSON tree can be stored as is next to the string parameters
        Map requestPiramams = new HashMap<>(params);
        JsonElement selfNextStepsParams = new Gson().toJsonTree(fivegPrefs.getSelfInstallParams().getSystemParams().getSelfInstallNextStep());
        requestPiramams.put("selfInstallNextStep", selfNextStepsParams);

        initialRequest.setRequestParams(requestPiramams);

        return initialRequest;
    }

    /**
     * Case-insensitive routing on the page type decides what happens. Back only hides the spinner.
     * The two support types hide it and call openSupport. Any other type sends a request using the
     * given callbacks.
     */
    public void getNextPage(Action action, Callback<BaseResponse> onActionSuccess, Callback<Exception> onActionException) {

        FileLogger2.d("5GHome", logPrefix + action.getPageType());
        String url = action.getPageType();
        if (!TextUtils.isEmpty(url)) {
            if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                hideProgressSpinner();
            } else if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_SUPPORT_PAGE.getAction()) ||
                    action.getPageType().equalsIgnoreCase("geminiGetSupportConfig")) {
                hideProgressSpinner();
                openSupport(action);
            } else {
                // Copies the model's own extra parameters into the Action's extra params, so the
                // resource built next and openSupport see the same values.
                if (action instanceof HomesetupActionMapModel) {
                    HomesetupActionMapModel homesetupActionMapModel = (HomesetupActionMapModel) action;
                    if (homesetupActionMapModel.getExtraParameters() != null) {
                        action.setExtraParams(homesetupActionMapModel.getExtraParameters());
                    }
                }

                Resource resource = null;
                // This one page type is built with the overload that takes no cache Key. Every
                // other type passes Key(url).
                if (action.getPageType().equalsIgnoreCase("geminiFivegARLocateSignal")) {
                    resource = getResourceToConsume(action, onActionSuccess, onActionException);
                } else {
                    resource = getResourceToConsume(action, onActionSuccess, onActionException, new Key(url));
                }
                // Only this page type gets disableApn set on the resource. The flag is set before
                // executeRequest so that the request sees it.
                if (action.getPageType() != null && action.getPageType().equalsIgnoreCase("fivegHomeSetupSignalMap")) {
                    resource.setDisableApn(true);
                }
                requestExecutor.executeRequest(resource);
            }
        }
    }

    /**
     * Same back and support routing as getNextPage, but it copies no extra parameters and sets no
     * disableApn. It always sends deviceSetupRequest as the body through the overload that takes
     * no Key.
     */
    public void getNextPageWithDeviceSetupRequest(Action action, Callback<BaseResponse> onActionSuccess, Callback<Exception> onActionException, DeviceSetupRequest deviceSetupRequest) {

        FileLogger2.d("5GHome", logPrefix + action.getPageType());
        if (!TextUtils.isEmpty(action.getPageType())) {
            if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                hideProgressSpinner();
            } else if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_SUPPORT_PAGE.getAction()) ||
                    action.getPageType().equalsIgnoreCase("geminiGetSupportConfig")) {
                hideProgressSpinner();
                openSupport(action);
            } else {
                Resource resource = getResourceToConsume(action, deviceSetupRequest, onActionSuccess, onActionException);
                requestExecutor.executeRequest(resource);
            }
        }
    }

    /**
     * Pairs with an InitialRequest such as one from buildRequestWithParams, and sends it as the
     * body keyed by the page type. It has no per-type special cases beyond back and support.
     */
    public void getNextPageWithRequestParams(Action action, Callback<BaseResponse> onActionSuccess, Callback<Exception> onActionException, InitialRequest initialRequest) {

        FileLogger2.d("5GHome", logPrefix + action.getPageType());
        String url = action.getPageType();
        if (!TextUtils.isEmpty(url)) {
            if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                hideProgressSpinner();
            } else if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_SUPPORT_PAGE.getAction()) ||
                    action.getPageType().equalsIgnoreCase("geminiGetSupportConfig")) {
                hideProgressSpinner();
                openSupport(action);
            } else {
                Resource resource = getResourceToConsume(action, initialRequest, onActionSuccess, onActionException, new Key(url));
                requestExecutor.executeRequest(resource);
            }
        }
    }

    /**
     * Follows the same steps as getNextPage, but the parameter is already a
     * HomesetupActionMapModel, so no instanceof check is needed. The spinner is shown only when
     * startSpinner is true. The back and support branches hide it whatever the flag says.
     */
    public void getNextPageWithSpinner(HomesetupActionMapModel action, Callback<BaseResponse> onActionSuccess, Callback<Exception> onActionException, boolean startSpinner) {

        FileLogger2.d("5GHome", logPrefix + action.getPageType());
        String url = action.getPageType();
        if (!TextUtils.isEmpty(url)) {
            if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                hideProgressSpinner();
            } else if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_SUPPORT_PAGE.getAction()) ||
                    action.getPageType().equalsIgnoreCase("geminiGetSupportConfig")) {
                hideProgressSpinner();
                openSupport(action);
            } else {
                if (action != null && action.getExtraParameters() != null) {
                    action.setExtraParams(action.getExtraParameters());
                }

                Resource resource = null;
                if (action.getPageType().equalsIgnoreCase("geminiFivegARLocateSignal")) {
                    resource = getResourceToConsume(action, onActionSuccess, onActionException);
                } else {
                    resource = getResourceToConsume(action, onActionSuccess, onActionException, new Key(url));
                }
                // Shown after the resource is built and just before it is executed, so a build
                // that throws leaves no spinner on screen.
                if (startSpinner) {
                    displayProgressSpinner();
                }

                if (action.getPageType() != null && action.getPageType().equalsIgnoreCase("fivegHomeSetupSignalMap")) {
                    resource.setDisableApn(true);
                }
                requestExecutor.executeRequest(resource);
            }
        }
    }

    /**
     * Unlike getNextPage, a back action here does nothing and the support branch does not hide the
     * spinner. Other types always show the spinner, then send a keyed request through the overload
     * that is given no callbacks.
     */
    public void displayAndRequestNextPage(Action action) {

        FileLogger2.d("5GHome", logPrefix + action.getPageType());
        String url = action.getPageType();
        if (!TextUtils.isEmpty(url)) {
            if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
            } else if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_SUPPORT_PAGE.getAction()) ||
                    action.getPageType().equalsIgnoreCase("geminiGetSupportConfig")) {
                openSupport(action);
            } else {
                FileLogger2.d("5GHome", logPrefix + "sending request");
                if (action instanceof HomesetupActionMapModel) {
                    HomesetupActionMapModel homesetupActionMapModel = (HomesetupActionMapModel) action;
                    if (homesetupActionMapModel.getExtraParameters() != null) {
                        action.setExtraParams(homesetupActionMapModel.getExtraParameters());
                    }
                }
                displayProgressSpinner();
                Resource resource = getResourceToConsume(action, new Key(url));
                requestExecutor.executeRequest(resource);
            }
        }
    }

    /**
     * Sends most page types keyed by their url. fivegHomeSetupCompleted, in any letter case such
     * as FivegHomeSetupCompleted, uses the overload with no Key. A back action does nothing.
     */
    public void getNextPageForCompleted(Action action) {

        FileLogger2.d("5GHome", logPrefix + action.getPageType());
        String pageUrl = action.getPageType();
        if (!TextUtils.isEmpty(pageUrl)) {
            if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
            } else if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_SUPPORT_PAGE.getAction()) ||
                    action.getPageType().equalsIgnoreCase("geminiGetSupportConfig")) {
                openSupport(action);
            } else {
                FileLogger2.d("5GHome", logPrefix + "Testing");
                Resource resource = "fivegHomeSetupCompleted".equalsIgnoreCase(pageUrl) ?
                        getResourceToConsume(action) : getResourceToConsume(action, new Key(pageUrl));
                requestExecutor.executeRequest(resource);
            }
        }
    }

    /**
     * Has no back or support routing and writes no log. Any non-empty page type, back included, is
     * sent with requestPayload as the body.
     */
    public void getNextPageWithRequestParamsHolder(Action action, RequestParamsHolder requestPayload, Callback<BaseResponse> onActionSuccess, Callback<Exception> onActionException) {

        String pageUrl = action.getPageType();
        if (!TextUtils.isEmpty(pageUrl)) {
            Resource resource = getResourceToConsume(action, requestPayload, onActionSuccess, onActionException, new Key(pageUrl));
            requestExecutor.executeRequest(resource);
        }
    }

    /**
     * The success callback is successCallback() and the exception callback is null. A back action
     * returns with nothing sent.
     */
    public void getNextPageWithSuccessCallback(Action action) {

        FileLogger2.d("5GHome", logPrefix + action.getPageType());
        String pageUrl = action.getPageType();
        if (!TextUtils.isEmpty(pageUrl)) {
            if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                return;
            } else if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_SUPPORT_PAGE.getAction()) ||
                    action.getPageType().equalsIgnoreCase("geminiGetSupportConfig")) {
                openSupport(action);
            } else {
                Resource resource = getResourceToConsume(action, successCallback(), null, new Key(pageUrl));
                requestExecutor.executeRequest(resource);
            }
        }
    }

    /**
     * Reacts only to HomeSetupDialogWithTextModel results: it wraps them in a DialogActionEvent
     * posted on eventBus, then hides the spinner. Other result types are ignored and leave the
     * spinner as it was. The type parameter lets it stand in for a Callback of BaseResponse.
     */
    private <R extends BaseResponse> Callback<R> successCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R result) {
                if (result instanceof HomeSetupDialogWithTextModel) {
                    DialogActionEvent dialogCompleteEvent = new DialogActionEvent(result);
                    eventBus.post(dialogCompleteEvent);
                    hideProgressSpinner();
                }
            }
        };
    }


    /**
     * Builds the support parameters from the Action's extra params, or from the model's extra
     * parameters when those are null. The three fixed entries are put afterwards, so they replace
     * any caller entries with the same names. For example, an action entry resetSupport=no ends up
     * as yes.
     */
    public void openSupport(Action action) {
        FileLogger2.d("5GHome", "openSupport called " + eventBus);
        HashMap<String, Object> params = new HashMap<>();
        if (action.getExtraParams() != null) {
            params.putAll(action.getExtraParams());
            FileLogger2.d("5GHome", "openSupport called params " + params.size());
        } else {
            if (action instanceof HomesetupActionMapModel) {
                HomesetupActionMapModel homesetupActionMapModel = (HomesetupActionMapModel) action;
                if (homesetupActionMapModel.getExtraParameters() != null) {
                    params.putAll(homesetupActionMapModel.getExtraParameters());
                }
            }
        }
        //Add parameters to support
        params.put("state", 103);
        params.put("resetSupport", "yes");
        params.put("getSupportConfig", "yes");
        // The support view is opened by whoever subscribes to SupportModuleEvent on eventBus. This
        // method only posts the event name and parameters.
        eventBus.post(new SupportModuleEvent("ACTION_OPEN_SUPPORT_VIEW", params));
    }

    /**
     * Sends a request for any page type, empty or back included, through the overload with neither
     * callbacks nor a Key.
     */
    public void getNextPageFromServer(Action action) {
        FileLogger2.d("5GHome", "getNextPageFromServer " + action.getPageType());
        String pageUrl = action.getPageType();
        Resource resource;
        resource = getResourceToConsume(action);
        requestExecutor.executeRequest(resource);
    }

    /**
     * Sends a new, empty PresenterRequest as the body, keyed by the page type. Exceptions go to
     * the presenter's default exception callback, and false is passed as the overload's last
     * argument.
     */
    public void getNextPageWithPresenterRequest(Action action, Callback<BaseResponse> onActionSuccess) {
        PresenterRequest presenterRequest = new PresenterRequest();
        Resource resource = getResourceToConsume(action, presenterRequest, onActionSuccess, getOnActionExceptionCallback(), new Key(action.getPageType()), false);
        requestExecutor.executeRequest(resource);
    }

    /**
     * Skips the page-type checks and logging. It copies the model's extra parameters, then sends
     * the request through the overload without a Key.
     */
    public void getNextPageDirect(Action action, Callback<BaseResponse> onActionSuccess, Callback<Exception> onActionException) {
        String url = action.getPageType();
        if (action instanceof HomesetupActionMapModel) {
            HomesetupActionMapModel homesetupActionMapModel = (HomesetupActionMapModel) action;
            if (homesetupActionMapModel.getExtraParameters() != null) {
                action.setExtraParams(homesetupActionMapModel.getExtraParameters());
            }
        }
        requestExecutor.executeRequest(getResourceToConsume(action, onActionSuccess, onActionException));
    }

    /**
     * Replaces any listener set before.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Sends arUpdateRequest as the body with no page-type checks, Key or explicit callbacks.
     */
    public void getNextPageWithArUpdateRequest(Action action, ArUpdateRequest arUpdateRequest) {

        FileLogger2.d("5GHome", logPrefix + action.getPageType());
        Resource resource = getResourceToConsume(action, arUpdateRequest);
        requestExecutor.executeRequest(resource);
    }

    /**
     * Same as getNextPageWithArUpdateRequest, with requestParamsWrapper as the body.
     */
    public void getNextPageWithRequestParamsWrapper(Action action, RequestParamsWrapper requestParamsWrapper) {

        FileLogger2.d("5GHome", logPrefix + action.getPageType());
        Resource resource = getResourceToConsume(action, requestParamsWrapper);
        requestExecutor.executeRequest(resource);
    }

    /**
     * Stores context and shows the spinner before anything else. When isInit is true, it passes a
     * resource with the default callbacks, keyed by page type, to executeAction. Otherwise it
     * calls executeAction with the action alone.
     */
    public <RequestParams> void startAction(Action action, RequestParams requestParams, Context context, boolean isInit, boolean startSpinner) {
        this.context = context;
        displayProgressSpinner();
        if (isInit) {
            executeAction(action, getResourceToConsume(action,
                    getOnActionSuccessCallback(),
                    getOnActionExceptionCallback(),
                    new Key(action.getPageType())));
        } else {
            executeAction(action);
        }
    }

    /**
     * Resubmits the previous action, using the body returned by getRequestFromCache and the
     * default callbacks, with no Key.
     */
    public void onPreviousSubmitClicked(PreviousSubmitAction previousSubmitAction) {
        executeAction(previousSubmitAction, getResourceToConsume(previousSubmitAction,
                getRequestFromCache(),
                getOnActionSuccessCallback(),
                getOnActionExceptionCallback()));
    }

    /**
     * Declares no methods, so any object can be passed to setListener.
     */
    public interface Listener {
    }
}

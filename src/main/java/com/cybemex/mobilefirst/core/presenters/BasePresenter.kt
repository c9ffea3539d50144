/*
 * Routes an Action to a network request, to an event on one of two event buses, or to a recursion
 * over nested actions, and logs actions to analytics. The getResourceToConsume overloads package
 * each request as a Resource with success, exception and business-error callbacks. Those callbacks
 * lead to propagateResponse, processException and publishBusinessError, which post sticky events
 * for the UI and, on the error paths, hide the spinner. When an action asks for client parameters,
 * getAllRequestParams gathers the request's parameters. getClientParametersFromAction then
 * computes extra values in parallel under a timeout before the request is sent. requestCache is
 * only read, through peek and isEmpty.
 */
package com.cybemex.mobilefirst.core.presenters

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.cybemex.hss.myverizon.atomic.RequestedClientParametersFactory
import com.cybemex.mobilefirst.core.events.DisplayProgressSpinnerEvent
import com.cybemex.mobilefirst.core.events.HandleActionEvent
import com.cybemex.mobilefirst.core.events.HideProgressSpinnerEvent
import com.cybemex.mobilefirst.core.events.OnExceptionEvent
import com.cybemex.mobilefirst.core.events.OnPlatformResponseEvent
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent
import com.cybemex.mobilefirst.core.events.SupportModuleEvent
import com.cybemex.mobilefirst.core.events.UnknownResponseEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.ActionsAction
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.ChangePlatformResponse
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.net.request.atomic.AtomicFormRequest
import com.cybemex.mobilefirst.core.net.resources.Resource
import com.cybemex.mobilefirst.core.utils.Constants
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

import java.util.Locale
import java.util.TreeMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import unnamed.EventBus2

/**
 * eventBus receives plain posts for support-module and platform-redirect events. stickyEventBus
 * receives every spinner, response, error and handled-action event. requestExecutor sends each
 * built Resource.
 */
open class BasePresenter constructor(
    @JvmField var eventBus: EventBus2,
    @JvmField var requestExecutor: RequestExecutor,
    @JvmField protected var deviceInfo: DeviceInfo,
    @JvmField var analyticsUtil: AnalyticsReporter,
    @JvmField var stickyEventBus: EventBus2,
    @JvmField protected var requestCache: RequestCache
) {
    /**
     * No-op callbacks handed to logFeedClick, so the feed-click request's response and any failure
     * are ignored.
     */
    private val onFeeClickSuccess: Callback<BaseResponse> = object : Callback<BaseResponse> {
        override fun notify(result: BaseResponse) {}
    }

    private val onFeeClickFailure: Callback<Exception> = object : Callback<Exception> {
        override fun notify(result: Exception) {}
    }

    /**
     * Null actions are ignored. Otherwise a Resource is built by the overload that takes only a
     * success callback, using the default callbacks and the device info as body, and it is
     * dispatched with that resource.
     */
    open fun executeAction(action: Action?) {
        if (action == null)
            return
        executeAction(action,
            getResourceToConsume(action, getOnActionSuccessCallback<BaseResponse>()))
    }

    /**
     * Same as above, but the caller's bodyRequest replaces the device info as the request body;
     * the overload used adds the default exception and page-error callbacks.
     */
    open fun <BodyRequest> executeAction(action: Action,
                                         bodyRequest: BodyRequest) {
        executeAction(action, getResourceToConsume(action, bodyRequest, getOnActionSuccessCallback<BaseResponse>()))
    }

    /**
     * Null or empty maps send nothing. Otherwise the map is copied into an AtomicFormRequest and
     * sent to the feedback endpoint with voided callbacks, so no success, exception or business
     * error reaches the UI or the spinner. Building the resource still logs the placeholder action
     * through logAction.
     */
    open fun sendFeedBackData(feedData: Map<String, String>?) {
        feedData?.takeIf { it.isNotEmpty() }?.let {
            val fakeAction = Action("", Constants.EVOLVE_FEEDBACK_END_POINT, "", "", "")
            val atomicFormRequest = AtomicFormRequest()
            atomicFormRequest.requestParams = HashMap(it)
            requestExecutor.executeRequest(
                getResourceToConsume(fakeAction,
                    atomicFormRequest,
                    getVoidedOnActionSuccessCallback<BaseResponse>(),
                    getVoidedOnActionExceptionCallback<Exception>(),
                    getVoidedOnPageErrorCallback<BaseResponse>()))
        }
    }

    /**
     * The voided callbacks discard their argument; the unchecked casts work because generic types
     * are erased at runtime, so one instance serves any R or E.
     */
    open fun <R : BaseResponse> getVoidedOnPageErrorCallback(): Callback<R> {
        @Suppress("UNCHECKED_CAST")
        return object : Callback<BaseResponse?> {
            override fun notify(result: BaseResponse?) {}
        } as Callback<R>
    }

    open fun <E : Exception> getVoidedOnActionExceptionCallback(): Callback<E> {
        @Suppress("UNCHECKED_CAST")
        return Callback<Exception> { } as Callback<E>
    }

    open fun <R : BaseResponse> getVoidedOnActionSuccessCallback(): Callback<R> {
        @Suppress("UNCHECKED_CAST")
        return Callback<BaseResponse> { } as Callback<R>
    }

    /**
     * Dispatches by actionType. Listed types are handled by events or on the client and return
     * early; any other type falls through to a network request with the given resource.
     */
    open fun executeAction(action: Action?, resource: Resource) {
        if (action == null) {
            return
        }

        // Runs first for every non-null action, whatever its type, so feedback data is sent even
        // for noop or client-side actions.
        sendFeedBackData(action.feedBackAnalyticsData)
        when (action.actionType) {
            "actions" -> {
                (action as? ActionsAction)?.actions?.forEach { executeAction(it) } ?: Unit
                // Each child goes through the single-argument executeAction, so each builds and
                // sends its own Resource and the resource passed here is not used; a
                // non-ActionsAction or a null list does nothing.
                return
            }
            "openPage" -> {
                // Support page types, compared ignoring case, open the support chat through
                // eventBus and send no request, so the resource is dropped.
                if (SUPPORT_PAGE_TYPE.equals(action.pageType,
                        true) || SUPPORT_CONFIG_PAGE_TYPE.equals(action.pageType, true)) {
                    eventBus.post(SupportModuleEvent(ACTION_OPEN_CHAT_VIEW))
                } else {
                    // The action's own baseUrl and requestUrl override what the builder set; null
                    // values keep the resource's values.
                    action.baseUrl?.let {
                        resource.baseUrl = it
                    }
                    action.requestUrl?.let {
                        resource.url = it
                    }

                    // Background requests are flagged on the resource and post no spinner event;
                    // foreground ones post it before the request is sent.
                    if (action.isBackground) {
                        resource.isBackgroundRequest = true
                    } else {
                        displayProgressSpinner()
                    }
                    // With a client-parameters model the request waits for
                    // getClientParametersFromAction in a coroutine on the main dispatcher, so
                    // executeAction returns before the request goes out; an empty result leaves
                    // resource.clientParameters as it was.
                    if (action.requestedClientParametersModel != null) {
                        CoroutineScope(Dispatchers.Main).launch {
                            val bodyRequestParams = getAllRequestParams(resource)
                            val clientParameters =
                                getClientParametersFromAction(action, bodyRequestParams)
                            if (clientParameters.isNotEmpty()) {
                                resource.clientParameters = clientParameters
                            }
                            requestExecutor.executeRequest(resource)
                        }
                    } else {
                        requestExecutor.executeRequest(resource)
                    }
                }
                return
            }

            "openPanel" -> {
                // openPanel copies extraParams, if any, into a new map and posts it with a
                // support-view event on eventBus; no request is made and no spinner is shown.
                val map =
                    HashMap<String?, Any?>()
                if (action.extraParams != null) map.putAll(action.extraParams)
                eventBus.post(SupportModuleEvent("ACTION_OPEN_SUPPORT_VIEW",
                    map))
                return
            }

            "noop" -> return
            "openSpeedTest",
            "launchVideoStream",
            "shareData",
            "openSupportKeyboard",
            "myVerizonReview",
            "openURL",
            "picker",
            "openAppUsage",
            "openSettings",
            "biometricAuthentication",
            "addToCalendar",
            "openDevice",
            "openLiveSMS",
            "sms",
            "call",
            "openInMaps",
            "alert",
            "share",
            "openModule",
            "openStaticScreen",
            "deleteFromCalendar",
            "openZenkey",
            "topNotification",
            "runJavascript",
            "contact",
            "openSupportAndService",
            "restart",
            "openMobileIDSDK",
            "appReview",
            "setDefaultPreferences",
            "openDiagnostic",
            -> {
                // These types are completed on the client: the action is logged and posted sticky
                // as a HandleActionEvent, with no request and no spinner.
                logAction(action)
                publishResponseEvent(action)
                return
            }

            else -> {}
        }
        // Every unlisted type reaches here. Unlike openPage, it always shows the spinner and
        // ignores isBackground, baseUrl and requestUrl.
        displayProgressSpinner()

        if (action.requestedClientParametersModel != null) {
            CoroutineScope(Dispatchers.Main).launch {
                val bodyRequestParams = getAllRequestParams(resource)
                val clientParameters =
                    getClientParametersFromAction(action, bodyRequestParams)
                if (clientParameters.isNotEmpty()) {
                    resource.clientParameters = clientParameters
                }
                requestExecutor.executeRequest(resource)
            }
        } else {
            requestExecutor.executeRequest(resource)
        }
    }

    /**
     * Empty here; being open, it only does something when a subclass overrides it.
     */
    open fun addInvoiceNumberForViewPdf(action: OpenPageAction?, invoiceNo: String?) {}

    /*
     * Update all the possible request params in it.
     * */
    fun getAllRequestParams(resource: Resource): HashMap<String, Any?> {
        // Merges the resource's extraParameters with the RequestParams object found in the
        // serialized bodyRequest. Body entries are added second, so they win on a shared key.
        // Example: extras {a="x", c="z"} and body RequestParams {a="y", b="w"} give {a="y", b="w",
        // c="z"}. With no body, or no RequestParams member, only the extras are returned.
        val requestParams = HashMap<String, Any?>()
        resource.extraParameters?.let {
            requestParams.putAll(it)
        }
        resource.bodyRequest?.let {
            try {
                // The body is serialized and reparsed so that any body type can be searched for a
                // RequestParams member. Gson maps JSON numbers in it to Double, so 2 comes back as
                // 2.0.
                val jsonObject =
                    JsonParser().parse(JsonSerializationHelper.serializeObject(it)) as JsonObject
                if (jsonObject.has("RequestParams")) {
                    (Gson().fromJson(jsonObject.get("RequestParams"),
                        Map::class.java) as Map<String, Any?>?)?.let {
                        requestParams.putAll(it)
                    }
                }
            } catch (e: JsonSyntaxException) {
                // Malformed body: keep only the extra parameters
            }
        }
        return requestParams
    }

        /**
         * Computes extra client parameters for the action on the IO dispatcher and returns their
         * union. The map is empty when the model is null, when the timeout ends before any result
         * is stored, or when no provider yields anything.
         */
        open suspend fun getClientParametersFromAction(action: Action, requestParams: HashMap<String, Any?>): HashMap<String, Any> {

        val clientParameters = HashMap<String,Any>()
        // Results are keyed by their index in the filtered model list, so the TreeMap merges them
        // in model order whichever coroutine finishes first; on a shared key the later model's
        // value wins.
        val clientParametersList = TreeMap<Int, HashMap<String,Any>>()

            withContext(Dispatchers.IO) {
                if (action.requestedClientParametersModel == null) {
                    // This value only ends the withContext block; the empty clientParametersList
                    // is what yields the empty result below.
                    return@withContext clientParameters
                }

                //Wrapping the entire client parameters calculation block
                // in timeout, so that even one of the client service call doesn't take more than specific time
                try {
                    // The timeout is in seconds: 3 gives 3000 ms for all providers together, not
                    // for each one. A value of 0 or less times out at once.
                    withTimeout((action.requestedClientParametersModel.timeout.toLong()) * 1000) {
                        // Entries with a null type are dropped before indexing, so with types [A,
                        // null, B], B gets index 1. Each remaining entry runs in its own async
                        // child of the timeout scope, and awaitAll waits for all of them.
                        action.requestedClientParametersModel.modelList?.filter { it.type != null }?.mapIndexed { index, baseClientParamsModel ->
                            //async is used to initiate the coroutine, it is same as launch, but async returns
                            // deferred which needs to be called by await.
                            //Note: here we are calling await on all the deferred from the list, meaning all background task are executed in parallell.
                            async {
                                // A provider that throws is skipped; since the exception is caught
                                // inside async, it does not cancel its siblings or fail awaitAll.
                                // A null from the factory likewise adds nothing.
                                try {
                                    RequestedClientParametersFactory.getClientParameter(baseClientParamsModel.type!!, baseClientParamsModel)?.let {
                                        // Every provider receives the same requestParams map. The
                                        // lock is needed because children on the IO dispatcher can
                                        // write to the TreeMap from different threads.
                                        val params = it.getClientParameters(requestParams as HashMap<String, Any>)
                                        //using the index to put these params in the list so that the response is preserved.
                                        synchronized(clientParametersList) { clientParametersList[index] = params }
                                    }
                                } catch (e: Exception) {
                                    //For any exception while calling client service, avoid sending that service param.
                                }
                            }
                        }?.awaitAll()
                    }
                } catch (e: TimeoutCancellationException) {
                    //If timeout occurred while calculating client service params,
                    // allow this request to go without initiated services params.
                }
            }

        //Compile all the calculated client parameters to one and return it
        clientParametersList.values.forEach {
            // This runs after the timeout block whether or not it timed out, so results stored
            // before a timeout are still merged.
            clientParameters.putAll(it)
        }
        return clientParameters
    }

    /**
     * Each getResourceToConsume overload logs the action and builds a Resource from its
     * appContext, pageType, presentationStyle, extraParams, analyticsReqData and tabBarIndex. They
     * differ in callbacks, body, cache lookup, sign-in flag and analytics flag. This one takes a
     * nullable body and uses the default exception and page-error callbacks.
     */
    protected open fun <BodyRequest> getResourceToConsume(action: Action,
                                                          bodyRequest: BodyRequest?,
                                                          onActionSuccessCallback: Callback<BaseResponse>): Resource {
        logAction(action)
        val builder = Resource.ResourceBuilder(action.appContext,
            action.pageType,
            onActionSuccessCallback,
            getOnActionExceptionCallback<Exception>())
        builder.onBusinessError(getOnPageErrorCallback<BaseResponse>())
        builder.presentationStyle(action.presentationStyle)
        builder.extraParameters(action.extraParams)
        builder.analyticsReqData(action.analyticsReqData)
        builder.bodyRequest(bodyRequest)
        builder.tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * Without a body argument, the serialized device info becomes the body; here the caller
     * supplies both success and exception callbacks.
     */
    protected open fun getResourceToConsume(action: Action,
                                            onActionSuccessCallback: Callback<BaseResponse>,
                                            onExceptionCallback: Callback<Exception>): Resource {
        logAction(action)
        val builder = Resource.ResourceBuilder(action.appContext,
            action.pageType,
            onActionSuccessCallback,
            onExceptionCallback)
        builder.onBusinessError(getOnPageErrorCallback<BaseResponse>())
        builder.presentationStyle(action.presentationStyle)
        builder.extraParameters(action.extraParams)
        builder.analyticsReqData(action.analyticsReqData)
        builder.bodyRequest(DeviceInfoConverter.toTransferObject(deviceInfo))
        builder.tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * With analyticFlag false, analytics logging is skipped; otherwise this matches the overload
     * above.
     */
    protected open fun getResourceToConsume(action: Action,
                                            onActionSuccessCallback: Callback<BaseResponse>,
                                            onExceptionCallback: Callback<Exception>,
                                            analyticFlag: Boolean): Resource {
        logAction(action, analyticFlag)
        val builder = Resource.ResourceBuilder(action.appContext,
            action.pageType,
            onActionSuccessCallback,
            onExceptionCallback)
        builder.onBusinessError(getOnPageErrorCallback<BaseResponse>())
        builder.presentationStyle(action.presentationStyle)
        builder.extraParameters(action.extraParams)
        builder.analyticsReqData(action.analyticsReqData)
        builder.bodyRequest(DeviceInfoConverter.toTransferObject(deviceInfo))
        builder.tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * Like the analyticFlag overload above, with the caller's body in place of the device info.
     */
    protected open fun <BodyRequest> getResourceToConsume(action: Action,
                                                          bodyRequest: BodyRequest?,
                                                          onActionSuccessCallback: Callback<BaseResponse>,
                                                          onExceptionCallback: Callback<Exception>,
                                                          analyticFlag: Boolean): Resource {
        logAction(action, analyticFlag)
        val builder = Resource.ResourceBuilder(action.appContext,
            action.pageType,
            onActionSuccessCallback,
            onExceptionCallback)
        builder.onBusinessError(getOnPageErrorCallback<BaseResponse>())
        builder.presentationStyle(action.presentationStyle)
        builder.extraParameters(action.extraParams)
        builder.analyticsReqData(action.analyticsReqData)
        builder.bodyRequest(bodyRequest)
        builder.tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * Passing a Key turns on cache lookup under that key; the body is the device info.
     */
    protected open fun getResourceToConsume(action: Action,
                                            onActionSuccessCallback: Callback<BaseResponse>,
                                            onExceptionCallback: Callback<Exception>,
                                            key: Key): Resource {
        logAction(action)
        val builder = Resource.ResourceBuilder(action.appContext,
            action.pageType,
            onActionSuccessCallback,
            onExceptionCallback)
        builder.onBusinessError(getOnPageErrorCallback<BaseResponse>())
        builder.resourceKeyInCache(key)
        builder.lookIntoCache(true)
        builder.presentationStyle(action.presentationStyle)
        builder.extraParameters(action.extraParams)
        builder.analyticsReqData(action.analyticsReqData)
        builder.bodyRequest(DeviceInfoConverter.toTransferObject(deviceInfo))
        builder.tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * The only overload that copies action.isFromSignIn onto the resource.
     */
    protected open fun <BodyRequest> getResourceToConsume(action: Action,
                                                          bodyRequest: BodyRequest,
                                                          onActionSuccessCallback: Callback<BaseResponse>,
                                                          onExceptionCallback: Callback<Exception>): Resource {
        logAction(action)
        val builder = Resource.ResourceBuilder(action.appContext,
            action.pageType,
            onActionSuccessCallback,
            onExceptionCallback)
        builder.onBusinessError(getOnPageErrorCallback<BaseResponse>())
        builder.presentationStyle(action.presentationStyle)
        builder.isSignInFlow(action.isFromSignIn)
        builder.extraParameters(action.extraParams)
        builder.analyticsReqData(action.analyticsReqData)
        builder.bodyRequest(bodyRequest)
        builder.tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * Cache lookup under key, with the caller's body and callbacks.
     */
    protected open fun <BodyRequest> getResourceToConsume(action: Action,
                                                          bodyRequest: BodyRequest,
                                                          onActionSuccessCallback: Callback<BaseResponse>,
                                                          onExceptionCallback: Callback<Exception>,
                                                          key: Key): Resource {
        logAction(action)
        val builder = Resource.ResourceBuilder(action.appContext,
            action.pageType,
            onActionSuccessCallback,
            onExceptionCallback)
        builder.onBusinessError(getOnPageErrorCallback<BaseResponse>())
        builder.lookIntoCache(true)
        builder.resourceKeyInCache(key)
        builder.presentationStyle(action.presentationStyle)
        builder.extraParameters(action.extraParams)
        builder.analyticsReqData(action.analyticsReqData)
        builder.bodyRequest(bodyRequest)
        builder.tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * The only overload that takes its own business-error callback instead of
     * getOnPageErrorCallback; sendFeedBackData uses it to silence page errors.
     */
    protected open fun <BodyRequest> getResourceToConsume(action: Action,
                                                          bodyRequest: BodyRequest,
                                                          onActionSuccessCallback: Callback<BaseResponse>,
                                                          onExceptionCallback: Callback<Exception>,
                                                          onBusinessErrorCallback: Callback<BaseResponse>): Resource {
        logAction(action)
        val builder = Resource.ResourceBuilder(action.appContext,
            action.pageType,
            onActionSuccessCallback,
            onExceptionCallback)
        builder.onBusinessError(onBusinessErrorCallback)
        builder.presentationStyle(action.presentationStyle)
        builder.extraParameters(action.extraParams)
        builder.analyticsReqData(action.analyticsReqData)
        builder.bodyRequest(bodyRequest)
        builder.tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * Public overload with all default callbacks and the caller's body.
     */
    open fun <BodyRequest> getResourceToConsume(action: Action,
                                                bodyRequest: BodyRequest): Resource {
        logAction(action)
        val builder = Resource.ResourceBuilder(action.appContext,
            action.pageType,
            getOnActionSuccessCallback<BaseResponse>(),
            getOnActionExceptionCallback<Exception>())
        builder.onBusinessError(getOnPageErrorCallback<BaseResponse>())
        builder.presentationStyle(action.presentationStyle)
        builder.extraParameters(action.extraParams)
        builder.analyticsReqData(action.analyticsReqData)
        builder.bodyRequest(bodyRequest)
        builder.tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * All defaults: default callbacks and the device info as body.
     */
    protected open fun getResourceToConsume(action: Action): Resource {
        logAction(action)
        val builder = Resource.ResourceBuilder(action.appContext,
            action.pageType,
            getOnActionSuccessCallback<BaseResponse>(),
            getOnActionExceptionCallback<Exception>())
        builder.onBusinessError(getOnPageErrorCallback<BaseResponse>())
        builder.presentationStyle(action.presentationStyle)
        builder.extraParameters(action.extraParams)
        builder.analyticsReqData(action.analyticsReqData)
        builder.bodyRequest(DeviceInfoConverter.toTransferObject(deviceInfo))
        builder.tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * All defaults plus cache lookup under key.
     */
    protected open fun getResourceToConsume(action: Action, key: Key): Resource {
        logAction(action)
        val builder = Resource.ResourceBuilder(action.appContext, action.pageType,
            getOnActionSuccessCallback<BaseResponse>(), getOnActionExceptionCallback<Exception>())
        builder.onBusinessError(getOnPageErrorCallback<BaseResponse>())
        builder.lookIntoCache(true)
        builder.resourceKeyInCache(key)
        builder.presentationStyle(action.presentationStyle)
        builder.extraParameters(action.extraParams)
        builder.analyticsReqData(action.analyticsReqData)
        builder.bodyRequest(DeviceInfoConverter.toTransferObject(deviceInfo))
        builder.tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * Custom success callback with the default exception and page-error callbacks and the device
     * info as body; the single-argument executeAction builds its resource here.
     */
    protected open fun getResourceToConsume(action: Action,
                                            onActionSuccessCallback: Callback<BaseResponse>): Resource {
        logAction(action)
        val builder = Resource.ResourceBuilder(action.appContext,
            action.pageType,
            onActionSuccessCallback,
            getOnActionExceptionCallback<Exception>())
        builder.onBusinessError(getOnPageErrorCallback<BaseResponse>())
        builder.presentationStyle(action.presentationStyle)
        builder.extraParameters(action.extraParams)
        builder.analyticsReqData(action.analyticsReqData)
        builder.bodyRequest(DeviceInfoConverter.toTransferObject(deviceInfo))
        builder.tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * Cache lookup under key, with a body that may be null and the caller's callbacks.
     */
    protected open fun <BodyRequest> getResourceToConsume(action: Action,
                                                          bodyRequest: BodyRequest?,
                                                          onActionSuccessCallback: Callback<BaseResponse>,
                                                          onExceptionCallback: Callback<Exception>,
                                                          key: Key,
                                                          addExtraParams: Boolean): Resource {
        logAction(action)
        val builder = Resource.ResourceBuilder(action.appContext,
            action.pageType,
            onActionSuccessCallback,
            onExceptionCallback)
        builder.onBusinessError(getOnPageErrorCallback<BaseResponse>())
        builder.bodyRequest(bodyRequest)
        builder.lookIntoCache(true)
        builder.resourceKeyInCache(key)
        builder.presentationStyle(action.presentationStyle)
        builder.extraParameters(action.extraParams)
        builder.analyticsReqData(action.analyticsReqData)
        builder.tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * Returns the request body of the latest cached request with an unchecked cast, so a wrong
     * BodyRequest type fails only where the caller uses the value. isRequestCacheEmpty lets
     * callers check the cache first.
     */
    fun <BodyRequest> getRequestFromCache(): BodyRequest {
        val resourceInCache =
            requestCache.peek()
        @Suppress("UNCHECKED_CAST")
        return resourceInCache.requestBody as BodyRequest
    }

    /**
     * Page type of the action stored with the latest cached request, read through the same peek as
     * getRequestFromCache.
     */
    val previousResourceToConsume: String
        get() {
            val previousRequestInCache =
                requestCache.peek()
            val actionInCache: Action = previousRequestInCache.action
            return actionInCache.pageType
        }

    val isRequestCacheEmpty: Boolean
        get() = requestCache.isEmpty

    /**
     * The default callbacks wire a Resource's outcomes to this class: business errors to
     * publishBusinessError, exceptions to processException and successes to propagateResponse.
     * Overriding these factories changes the handling for every overload that calls them.
     */
    open fun <R : BaseResponse> getOnPageErrorCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(result: R) {
                publishBusinessError(result)
            }
        }
    }

    open fun <E : Exception> getOnActionExceptionCallback(): Callback<E> {
        return Callback { e -> processException(e) }
    }

    open fun <R : BaseResponse> getOnActionSuccessCallback(): Callback<R> {
        return Callback { response -> propagateResponse(response) }
    }

    /**
     * Asks the response for its own event. A null response, or a null event, is posted as
     * UnknownResponseEvent, so a sticky event is always posted.
     */
    open fun publishResponseEvent(response: BaseResponse?) {
        val responseHandlingEvent = response?.buildResponseHandlingEven()

        if (responseHandlingEvent == null) {
            stickyEventBus.postSticky(UnknownResponseEvent(response))
            return
        }

        stickyEventBus.postSticky(responseHandlingEvent)

    }

    /**
     * Posts the action itself, so a handler can carry out the client-side action types.
     */
    open fun publishResponseEvent(action: Action?) {
        stickyEventBus.postSticky(HandleActionEvent(action))
    }

    /**
     * Hides the spinner first, then posts the response as data. The response must be Parcelable or
     * null, since otherwise the cast throws ClassCastException.
     */
    open fun publishBusinessError(result: BaseResponse?) {
        hideProgressSpinner()
        val event = ProcessServerResponseEvent()
        event.setData(result as Parcelable?)
        stickyEventBus.postSticky(event)
    }

    /**
     * Hides the spinner, then posts the exception, which may be null, as a sticky event.
     */
    open fun <E : Exception?> processException(exception: E) {
        hideProgressSpinner()
        stickyEventBus.postSticky(OnExceptionEvent(exception))
    }

    open fun displayProgressSpinner() {
        stickyEventBus.postSticky(DisplayProgressSpinnerEvent())
    }

    open fun displayProgressSpinner(pageType: String?) {
        stickyEventBus.postSticky(DisplayProgressSpinnerEvent(pageType))
    }

    open fun hideProgressSpinner() {
        stickyEventBus.postSticky(HideProgressSpinnerEvent())
    }

    /**
     * A ChangePlatformResponse that requires a redirect goes to eventBus; every other result, null
     * included, goes to the sticky bus through publishResponseEvent. This path does not hide the
     * spinner.
     */
    open fun <R : BaseResponse?> propagateResponse(result: R) {
        if (result is ChangePlatformResponse && result.requiresRedirect()) {
            eventBus.post(OnPlatformResponseEvent(result))
        } else {
            publishResponseEvent(result)
        }

    }

    /**
     * Always passes the action to trackAction; the Boolean variant does so only when analyticFlag
     * is true.
     */
    open fun logAction(action: Action?) {
        trackAction(action)
    }

    open fun logAction(action: Action?, analyticFlag: Boolean) {
        if (analyticFlag) {
            trackAction(action)
        }
    }

    /**
     * Replaces action.logMap with two page-link entries of the form currentPageType|title, then
     * logs the action. Example: page type home and title Pay give home|Pay. A null page type or
     * title appears as the text null.
     */
    open fun logAction(action: Action?, currentPageType: String?) {

        val analyticMap = HashMap<String, String>()

        action?.let {
            analyticMap["vzdl.page.pageLinkName"] = currentPageType + "|" + it.title
            analyticMap["vzwi.mvmapp.pageName"] = currentPageType + "|" + it.title
            it.logMap = analyticMap
            logAction(it)
        }
    }

    /**
     * Reports contextData under the fixed event name Event/Permission, with constants for the
     * other arguments.
     */
    open fun trackAction(contextData: HashMap<String, Any>?) {
        analyticsUtil.trackVzwEvent(null,
            contextData,
            "Event/Permission",
            0,
            null,
            "mf",
            false)
    }

    /*
    * This method is used to track feed data click
    */
    open fun logFeedClick(action: Action) {
        // Sends a request of page type logFeedClick with no app context, carrying only the
        // action's extraParams. The no-op callbacks drop the outcome, and no spinner or analytics
        // call is made.
        val builder = Resource.ResourceBuilder(null,
            LOG_FEED_CLICK,
            onFeeClickSuccess,
            onFeeClickFailure)
        builder.extraParameters(action.extraParams)
        requestExecutor.executeRequest(builder.build())
    }

    /**
     * Builds the analytics map and link name for an action and sends them to
     * analyticsUtil.trackAction; null actions are ignored.
     */
    open fun trackAction(action: Action?) {
        // send action to analytics
        if (action == null) {
            return
        }

        // Starts from a copy of action.analyticsData, so the action's own map is not changed.
        var analyticsData: MutableMap<String, String?> = mutableMapOf()
        if (!action.analyticsData.isNullOrEmpty()) {
            analyticsData = action.analyticsData.toMutableMap()
        }
        // The title is lowercased with the default locale, unless logMap supplies a link name,
        // which is used as given.
        var title: String? = action.title?.lowercase(Locale.getDefault())

        if (action.logMap?.get("vzdl.page.linkName") != null)
            title = action.logMap["vzdl.page.linkName"] as String

        // Commas become spaces, then each run of characters other than letters, digits, slash,
        // pipe, colon, dot and space is removed. Example: "Pay Bill, Now!" becomes "pay bill
        // now", with two spaces.
        title?.let {
            title = it.replace(",", " ").replace(REPLACESPECIALCHARACTERS.toRegex(), "")
        }
        //now add data from action
        if (action.logMap != null) {
            // logMap entries are merged over analyticsData, so logMap wins on a shared key.
            analyticsData.putAll(action.logMap)
        }

        // A link name already in the merged map, from either source, replaces the cleaned title
        // unchanged, so the cleaning only holds when neither map has one.
        if (analyticsData.containsKey("vzdl.page.linkName")) {
            title = analyticsData["vzdl.page.linkName"]
        }

        analyticsData["vzdl.page.linkName"] = title

        // The page link and page-type link are filled from analyticsUtil's current page name and
        // type only when absent, so values from the maps are kept. Example: page name home and
        // title pay give home|pay.
        if (!analyticsData.containsKey("vzdl.page.pageLinkName")) {
            analyticsData["vzdl.page.pageLinkName"] =
                analyticsUtil.currentPageName + "|" + title

        }

        if (!analyticsData.containsKey("vzwi.mvmapp.pageTypeLink")) {
            analyticsData["vzwi.mvmapp.pageTypeLink"] =
                analyticsUtil.currentPageType + "|" + title

        }

        // The unchecked cast lets the String? map pass as Map<String, Any>; a null title is still
        // stored as a null value.
        analyticsUtil.trackAction(title, analyticsData as Map<String, Any>)

    }

    companion object {
        /**
         * SUPPORT_PAGE_TYPE and SUPPORT_CONFIG_PAGE_TYPE are the page types that openPage turns
         * into a support chat event instead of a request; they are compared ignoring case.
         */
        const val SUPPORT_PAGE_TYPE = "getSupport"
        const val SESSION_TIME_OUT_PAGE_TYPE = "SessionTimeOut"
        const val SESSION_TIME_OUT_HEADER = "Session time out"
        const val SUPPORT_CONFIG_PAGE_TYPE = "getSupportConfig"
        const val ACTION_OPEN_CHAT_VIEW = "Open chatView;"
        const val LOG_FEED_CLICK = "logFeedClick"
        /**
         * Character class used by trackAction: it keeps letters, digits, '/', '|', ':', '.' and
         * space, and the + makes each run of other characters a single match.
         */
        const val REPLACESPECIALCHARACTERS = "[^a-zA-Z0-9//|:. ]+"
    }
}

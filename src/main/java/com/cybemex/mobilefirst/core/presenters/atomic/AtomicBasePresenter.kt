/*
 * Turns user actions into network resources and runs them through the inherited executeAction,
 * choosing for each call which callbacks receive the success, the exception and the business
 * error. Every resource built here copies the presentation style, extra parameters, analytics data
 * and tab bar index from the Action and enables the global cache. The builder overloads differ in
 * the request body (device info, a form request or a cached request), in whether a keyed cache
 * lookup is made, and in which business-error callback is used. Switch actions store a
 * ToggleListener in a field before running, and the toggle callbacks report to whatever listener
 * is stored when they fire.
 */
package com.cybemex.mobilefirst.core.presenters.atomic

import android.content.Context

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.net.request.atomic.AtomicFormRequest
import com.cybemex.mobilefirst.core.net.resources.Resource
import com.cybemex.mobilefirst.core.presenters.BasePresenter

import java.util.HashMap

import unnamed.EventBus2

/**
 * Open so that subclasses can reuse these overloads; every dependency except cacheRepository goes
 * straight to BasePresenter's constructor.
 */
open class AtomicBasePresenter(eventBus: EventBus2, requestExecutor: RequestExecutor,
                               deviceInfo: DeviceInfo, cacheRepository: CacheRepository,
                               analyticsReporter: AnalyticsReporter, stickyEventBus : EventBus2,
                               requestCache: RequestCache) : BasePresenter(
        eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache) {

    internal var context: Context? = null
    /**
     * Kept here because BasePresenter's constructor takes no cache repository; it is public and
     * reassignable.
     */
    var cacheRepository = cacheRepository
    /**
     * Shared between executeSwitchAction and the toggle callbacks; it is read when a callback
     * fires, not when the request starts, so a later switch action changes which listener an
     * earlier response reaches.
     */
    private var toggleListener: ToggleListener? = null

    /**
     * onToggleSuccess follows a published response; onToggleFailure follows either an exception or
     * a business error.
     */
    interface ToggleListener {
        fun onToggleSuccess()
        fun onToggleFailure()
    }

    /**
     * Goes through the keyed overload, so the resource is looked up in cache under a Key built
     * from the action's pageType, with the default action callbacks.
     */
    fun executeFormRequest(action : Action, requestParams: HashMap<String, Any>?) {
        executeAction(action,
                getResourceToConsume(
                        action,
                        getAtomicFormRequest(requestParams),
                        getOnActionSuccessCallback(),
                        getOnActionExceptionCallback(),
                        Key(action.pageType)
                ))
    }

    /**
     * Sends the same form body, but through the overload that takes a business-error callback, so
     * there is no cache lookup and all three outcomes go to the toggle callbacks.
     */
    fun executeToggleFormRequest(action: Action, requestParams: HashMap<String, Any>?) {
        executeAction(action,
                getResourceToConsume(
                        action,
                        getAtomicFormRequest(requestParams),
                        getOnToggleSuccessCallback(),
                        getOnToggleExceptionCallback(),
                        getOnTogglePageErrorCallback()
                ))
    }

    /**
     * With a null map, requestParams is left at AtomicFormRequest's default; otherwise the given
     * map is assigned to it.
     */
    fun getAtomicFormRequest(requestParams: HashMap<String, Any>?) : AtomicFormRequest {
        val requestBody = AtomicFormRequest()

        requestParams?.run {
            requestBody.requestParams = requestParams
        }

        return requestBody
    }

    //Previous Submit Action
    fun onPreviousSubmitClicked(action : PreviousSubmitAction) {
        // The body is whatever getRequestFromCache returns, so the stored request is replayed. The
        // four-argument overload also marks the sign-in flow from the action.
        executeAction(
                action,
                getResourceToConsume(
                        action,
                        getRequestFromCache<Any?>(),
                        getOnActionSuccessCallback(),
                        getOnActionExceptionCallback()
                )
        )
    }

    fun executeActionWithoutExtraTrackAction(action : Action){
       // Calls super's callbacks, which skips any subclass override of them, and passes false so
       // logAction receives the analytics flag off.
       executeAction(action,getResourceToConsume(action,super.getOnActionSuccessCallback(),super.getOnActionExceptionCallback(),false))
    }

    /**
     * The default resource: device info as the body, the default action callbacks and the page
     * error callback for business errors.
     */
    override fun getResourceToConsume(action: Action): Resource {
        logAction(action)
        val builder = Resource.ResourceBuilder(action.appContext, action.pageType,
                getOnActionSuccessCallback(), getOnActionExceptionCallback())
        builder
                .onBusinessError(getOnPageErrorCallback())
                .presentationStyle(action.presentationStyle)
                .extraParameters(action.extraParams)
                .analyticsReqData(action.analyticsReqData)
                .bodyRequest(DeviceInfoConverter.toTransferObject(deviceInfo))
                .isGlobalCache(true)
                .tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * This is the only overload that enables lookIntoCache and sets the cache key.
     */
    override fun <BodyRequest> getResourceToConsume(action: Action, request: BodyRequest, onActionSuccessCallback: Callback<BaseResponse>,
                                                    onExceptionCallback: Callback<Exception>, key: Key): Resource {
        logAction(action)
        val builder = Resource.ResourceBuilder(action.appContext, action.pageType,
                onActionSuccessCallback, onExceptionCallback)
        builder
                .onBusinessError(getOnPageErrorCallback())
                .lookIntoCache(true)
                .resourceKeyInCache(key)
                .presentationStyle(action.presentationStyle)
                .extraParameters(action.extraParams)
                .analyticsReqData(action.analyticsReqData)
                .bodyRequest(request)
                .isGlobalCache(true)
                .tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * This is the only overload whose business-error callback comes from the caller instead of
     * getOnPageErrorCallback.
     */
    override fun <BodyRequest> getResourceToConsume(action: Action, request: BodyRequest,
                                                    onActionSuccessCallback: Callback<BaseResponse>,
                                                    onExceptionCallback: Callback<Exception>,
                                                    onBusinessErrorCallback: Callback<BaseResponse>): Resource {
        logAction(action)
        val builder = Resource.ResourceBuilder(action.appContext, action.pageType,
                onActionSuccessCallback, onExceptionCallback)

        builder
                .onBusinessError(onBusinessErrorCallback)
                .presentationStyle(action.presentationStyle)
                .extraParameters(action.extraParams)
                .analyticsReqData(action.analyticsReqData)
                .bodyRequest(request)
                .isGlobalCache(true)
                .tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * This is the only overload that sets isSignInFlow, taking it from action.isFromSignIn.
     */
    override fun <BodyRequest> getResourceToConsume(action: Action, request: BodyRequest,
                                                    onActionSuccessCallback: Callback<BaseResponse>,
                                                    onExceptionCallback: Callback<Exception>) : Resource {
        logAction(action)
        val builder = Resource.ResourceBuilder(action.appContext, action.pageType,
                onActionSuccessCallback, onExceptionCallback)
        builder
                .onBusinessError(getOnPageErrorCallback())
                .presentationStyle(action.presentationStyle)
                .isSignInFlow(action.isFromSignIn)
                .extraParameters(action.extraParams)
                .analyticsReqData(action.analyticsReqData)
                .bodyRequest(request)
                .isGlobalCache(true)
                .tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    /**
     * The same as the single-argument builder, except that analyticFlag is forwarded to logAction.
     */
    override fun getResourceToConsume(action: Action, onActionSuccessCallback: Callback<BaseResponse>, onExceptionCallback: Callback<Exception>, analyticFlag: Boolean): Resource {
        logAction(action ,analyticFlag)
        val builder = Resource.ResourceBuilder(action.appContext, action.pageType,
                onActionSuccessCallback, onExceptionCallback)
        builder
                .onBusinessError(getOnPageErrorCallback())
                .presentationStyle(action.presentationStyle)
                .extraParameters(action.extraParams)
                .analyticsReqData(action.analyticsReqData)
                .bodyRequest(DeviceInfoConverter.toTransferObject(deviceInfo))
                .isGlobalCache(true)
                .tabBarIndex(action.tabBarIndex)
        return builder.build()
    }

    override fun executeAction(action: Action?) {
        // A null action is ignored, and no request is made.
        action?.run {
            executeAction(action, getResourceToConsume(action))
        }
    }

    // Execute Switch Action
    fun executeSwitchAction(action: Action, toggleListener : ToggleListener? = null,
                            requestParams: HashMap<String, Any>?) {
        // Must be set before the request starts so the callbacks find it; passing null clears the
        // previous listener, so no one is notified for this request.
        this.toggleListener = toggleListener

        executeToggleFormRequest(action, requestParams)
    }

    fun <R: BaseResponse> getOnToggleSuccessCallback()  = object : Callback<R> {
        override fun notify(aResult: R?) {
            // The spinner is hidden even for a null result, while the publish and the listener
            // call happen only for a non-null one.
            hideProgressSpinner()

            aResult?.run {
                publishResponseEvent(aResult)

                toggleListener?.onToggleSuccess()
            }
        }
    }

    fun <E : Exception> getOnToggleExceptionCallback() = object: Callback<E> {
        override fun notify(o: E?) {
            // The listener hears of the failure before processException runs; this callback does
            // not call hideProgressSpinner itself.
            toggleListener?.onToggleFailure()
            processException(o)
        }
    }

    fun <R: BaseResponse> getOnTogglePageErrorCallback()  = object : Callback<R> {
        override fun notify(aResult: R?) {
            hideProgressSpinner()

            aResult?.run {
                // The business error is published like a page error, and is then reported to the
                // listener as a failure, not a success.
                publishBusinessError(aResult)

                toggleListener?.onToggleFailure()
            }
        }
    }

    companion object
}

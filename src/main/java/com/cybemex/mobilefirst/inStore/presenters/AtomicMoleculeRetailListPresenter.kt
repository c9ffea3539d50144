/*
 * Sends a stats-logging request built from a map that can be parsed from a JSON string, and lets
 * callers run an action without callbacks. getEdwTagsParams turns the JSON into the map, and
 * sendStatToServer wraps that map in an AtomicMoleculeRetailListRequest. It pairs the request with
 * a fixed "logStat" action and hands both to the inherited requestExecutor. The success and error
 * callbacks given here ignore the response, so the caller gets nothing back either way.
 */
package com.cybemex.mobilefirst.inStore.presenters

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.inStore.StoreUtil
import com.cybemex.mobilefirst.inStore.net.request.AtomicMoleculeRetailListRequest
import org.json.JSONException
import unnamed.EventBus2

class AtomicMoleculeRetailListPresenter(eventBus: EventBus2,
                                        requestExecutor: RequestExecutor,
                                        deviceInfo: DeviceInfo,
                                        analyticsReporter: AnalyticsReporter,
                                        stickyEventBus: EventBus2,
                                        requestCache: RequestCache
) : BasePresenter(eventBus, requestExecutor, deviceInfo, analyticsReporter, stickyEventBus, requestCache) {

    /**
     * Returns null if StoreUtil.toMap throws JSONException; that null can be passed straight to
     * sendStatToServer.
     */
    fun getEdwTagsParams(json: String): Map<String, Any>? {
        var logs:Map<String, Any>? = null
        try {
            logs = StoreUtil.toMap(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return logs
    }

    /**
     * A new action is built on each call and is paired with the stats request in sendStatToServer.
     */
    private fun writeServerStatAction(): OpenPageAction {
        return OpenPageAction("",
                "logStat",
                "mobileFirstSS", "")
    }

    /**
     * The logs map, null included, goes into the request as given.
     */
    fun sendStatToServer(logs: Map<String, Any>?) {
        val atomicReq = AtomicMoleculeRetailListRequest(logs)
        requestExecutor.executeRequest(getResourceToConsume(writeServerStatAction(), atomicReq,
                getOnSuccessCallback<BaseResponse>(), getOnActionExceptionCallback(),
                getOnErrorCallBack<BaseResponse>()))
    }

    /**
     * Leaves the response unused, so a successful stats send has no effect here.
     */
    fun <R : BaseResponse> getOnSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(baseResponse: R?) {

            }
        }
    }

    /**
     * Also ignores the response, so an error leaves no trace in this presenter.
     */
    private fun <R : BaseResponse> getOnErrorCallBack(): Callback<R> {
        return object : Callback<R> {
            override fun notify(baseResponse: R?) {
            }
        }
    }

    /**
     * Passes only the action, so this presenter supplies no callbacks for the result.
     */
    fun silentRequest(action: Action) {
        requestExecutor.executeRequest(getResourceToConsume(action))
    }
}

/*
 * Turns limit inputs into request objects and passes each one, with the caller's Action, to the
 * inherited executeAction. It builds data, text and call limit requests, and a reset sends the
 * data request with null limit and status. executeActionRequest works differently: it shows the
 * spinner itself and submits the action with the two callbacks defined below. On success the
 * spinner is hidden, and the response is either published or, when it has no pageType, posted on
 * the event bus inside a ProcessServerResponseEvent. On failure the exception goes to
 * processException.
 */
package com.cybemex.mobilefirst.familybase.presenters

import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ProcessServerResponseEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import unnamed.CallLimitSettingRequest
import unnamed.CallLimitsSettingParams
import unnamed.DataLimitSettingRequest
import unnamed.DataLimitsSettingParams
import unnamed.RestoreLimitRequest
import unnamed.TextLimitSettingRequest
import unnamed.TextLimitsSettingParams
import unnamed.EventBus2

class AssignDataLimitsPresenter(eventBus: EventBus2, requestExecutor: RequestExecutor,
                                deviceInfo: DeviceInfo, analyticsUtil: AnalyticsReporter,
                                stickyEventBus: EventBus2, requestCache: RequestCache) : BasePresenter(eventBus, requestExecutor, deviceInfo, analyticsUtil, stickyEventBus, requestCache) {

    /**
     * action is force-unwrapped, so a null action throws NullPointerException before any request
     * is sent. The same holds for every method here.
     */
    fun assignDataLimit(action: Action?, dataLimit: String, mdn: String?, status: Boolean?) {

            val request = DataLimitSettingRequest().also {
                it.dataLimitsSettingParams = DataLimitsSettingParams(mdn, dataLimit, status)
            }

            executeAction(action!!, request)

    }

    /**
     * This reuses the data-limit request, with null in place of both the limit and the status.
     */
    fun resetDataLimit(action: Action?, mdn: String?) {
        val request = DataLimitSettingRequest().also {
            it.dataLimitsSettingParams = DataLimitsSettingParams(mdn, null, null)
        }
        executeAction(action!!, request)
    }


    /**
     * This builds a TextLimitSettingRequest. Its params take the limit first and mdn second, the
     * reverse of the data and call params.
     */
    fun sendDataLimitUpdate(action: Action?, mdn: String?, limit: String?) {
        val request = TextLimitSettingRequest().also {
            it.textLimitsSettingParams = TextLimitsSettingParams(limit, mdn)
        }
        executeAction(action!!, request)

    }



    /**
     * This builds a CallLimitSettingRequest, with dataLimit as the call limit value.
     */
    fun assignDataLimitRequest(action: Action?, dataLimit: String, mdn: String?, status: Boolean?) {


        val request = CallLimitSettingRequest().also {
            it.callLimitsSettingParams = CallLimitsSettingParams(mdn, dataLimit, status)
        }

        executeAction(action!!, request)



    }



    fun executeActionRequest(action: Action?, map: Map<String,String>) {
        this.displayProgressSpinner()
        requestExecutor.executeRequest(this.getResourceToConsume(action!!,
                null as RestoreLimitRequest?, getSuccessCallback(), getOnActionExceptionCallback()))
    }

    /**
     * Every success ends the spinner started in executeActionRequest, and then routes the response
     * by whether it carries a pageType.
     */
    private fun <R : BaseResponse> getSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(data: R) {
                this@AssignDataLimitsPresenter.hideProgressSpinner()
                if (data.pageType != null) {
                    this@AssignDataLimitsPresenter.publishResponseEvent(data)
                } else {
                    val event = ProcessServerResponseEvent()
                    // This cast throws ClassCastException if the response type does not implement
                    // Parcelable.
                    event.setData(data as Parcelable)
                    this@AssignDataLimitsPresenter.eventBus.post(event)
                }
            }
        }
    }

    /**
     * Passes each failure from this presenter's requests to the inherited processException.
     */
    override fun <E : Exception> getOnActionExceptionCallback(): Callback<E> {
        return object : Callback<E> {
            override fun notify(e: E) {
                this@AssignDataLimitsPresenter.processException(e)
            }
        }
    }
}

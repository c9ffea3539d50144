/*
 * Sends time-limit requests for a view model, or for a bare Action, through the inherited request
 * executor. assignTimeLimits has TimeLimitsRequestMapper build the request body.
 * executeActionRequest attaches the callbacks below: on success they hide the spinner and either
 * publish the response or, when it has no pageType, post it as a ProcessServerResponseEvent. On
 * failure they hand the exception to processException.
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
import com.cybemex.mobilefirst.familybase.models.TimeLimitsAssignationViewModel
import unnamed.RestoreLimitRequest
import unnamed.TimeLimitsRequestMapper
import unnamed.EventBus2

class AssignTimeLimitsPresenter(eventBus: EventBus2, requestExecutor: RequestExecutor, deviceInfo: DeviceInfo, analyticsUtil: AnalyticsReporter,
                                stickyEventBus: EventBus2, requestCache: RequestCache) : BasePresenter(eventBus, requestExecutor, deviceInfo, analyticsUtil, stickyEventBus, requestCache) {

    /**
     * A null addRestrictionAction throws NullPointerException here, after the spinner is already
     * shown. This call uses the two-argument getResourceToConsume, so the private success callback
     * below is not attached to it.
     */
    fun assignTimeLimits(viewModel: TimeLimitsAssignationViewModel) {
        this.displayProgressSpinner()
        requestExecutor.executeRequest(getResourceToConsume(viewModel.addRestrictionAction!!, TimeLimitsRequestMapper.buildRequest(viewModel)))
    }

    fun executeActionRequest(action: Action?, map: Map<String,String>) {
        this.displayProgressSpinner()
        // A null action throws NullPointerException at the force-unwrap, after the spinner is
        // already shown.
        requestExecutor.executeRequest(this.getResourceToConsume(action!!,
                null as RestoreLimitRequest?, getSuccessCallback(), getOnActionExceptionCallback()))
    }

    /**
     * This hides the spinner before routing the response, so each response that reaches it ends
     * the spinner shown by executeActionRequest.
     */
    private fun <R : BaseResponse> getSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(data: R) {
                this@AssignTimeLimitsPresenter.hideProgressSpinner()
                if (data.pageType != null) {
                    this@AssignTimeLimitsPresenter.publishResponseEvent(data)
                } else {
                    val event = ProcessServerResponseEvent()
                    // This throws ClassCastException if the response does not implement
                    // Parcelable.
                    event.setData(data as Parcelable)
                    this@AssignTimeLimitsPresenter.eventBus.post(event)
                }
            }
        }
    }

    override fun <E : Exception> getOnActionExceptionCallback(): Callback<E> {
        return object : Callback<E> {
            override fun notify(e: E) {
                this@AssignTimeLimitsPresenter.processException(e)
            }
        }
    }
}

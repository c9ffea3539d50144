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
import com.cybemex.mobilefirst.familybase.models.TimeLimitsEditionViewModel
import unnamed.NewRestrictionParameters
import unnamed.NewRestrictionRequest
import unnamed.RestoreLimitRequest
import unnamed.EventBus2

/**
 * Starts a time-limit edit for a line and runs follow-up Actions, both through the inherited
 * request executor. editTimeLimits sends a NewRestrictionRequest that carries only the view
 * model's mdn. executeActionRequest attaches the callbacks below: on success they hide the spinner
 * and either publish the response or, when it lacks a pageType, post it as a
 * ProcessServerResponseEvent. On failure they pass the exception to processException.
 */
class TimeLimitsEditionPresenter(eventBus: EventBus2, requestExecutor: RequestExecutor, deviceInfo: DeviceInfo, analyticsUtil: AnalyticsReporter,
                                 stickyEventBus: EventBus2, requestCache: RequestCache) : BasePresenter(eventBus, requestExecutor, deviceInfo, analyticsUtil, stickyEventBus, requestCache) {

    fun editTimeLimits(data: TimeLimitsEditionViewModel?) {
        this.displayProgressSpinner()
        // If data or its newRestrictionAction is null, the force-unwrap throws
        // NullPointerException after the spinner is shown. After that, data is known to be
        // non-null, so data?.mdn just reads mdn, which may still be null.
        requestExecutor.executeRequest(getResourceToConsume(data?.newRestrictionAction!!, NewRestrictionRequest(NewRestrictionParameters(data?.mdn))))
    }

    fun executeActionRequest(action: Action?, map: Map<String,String>) {
        this.displayProgressSpinner()
        // A null action throws at the force-unwrap. The spinner was already shown on the line
        // above.
        requestExecutor.executeRequest(this.getResourceToConsume(action!!,
                null as RestoreLimitRequest?, getSuccessCallback(), getOnActionExceptionCallback()))
    }

    private fun <R : BaseResponse> getSuccessCallback(): Callback<R> {
        return object : Callback<R> {
            override fun notify(data: R) {
                this@TimeLimitsEditionPresenter.hideProgressSpinner()
                // Responses with a pageType are published directly. All others are wrapped in an
                // event so the bus subscribers can handle them.
                if (data.pageType != null) {
                    this@TimeLimitsEditionPresenter.publishResponseEvent(data)
                } else {
                    val event = ProcessServerResponseEvent()
                    // This throws ClassCastException if the response does not implement
                    // Parcelable.
                    event.setData(data as Parcelable)
                    this@TimeLimitsEditionPresenter.eventBus.post(event)
                }
            }
        }
    }

    override fun <E : Exception> getOnActionExceptionCallback(): Callback<E> {
        return object : Callback<E> {
            override fun notify(e: E) {
                this@TimeLimitsEditionPresenter.processException(e)
            }
        }
    }
}

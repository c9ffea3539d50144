/*
 * Runs one action and then, only after its response arrives and is not null, a second "voided"
 * action. runAction copies the action's feedback analytics into a new map and adds two values from
 * the AppConfig5 singleton when they are non-empty. It then executes the action with a callback
 * built by getOnSuccessCallback. That callback hides the spinner, publishes the response and
 * passes the voided model to runVoidedAction, which sends it through requestExecutor with the base
 * presenter's voided callbacks.
 */
package com.cybemex.atomic.presenters

import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter
import unnamed.EventBus2
import unnamed.StringUtils
import unnamed.AppConfig5

class AlertsListPresenter (
    eventBus: EventBus2,
    requestExecutor: RequestExecutor,
    deviceInfo: DeviceInfo,
    cacheRepository: CacheRepository,
    analyticsReporter: AnalyticsReporter,
    stickyEventBus: EventBus2,
    requestCache: RequestCache) : AtomicBasePresenter(eventBus,
    requestExecutor,
    deviceInfo,
    cacheRepository,
    analyticsReporter,
    stickyEventBus,
    requestCache
) {

    // Runs the action and, once its response arrives, the voided action.
    fun runAction(actionModel: ActionModel?, voidedActionModel: ActionModel?) {
        // A null actionModel does nothing at all, so the voided action is skipped too.
        actionModel?.let {
            val action = ActionModelConverter.convertToAction(it)
            // Entries are copied into a new map, so the puts below leave feedBackAnalyticsData
            // itself unchanged.
            val actionLogs = HashMap<String, String>()
            actionLogs.putAll(action.feedBackAnalyticsData)
            // A non-empty value replaces any entry already copied under the same key.
            if (StringUtils.isNotEmpty(AppConfig5.getInstance().sessionKey)) {
                actionLogs["vzwi.mvmapp.accountNum"] =
                    AppConfig5.getInstance().sessionKey
            }
            if (StringUtils.isNotEmpty(AppConfig5.getInstance().footerText)) {
                actionLogs["vzdl.page.channelSession"] = AppConfig5.getInstance().footerText
            }
            action.logMap = actionLogs

            // The voided model is only captured by the callback here; it runs when the response
            // arrives.
            executeAction(action, getResourceToConsume(action,getOnSuccessCallback<BaseResponse>(voidedActionModel)))
        }
    }

    fun <R : BaseResponse> getOnSuccessCallback(actionModel: ActionModel?): Callback<R> {
           return object : Callback<R> {
                override fun notify(response: R?) {
                    hideProgressSpinner()
                    // On a null response the spinner is still hidden, but no event is published
                    // and the voided action is skipped.
                    if (response == null) {
                        return
                    }

                    // The response is published before the voided request is sent.
                    publishResponseEvent(response)
                    runVoidedAction(actionModel)
                }
            }
    }

    fun runVoidedAction(actionModel: ActionModel?) {
        // A null voided model ends the chain quietly.
        actionModel?.let {
            val action = ActionModelConverter.convertToAction(it)
            requestExecutor.executeRequest(
                getResourceToConsume(action,
                null,
                getVoidedOnActionSuccessCallback(),
                getVoidedOnActionExceptionCallback(), getVoidedOnPageErrorCallback())
            );
        }
    }

}

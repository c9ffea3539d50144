/*
 * Shows a progress spinner, then sends the request for an action with extra string parameters; the
 * parameters go into a RequestWrapper2 built from the device info, and getResourceToConsume from
 * the base presenter turns the action and wrapper into what requestExecutor executes.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.presenters.BasePresenter

class PrepayActionPresenter(
    eventBus: EventBus2,
    requestExecutor: RequestExecutor,
    deviceInfo: DeviceInfo,
    analyticsUtil: AnalyticsReporter,
    stickyEventBus: EventBus2,
    requestCache: RequestCache
) : BasePresenter(eventBus, requestExecutor, deviceInfo, analyticsUtil, stickyEventBus, requestCache) {

    fun executeActionWithParams(action: Action, extraParams: Map<String, String>) {
        // The spinner is shown before the request is issued, and this method never hides it.
        displayProgressSpinner()
        requestExecutor.executeRequest(getResourceToConsume(action, RequestWrapper2<Map<String, String>>(deviceInfo).apply {
            setRequestParams(extraParams)
        }))
    }

}

/*
 * Submits an mdn by wrapping it in AddUsageAlertRequestParams and sending it as an
 * AddUsageAlertRequest under the caller's action.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.presenters.BasePresenter

class ChangeMdnPresenter(eventBus: EventBus2, requestExecutor: RequestExecutor, deviceInfo: DeviceInfo,
                         analyticsUtil: AnalyticsReporter, stickyEventBus: EventBus2, requestCache: RequestCache) :
        BasePresenter(eventBus, requestExecutor,
    deviceInfo, analyticsUtil, stickyEventBus, requestCache) {

    /**
     * Only mdn is set on the parameters. A null action sends nothing and shows no spinner.
     */
    fun submitMdn(action: Action?, mdn : String) {
        // Checking the action first keeps the spinner call paired with a request that is actually
        // sent.
        if (action == null) return
        displayProgressSpinner()
        val params = AddUsageAlertRequestParams()
        params.mdn = mdn
        val request = AddUsageAlertRequest(params)
        // getResourceToConsume receives both the action and the built request, and the executor
        // runs its result.
        requestExecutor.executeRequest(getResourceToConsume(action, request))
    }
}

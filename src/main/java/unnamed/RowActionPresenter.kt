/*
 * Sends a ParentAssignmentRequest carrying the id of an optional row under primaryAction.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.models.Row
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.presenters.BasePresenter

class RowActionPresenter(eventBus: EventBus2, requestExecutor: RequestExecutor, deviceInfo: DeviceInfo,
                         analyticsUtil: AnalyticsReporter, stickyEventBus: EventBus2, requestCache: RequestCache) :
        BasePresenter(eventBus, requestExecutor,
        deviceInfo, analyticsUtil, stickyEventBus, requestCache) {
    fun submitRowAction(primaryAction: Action, row: Row?) {
        displayProgressSpinner()
        // id starts as an empty string so that a null row still produces a request. For example,
        // row = null sends ParentAssignmentParameters("").
        var id = ""
        row?.let {
            // A non-null row must have a non-null id, or !! throws a NullPointerException.
            id = it.id!!
        }
        val request = ParentAssignmentRequest(ParentAssignmentParameters(id))
        requestExecutor.executeRequest(getResourceToConsume(primaryAction, request))
    }
}

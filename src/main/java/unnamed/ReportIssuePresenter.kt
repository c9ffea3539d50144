/*
 * Sends the ids of the rows a user selected as one ChildAssignmentRequest under primaryAction. The
 * ids are added to ChildAssignmentParameters in list order before the request is executed.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.models.SelectableRow
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.presenters.BasePresenter

class ReportIssuePresenter(eventBus: EventBus2, requestExecutor: RequestExecutor, deviceInfo: DeviceInfo,
                           analyticsUtil: AnalyticsReporter, stickyEventBus: EventBus2, requestCache: RequestCache,
                           private val issuesReport: ApiRequestMarker) : BasePresenter(eventBus, requestExecutor,
        deviceInfo, analyticsUtil, stickyEventBus, requestCache) {

    fun submitSelectedRows(primaryAction: Action, selectedRows: List<SelectableRow>) {
        displayProgressSpinner()
        val params = ChildAssignmentParameters()

        // Every row must have a non-null id, or !! throws partway through the loop after the
        // spinner call. An empty list still sends a request with no children added.
        for (row in selectedRows) {
            params.addChild(row.id!!)
        }
        val request = ChildAssignmentRequest(params)
        requestExecutor.executeRequest(getResourceToConsume(primaryAction, request))
    }
}

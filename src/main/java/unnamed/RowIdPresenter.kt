/*
 * Sends the id of the current row as a SelectRoleRequest under primaryAction, showing the progress
 * spinner first.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.models.Row
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.presenters.BasePresenter

class RowIdPresenter(eventBus: EventBus2, requestExecutor: RequestExecutor, deviceInfo: DeviceInfo,
                     analyticsUtil: AnalyticsReporter, stickyEventBus: EventBus2, requestCache: RequestCache) :
        BasePresenter(eventBus, requestExecutor,
        deviceInfo, analyticsUtil, stickyEventBus, requestCache) {

    fun submitRowId(primaryAction: Action, currentRow: Row) {
        displayProgressSpinner()
        // The row's id is required. !! throws a NullPointerException when it is null, after the
        // spinner call, and then no request is built or sent.
        val id = currentRow.id!!
        val params = SelectRoleRequestParameters(id)
        val request = SelectRoleRequest(params)
        requestExecutor.executeRequest(getResourceToConsume(primaryAction, request))
    }
}

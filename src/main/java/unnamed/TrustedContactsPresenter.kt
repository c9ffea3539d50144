/*
 * Submits a new trusted contact built from the view model's mdn alone and sends it under the
 * model's addTrustedContactAction through the shared request executor.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.familybase.models.TrustedContactsViewModel

class TrustedContactsPresenter(eventBus: EventBus2, requestExecutor: RequestExecutor, deviceInfo: DeviceInfo,
                               analyticsUtil: AnalyticsReporter, stickyEventBus: EventBus2,
                               requestCache: RequestCache) : BasePresenter(eventBus, requestExecutor,
        deviceInfo, analyticsUtil, stickyEventBus, requestCache) {

    fun submitTrustedContact(model: TrustedContactsViewModel?) {
        displayProgressSpinner()
        // A null model gives a null mdn here rather than failing.
        val params = AddNewTrustedContactParameters(model?.mdn)
        val request = AddNewTrustedContactRequest(params)
        // The action is required: !! throws a NullPointerException if model or
        // addTrustedContactAction is null.
        requestExecutor.executeRequest(getResourceToConsume(model?.addTrustedContactAction!!, request))
    }

}

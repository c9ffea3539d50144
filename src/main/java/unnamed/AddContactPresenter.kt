/*
 * Sends a request to add a trusted contact. The presenter pairs the view model's mdn with the
 * chosen contact's mdn and runs the request under the model's newContactAction through the shared
 * request executor.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.models.Contact
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.familybase.models.AddContactViewModel

class AddContactPresenter(eventBus: EventBus2, requestExecutor: RequestExecutor, deviceInfo: DeviceInfo, analyticsUtil: AnalyticsReporter,
                          stickyEventBus: EventBus2, requestCache: RequestCache) : BasePresenter(eventBus, requestExecutor,
        deviceInfo, analyticsUtil, stickyEventBus, requestCache) {

    fun addContact(model: AddContactViewModel?, contact: Contact) {
        displayProgressSpinner()
        val params = AddNewTrustedContactParameters(model?.mdn, contact.mdn)
        val request = AddNewTrustedContactRequest(params)
        // model and its newContactAction must both be non-null, or !! throws a
        // NullPointerException after the spinner call and the parameter building have already
        // happened.
        requestExecutor.executeRequest(getResourceToConsume(model?.newContactAction!!, request))
    }
}

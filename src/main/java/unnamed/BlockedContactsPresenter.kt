/*
 * Turns blocked-contacts screen events into server requests. Every method shows the progress
 * spinner, may build a typed request with its parameters, and hands the action and request to
 * getResourceToConsume before executing through the shared requestExecutor. The variants that take
 * a nullable action return before the spinner when action is null, so nothing is sent.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.presenters.BasePresenter

class BlockedContactsPresenter(eventBus: EventBus2, requestExecutor: RequestExecutor, deviceInfo: DeviceInfo,
                               analyticsUtil: AnalyticsReporter, stickyEventBus: EventBus2, requestCache: RequestCache)
    : BasePresenter(eventBus, requestExecutor, deviceInfo, analyticsUtil, stickyEventBus, requestCache) {

    /**
     * BlockedContactsAdapter calls this for row taps. The action is sent with no request object of
     * its own.
     */
    fun submitAction(action : Action) {
        displayProgressSpinner()
        requestExecutor.executeRequest(getResourceToConsume(action))
    }

    fun submitMdnWithMessage(action : Action?, mdn : String? , mdnToRemove : String?) {
        if (action == null) return
        displayProgressSpinner()
        val request = BlockedContactsLandingRequest()
        val params = BlockedContactsLandingRequestParams()
        params.mdn = mdn
        params.mdnToRemove = mdnToRemove
        request.addOnRequestParams = params
        requestExecutor.executeRequest(getResourceToConsume(action, request))
    }

    /**
     * Uses the same landing request as submitMdnWithMessage, but only mdn is set. mdnToRemove
     * keeps whatever default the params class gives it.
     */
    fun submitMdnOnly(action : Action?, mdn : String?) {
        if (action == null) return
        displayProgressSpinner()
        val request = BlockedContactsLandingRequest()
        val params = BlockedContactsLandingRequestParams()
        params.mdn = mdn
        request.addOnRequestParams = params
        requestExecutor.executeRequest(getResourceToConsume(action, request))
    }

    /**
     * Uses the add request type. Unlike the landing variants, mdn is non-null here.
     */
    fun submitMdnIdentifier(action : Action?, mdn : String) {
        if (action == null) return
        displayProgressSpinner()
        val request = BlockedContactsAddRequest()
        val params = BlockedContactsAddRequestParams()
        params.mdnToAdd = mdn
        request.blockedContactsAddRequestParams = params
        requestExecutor.executeRequest(getResourceToConsume(action, request))
    }

    /**
     * blockValue carries the toggle state alongside mdn in a switch request.
     */
    fun submitMdnWithFlag(action : Action?, mdn : String? , blockValue : Boolean) {
        if (action == null) return
        displayProgressSpinner()
        val request = SwitchRequest()
        val params = SwitchToggleRequestParams()
        params.mdn = mdn
        params.blockValue = blockValue
        request.switchToogleRequestParams = params
        requestExecutor.executeRequest(getResourceToConsume(action, request))
    }

}

/*
 * Converts an atomic action model into an action and sends it as a request, so that a screen can
 * run an action and receive the response through a callback.
 */
package unnamed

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

class AtomicActionPresenter2(eventBus: EventBus2, requestExecutor: RequestExecutor, deviceInfo: DeviceInfo,
                             cacheRepository: CacheRepository, analyticsReporter: AnalyticsReporter,
                             stickyEventBus: EventBus2, requestCache: RequestCache) : AtomicBasePresenter(eventBus, requestExecutor, deviceInfo, cacheRepository, analyticsReporter, stickyEventBus, requestCache) {
    /**
     * Does nothing, and never calls the callback, when the model is null or the converter returns
     * no action. Otherwise the base presenter's getResourceToConsume wraps the action together
     * with the callback, and the executor runs that resource.
     */
    fun performAction(actionModel: ActionModel?, onActionSuccessCallback: Callback<BaseResponse>){
        actionModel?.let{
            val action = ActionModelConverter.convertToAction(actionModel)
            action?.let{
                val resource = getResourceToConsume(action, onActionSuccessCallback)
                requestExecutor.executeRequest(resource)
            }
        }
    }
}

/*
 * Turns an optional ActionModel and a parameter map into a form request and hands it to the
 * request executor. ActionModelConverter converts the model to a core Action. If the model is
 * null, or conversion yields null, nothing is sent and the success callback is never invoked.
 * Otherwise the map becomes the request parameters of a fresh AtomicFormRequest. The inherited
 * getResourceToConsume then combines action, request and callback into what the executor runs.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.net.request.atomic.AtomicFormRequest
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter

class AtomicActionParamsPresenter(eventBus: EventBus2,
                                  requestExecutor: RequestExecutor,
                                  deviceInfo: DeviceInfo,
                                  cacheRepository: CacheRepository,
                                  analyticsReporter: AnalyticsReporter,
                                  stickyEventBus: EventBus2,
                                  requestCache: RequestCache) : AtomicBasePresenter(eventBus, requestExecutor, deviceInfo, cacheRepository, analyticsReporter, stickyEventBus, requestCache) {
    /**
     * A null map is set as the request parameters as it stands, giving a request with no
     * parameters map.
     */
    fun submitActionModelWithParams(model: ActionModel?, map: HashMap<String, Any>?, onActionSuccessCallback: Callback<BaseResponse>) {
        val action: Action? = if (model != null) {
            ActionModelConverter.convertToAction(model)
        } else {
            null
        }
        if (action == null) return
        val resourceToConsume = getResourceToConsume(action, AtomicFormRequest().apply {
            requestParams = map
        }, onActionSuccessCallback)
        requestExecutor.executeRequest(resourceToConsume)
    }
}

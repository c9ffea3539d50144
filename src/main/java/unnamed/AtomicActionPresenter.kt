/*
 * Submits an ActionModel as a form request that carries no extra parameters. ActionModelConverter
 * converts the model to a core Action. A null model or a null conversion result ends the call
 * silently, so the success callback is never reached. Otherwise the action, a new empty
 * AtomicFormRequest and the callback go through the inherited getResourceToConsume. The result is
 * executed by the inherited requestExecutor.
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

class AtomicActionPresenter(eventBus: EventBus2,
                                 requestExecutor: RequestExecutor,
                                 deviceInfo: DeviceInfo,
                                 cacheRepository: CacheRepository,
                                 analyticsReporter: AnalyticsReporter,
                                 stickyEventBus: EventBus2,
                                 requestCache: RequestCache) : AtomicBasePresenter(eventBus, requestExecutor, deviceInfo, cacheRepository, analyticsReporter, stickyEventBus, requestCache) {
    fun submitActionModel(model: ActionModel?, onActionSuccessCallback: Callback<BaseResponse>) {
        val action: Action? = if (model != null) {
            ActionModelConverter.convertToAction(model)
        } else {
            null
        }
        // Early return gives the caller no signal at all, neither a callback nor an exception,
        // when no action could be built.
        if (action == null) return
        val resourceToConsume = getResourceToConsume(action, AtomicFormRequest(), onActionSuccessCallback)
        requestExecutor.executeRequest(resourceToConsume)
    }
}

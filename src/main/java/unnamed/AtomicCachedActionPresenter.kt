/*
 * Runs core Actions through the base presenter's two-argument executeAction, with a cache Key
 * built from the action's pageType. One entry point takes success and exception callbacks from the
 * caller. The overridden single-argument executeAction instead uses the base presenter's default
 * success and exception callbacks, and does nothing for a null action. Both paths build the
 * resource with getResourceToConsume and then pass the action and that resource to the base class.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter

import java.lang.ref.WeakReference

class AtomicCachedActionPresenter(eventBus: EventBus2,
                                  requestExecutor: RequestExecutor,
                                  deviceInfo: DeviceInfo,
                                  preferencesUtil: AppPreferences,
                                  cacheRepository: CacheRepository,
                                  analyticsReporter: AnalyticsReporter,
                                  stickyEventBus: EventBus2,
                                  requestCache: RequestCache) : AtomicBasePresenter(eventBus, requestExecutor, deviceInfo, cacheRepository, analyticsReporter, stickyEventBus, requestCache) {
    fun executeActionWithCallbacks(action: Action, onSuccess: Callback<BaseResponse>, onExceptionCallback: Callback<Exception>) {
        // The callbacks are wrapped in WeakReferences and read back at once with !!. The
        // parameters still hold strong references to them at that point, so get() returns the same
        // objects the caller passed.
        val onSuccessRef = WeakReference(onSuccess)
        val exceptionRef = WeakReference(onExceptionCallback)
        super.executeAction(action, getResourceToConsume(action, onSuccessRef.get()!!,
                exceptionRef.get()!!, Key(action.pageType)))
    }

    override fun executeAction(action: Action?) {
        if (action != null) {
            super.executeAction(action, getResourceToConsume(action, getOnActionSuccessCallback<BaseResponse>(), getOnActionExceptionCallback<Exception>(),
                    Key(action.pageType)))
        }
    }
}

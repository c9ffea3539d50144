/*
 * Sends an Action to the server in a BaseBodyServerRequest and passes the response to the caller's
 * success callback. requestActionWithCallbacks also takes the caller's exception callback and
 * hands the request straight to requestExecutor. requestAction instead goes through the inherited
 * executeAction and uses the base presenter's exception callback.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.core.net.request.BaseBodyServerRequest
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.presenters.BasePresenter

class ActionPresenter3(eventBus: EventBus2, requestExecutor: RequestExecutor, mobileFirstDeviceInfo: DeviceInfo, analyticsReporter: AnalyticsReporter, syncEventBus: EventBus2, cache: RequestCache) :
    BasePresenter(eventBus, requestExecutor, mobileFirstDeviceInfo, analyticsReporter, syncEventBus, cache) {
    fun requestActionWithCallbacks(action: Action,successCallback: Callback<BaseResponse>, exceptionCallback: Callback<Exception>)
    {
        // Only the storeDetailsRtl page type gets an extra Key, built from its page type, passed
        // along with the request. Every other page type uses the four-argument form with no Key.
        if(action.pageType.equals("storeDetailsRtl")){
            requestExecutor.executeRequest( getResourceToConsume(action, BaseBodyServerRequest(), successCallback, exceptionCallback, Key(action.pageType)) )

        }else {
            requestExecutor.executeRequest(
                getResourceToConsume(
                    action,
                    BaseBodyServerRequest(),
                    successCallback,
                    exceptionCallback
                )
            )
        }
    }


    /**
     * Unlike requestActionWithCallbacks, no caller exception callback is taken here.
     */
    fun requestAction(action: Action,successCallback: Callback<BaseResponse>) {
        executeAction(action, getResourceToConsume(action, BaseBodyServerRequest(), successCallback, getOnActionExceptionCallback<Exception>()))
    }

}

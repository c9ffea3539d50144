/*
 * Collects the options a user changes on a toggle settings screen and submits them in one request.
 * updateSelection stores each option's parameters in selectedOptions, keyed by option id.
 * submitSelectedOptions merges the changed values into a single parameter map, shows a spinner and
 * runs the request for the given action. A PrepayToggleSettingsModel reply clears the stored
 * selections and goes to the caller's callback; any other reply is published as a response event.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Callback
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.RequestExecutor
import com.cybemex.mobilefirst.core.net.request.RequestCache
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.prepay.account.models.PrepayToggleSettingsModel

class PrepayTogglePresenter(
    eventBus:EventBus2,
    requestExecutor: RequestExecutor,
    deviceInfo: DeviceInfo,
    analyticsReporter: AnalyticsReporter,
    stickyEventBus:EventBus2,
    requestCache:RequestCache) :
    BasePresenter(eventBus, requestExecutor, deviceInfo, analyticsReporter,stickyEventBus,requestCache) {

    val selectedOptions = PrepayDifferenceMap<Int, Map<String, String>>()

    fun submitSelectedOptions(action: Action, onLatestResponse: (BaseResponse)->Unit){
        val requestWrapper = RequestWrapper2<Map<String, String>>(deviceInfo)

        // Merges every map in changedValues into one map; a key found in several maps keeps the
        // value from the map folded last.
        val data = selectedOptions.changedValues.fold(mutableMapOf<String, String>()){ map, values ->
            map.putAll(values)
            map
        }
        requestWrapper.setRequestParams(data)

        // The spinner is hidden in the callback before either branch runs, so it closes whatever
        // type of reply arrives.
        displayProgressSpinner()

        requestExecutor.executeRequest(
            getResourceToConsume(action,requestWrapper,object : Callback<BaseResponse>{
                override fun notify(response: BaseResponse?) {
                    hideProgressSpinner()
                    if(response is PrepayToggleSettingsModel){
                        // Selections are cleared only on a settings model reply, so after any
                        // other reply the pending changes stay and can be submitted again.
                        selectedOptions.clear()
                        onLatestResponse(response)
                    } else {
                        publishResponseEvent(response)
                    }
                }
            })

        )
    }

    fun updateSelection(optionId:Int, params:Map<String, String>, isRadio:Boolean):Boolean{

        // Radio picks go through updateValue and all other picks through addEntry; either way the
        // result is whether any changes remain.
        if(isRadio) {
            selectedOptions.updateValue(optionId,params)
        } else {
            selectedOptions.addEntry(optionId,params)
        }

        return hasSelection()
    }

    fun hasSelection():Boolean = selectedOptions.hasChanges

    companion object{
        private val EMPTY_MAP = mapOf<String,String>()
    }

}

/*
 * Converts a call-limits JSON string into a CallLimitsModel. The page type and heading come from
 * the call-limits page. The module map's E911 top alert is converted through
 * BusinessErrorConverter and wrapped in an E911TopAlertModel. A LimitsConfigurationViewModel is
 * built from the page's title, message and line items, with one Device per item.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.CallLimitsModel
import com.cybemex.mobilefirst.familybase.models.Device
import com.cybemex.mobilefirst.familybase.models.E911TopAlertModel
import com.cybemex.mobilefirst.familybase.models.LimitsConfigurationViewModel
import com.cybemex.mobilefirst.familybase.models.Message

class CallLimitsConverter : Converter {

    override fun <R : BaseResponse> convert(s: String): R {
        val callLimitsResponse = JsonSerializationHelper.deserializeObject(CallLimitsResponse::class.java, s)
        return buildCallLimits(callLimitsResponse) as R
    }

    private fun buildCallLimits(callLimitsResponses: CallLimitsResponse): CallLimitsModel {
        val callLimitsPage = callLimitsResponses.callLimitsPage
        val callLimitsModuleMap = callLimitsResponses.moduleMap
        val e911TopAlert = callLimitsModuleMap?.e911TopAlert
        // The alert is converted even when the module map or the alert is absent, so whatever
        // BusinessErrorConverter.toModel gives for null ends up inside the E911 model.
        val paymentError = BusinessErrorConverter.toModel(e911TopAlert)

        val e911Model = E911TopAlertModel(paymentError)
        return CallLimitsModel(callLimitsPage?.pageType, callLimitsPage?.screenHeading, "", buildLimitsConfiguration(callLimitsPage), e911Model)
    }

    private fun buildLimitsConfiguration(callLimitsPage: CallLimitsPage?): LimitsConfigurationViewModel {
        val viewModel = LimitsConfigurationViewModel(
                title = callLimitsPage?.title,
                message = buildMessage(callLimitsPage)
        )
        // Devices are added in line-item order. With no line items, the view model keeps only its
        // title and message.
        if (callLimitsPage?.lineItems != null) {
            val lineItems = callLimitsPage.lineItems
            for (wsLineItems2 in lineItems) {
                viewModel.addDevice(buildDevice(wsLineItems2))
            }
        }
        return viewModel
    }

    /**
     * Builds a Device from mdn, title, message, value and imageName in that order. The item action
     * is converted only when present, and it must be a ButtonAction for the cast to succeed.
     */
    private fun buildDevice(lineItems: FamilyContact): Device {
        var action: Action? = null
        if (lineItems.action != null) {
            val actionTemp = lineItems.action
            action = SetupActionConverter.toModel(actionTemp as ButtonAction)
        }
        return Device(lineItems.mdn, lineItems.title, lineItems.message, lineItems.value, lineItems.imageName, action)
    }

    private fun buildMessage(callLimitsPage: CallLimitsPage?): Message {
        return Message(callLimitsPage?.message)
    }
}

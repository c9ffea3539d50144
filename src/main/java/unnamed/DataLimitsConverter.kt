/*
 * Converts a data-limits JSON string into a LimitsConfigurationResponse. The data-limits page
 * supplies the page type and heading for the response. It also supplies the title, message,
 * contacts and button map for the inner LimitsConfigurationViewModel. Each contact becomes a
 * Device, and at most one button, the first one the map yields, becomes the view model's action.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.Device
import com.cybemex.mobilefirst.familybase.models.LimitsConfigurationResponse
import com.cybemex.mobilefirst.familybase.models.LimitsConfigurationViewModel
import com.cybemex.mobilefirst.familybase.models.Message

class DataLimitsConverter : Converter {

    override fun <R : BaseResponse> convert(s: String): R {
        val dataLimitsResponse = JsonSerializationHelper.deserializeObject(DataLimitsResponse::class.java, s)
        return buildDataLimitsResponse(dataLimitsResponse) as R
    }

    private fun buildDataLimitsResponse(response: DataLimitsResponse): LimitsConfigurationResponse {
        val dataLimitsPage = response.dataLimitsPage
        return LimitsConfigurationResponse(dataLimitsPage?.pageType, dataLimitsPage?.screenHeading, "", buildDataLimitsModel(dataLimitsPage))
    }

    private fun buildDataLimitsModel(dataLimitsPage: DataLimitsPage?): LimitsConfigurationViewModel {
        val viewModel = LimitsConfigurationViewModel(
                title = dataLimitsPage?.title,
                message = buildMessage(dataLimitsPage)
        )
        // Contacts are added in list order. A null page or a null contact list adds no devices.
        if (dataLimitsPage?.contacts != null) {
            val contacts = dataLimitsPage.contacts
            if (contacts != null) {
                for (FamilyContact in contacts) {
                    viewModel.addDevice(buildDevice(FamilyContact))
                }
            }
        }
        val buttonMap = dataLimitsPage?.buttonMap
        // An empty or missing button map leaves viewModel.action unset.
        if (buttonMap != null && buttonMap.size > 0) {
            viewModel.action = firstButtonAction(buttonMap)
        }
        return viewModel
    }

    /**
     * Returns as soon as the first value the map iterates has been converted, so later buttons are
     * ignored. Which entry comes first depends on the map's iteration order. Returns null only for
     * an empty map.
     */
    private fun firstButtonAction(buttonMap: Map<String, ButtonAction>): Action? {
        for (active in buttonMap.values) {
            return ActionConverter.buildModel(active)
        }
        return null
    }

    /**
     * Same mapping as the call-limits device builder: the action is converted only when present,
     * and it is cast to ButtonAction first.
     */
    private fun buildDevice(FamilyContact: FamilyContact): Device {
        var action: Action? = null
        if (FamilyContact.action != null) {
            val actionTemp = FamilyContact.action
            action = SetupActionConverter.toModel(actionTemp as ButtonAction)
        }
        return Device(FamilyContact.mdn, FamilyContact.title, FamilyContact.message, FamilyContact.value, FamilyContact.imageName, action)
    }

    private fun buildMessage(dataLimitsPage: DataLimitsPage?): Message {
        return Message(dataLimitsPage?.message)
    }

}

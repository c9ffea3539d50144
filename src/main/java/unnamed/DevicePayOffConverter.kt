/*
 * Converts a device pay-off JSON response into a DevicePayOffModel. convert deserializes the
 * response, builds the model from the page and the module map, and then attaches the business
 * error from the response info. The page supplies the type, heading, title and buttons. The card
 * items come from the module map's pay-off details.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.setup.models.account.device.DevicePayOffModel

class DevicePayOffConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String): R {
        val devicePayOffResponse = JsonHelper.deserializeObject(
            PageModuleResponse4::class.java,
            jsonResponse
        )
        val page: BasePage4? = devicePayOffResponse.page
        val model: DevicePayOffModel = buildDevicePayOffModel(page, devicePayOffResponse)
        model.setBusinessError(BusinessErrorConverter.toModel(devicePayOffResponse.responseInfo))
        return model as R
    }

    private fun buildDevicePayOffModel(page: BasePage4?, response: PageModuleResponse4): DevicePayOffModel {
        // Only the type and heading go to the constructor; the title is set separately.
        val model: DevicePayOffModel = DevicePayOffModel(page?.getPageType(), page?.getScreenHeading())
        model.title = page?.getTitle()
        val moduleMap: ManageDevicePayOff? = response.moduleMap
        val manageDevicePayOffDetails: PayOffDetailsList? = moduleMap?.manageDevicePayOffDetails
        // items stays null, rather than becoming an empty list, when either the module map or its
        // pay-off details are missing.
        val cards: List<DeviceCard>? = if (moduleMap != null && manageDevicePayOffDetails != null)
            manageDevicePayOffDetails.payOffDetails else null
        model.items = cards
        if (page != null) {
            val buttonMap: MutableMap<String, ButtonActionWithExtraParams>? = page.getButtonMap()
            // Only PrimaryButton and SecondaryButton are read, into firstButtonAction and
            // secondButtonAction. A missing key or a missing page leaves that action unset.
            if (buttonMap != null && buttonMap.containsKey("PrimaryButton")) {
                val firstButtonAction =
                    ActionConverterUtils.toActionWithParams(
                        page.getButtonMap()?.get("PrimaryButton")
                    )
                model.firstButtonAction = firstButtonAction
            }
        }
        if (page != null) {
            val buttonMap: MutableMap<String, ButtonActionWithExtraParams>? = page.getButtonMap()
            if (buttonMap != null && buttonMap.containsKey("SecondaryButton")) {
                val secondButtonAction =
                    ActionConverterUtils.toActionWithParams(
                        page.getButtonMap()?.get("SecondaryButton")
                    )
                model.secondButtonAction = secondButtonAction
            }
        }
        return model
    }
}

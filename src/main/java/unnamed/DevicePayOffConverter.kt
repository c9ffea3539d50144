package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.setup.models.account.device.DevicePayOffModel

class DevicePayOffConverter : Converter {
    /**
     * The business error comes from the response's responseInfo and is attached even when the page
     * is null.
     */
    override fun <R : BaseResponse?> convert(jsonResponse: String): R {
        val devicePayOffResponse = JsonHelper.deserializeObject(
            DevicePayOffResponse::class.java,
            jsonResponse
        )
        val page: DevicePayOffPage? = devicePayOffResponse.getPage()
        val model: DevicePayOffModel = buildDevicePayOffModel(page, devicePayOffResponse)
        model.setBusinessError(BusinessErrorConverter.toModel(devicePayOffResponse.getResponseInfo()))
        return model as R
    }

    /**
     * Cards come from the response's moduleMap, not the page, so they are set even without a page.
     * They are null when moduleMap or its payoff details are missing.
     */
    private fun buildDevicePayOffModel(page: DevicePayOffPage?, response: DevicePayOffResponse): DevicePayOffModel {
        val model: DevicePayOffModel = DevicePayOffModel(page?.getPageType(), page?.getScreenHeading())
        model.setTitle(page?.getTitle())
        val moduleMap: DevicePayOffModuleMap? = response.moduleMap
        val manageDevicePayOffDetails: ManageDevicePayOffDetails? = moduleMap?.manageDevicePayOffDetails
        val cards: MutableList<DeviceCard>? = if (moduleMap != null && manageDevicePayOffDetails != null)
            manageDevicePayOffDetails.getPayOffDetails() else null
        model.setItems(cards)
        // Each button is converted only when its key is present; a missing key leaves that action
        // unset. Keys other than PrimaryButton and SecondaryButton are ignored.
        if (page != null) {
            val buttonMap: MutableMap<String, ButtonActionWithExtraParams>? = page.getButtonMap()
            if (buttonMap != null && buttonMap.containsKey("PrimaryButton")) {
                val firstButtonAction =
                    ActionConverterUtils.toActionWithParams(
                        page.getButtonMap()?.get("PrimaryButton")
                    )
                model.setFirstButtonAction(firstButtonAction)
            }
        }
        if (page != null) {
            val buttonMap: MutableMap<String, ButtonActionWithExtraParams>? = page.getButtonMap()
            if (buttonMap != null && buttonMap.containsKey("SecondaryButton")) {
                val secondButtonAction =
                    ActionConverterUtils.toActionWithParams(
                        page.getButtonMap()?.get("SecondaryButton")
                    )
                model.setSecondButtonAction(secondButtonAction)
            }
        }
        return model
    }
}

/*
 * Builds a SwappedDevicesModel from a PageModuleResponseB response. The page supplies the type,
 * title, message and heading. The swappedDevicesModule supplies the swapDevices list and the
 * button map. convert calls buildModel and then attaches the business error from the response
 * info.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.setup.models.account.device.SwappedDevicesModel

class SwappedDevicesConverter : Converter {

    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val response = JsonHelper.deserializeObject(PageModuleResponseB::class.java, jsonResponse)

        val page = response.page
        val moduleMap = response.moduleMap

        // If moduleMap or its swappedDevicesModule is absent, the module is null, so the model
        // gets null swapDevices and no button actions.
        val model = buildModel(page, moduleMap?.swappedDevicesModule)
        model.businessError = BusinessErrorConverter.toModel(response.responseInfo)
        return model as R
    }

    private fun buildModel(page: BasePage4?, module: SwapDevicesModule?): SwappedDevicesModel {
        val model = SwappedDevicesModel(page?.pageType,
                page?.title, page?.message,
                page?.screenHeading, module?.swapDevices)

        // Buttons are read from the module, not from the page.
        val buttonMap = module?.buttonMap

        // PrimaryButton maps to primaryButtonAction and SecondaryButton to footerAction. A key
        // present with a null value still passes that null to SetupActionConverter.
        if (buttonMap != null && buttonMap.containsKey("PrimaryButton")) {
            model.primaryButtonAction = SetupActionConverter.toModel(buttonMap["PrimaryButton"] as ButtonAction?)
        }

        if (buttonMap != null && buttonMap.containsKey("SecondaryButton")) {
            model.footerAction = SetupActionConverter.toModel(buttonMap["SecondaryButton"] as ButtonAction?)
        }

        return model
    }
}

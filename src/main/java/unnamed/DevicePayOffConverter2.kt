/*
 * Turns a JSON response into a DevicePayOffInformationModel. convert deserializes it as
 * PageResponseE, and buildModel copies the page's header fields, first-section rows and button
 * actions onto a new model. convert then attaches the business error built from the response info.
 * A null page still yields a model, with every copied field left null.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.setup.models.account.device.DevicePayOffInformationModel

class DevicePayOffConverter2 : Converter {

    override fun <R : BaseResponse?> convert(jsonResponse: String): R {
        val response = JsonHelper.deserializeObject(PageResponseE::class.java, jsonResponse)

        val page = response.page
        val model = buildModel(page)
        model.businessError = BusinessErrorConverter.toModel(response.responseInfo)
        // The cast to R is unchecked, so a caller that expects any type other than
        // DevicePayOffInformationModel fails with a ClassCastException where it uses the result.
        return model as R
    }

    private fun buildModel(page: ManageDevicePage?): DevicePayOffInformationModel {
        val model = DevicePayOffInformationModel(page?.pageType,
                page?.screenHeading, page?.presentationStyle)
        model.title = page?.title
        model.parentPageType = page?.parentPageType
        // Rows are taken from the first section only
        val rows = page?.sections?.firstOrNull()?.rowValues
        model.items = rows

        val buttonMap = page?.buttonMap

        // Keys are matched exactly. If a key is present but mapped to null, that null is passed to
        // SetupActionConverter instead of being skipped.
        if (buttonMap != null && buttonMap.containsKey("PrimaryButton")) {
            model.primaryButtonAction = SetupActionConverter.toModel(buttonMap["PrimaryButton"] as ButtonAction?)
        }

        // The SecondaryButton entry becomes the footer action, not a separate secondary action.
        if (buttonMap != null && buttonMap.containsKey("SecondaryButton")) {
            model.footerAction = SetupActionConverter.toModel(buttonMap["SecondaryButton"] as ButtonAction?)
        }

        return model
    }
}

/*
 * Turns a JSON reply for the add-usage-alert screen into an AddUsageAlertModel: convert
 * deserializes, then toAddUsageAlertModel copies page text and two button actions onto the model.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.AddUsageAlertModel

class AddUsageAlertConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        return toAddUsageAlertModel(JsonSerializationHelper.deserializeObject(AddUsageAlertResponse::class.java, jsonResponse)) as R
    }

    private fun toAddUsageAlertModel(response: AddUsageAlertResponse): AddUsageAlertModel {
        val page = response.addUsageAlertPage
        // Model fields do not share the page's names: footer takes phoneNumLabel, and note, hint
        // and caption carry the add-contact, contact-exists and invalid-number error texts, in
        // that order.
        val addUsageAlertModel = AddUsageAlertModel(page?.pageType, page?.screenHeading, "")
        addUsageAlertModel.summary = page?.message
        addUsageAlertModel.description = page?.title
        addUsageAlertModel.footer = page?.phoneNumLabel
        addUsageAlertModel.note = page?.usageAlertAddCtcErr
        addUsageAlertModel.hint = page?.usageAlertContactExistsErr
        addUsageAlertModel.caption = page?.usageAlertInvalidNumErr
        val buttons = page?.addUsageAlertButtonMap
        addUsageAlertModel.primaryAction = toPrimaryAction(buttons?.primaryButton)
        // The secondary button goes through the same helper as the primary, and a missing page or
        // button map passes null into it.
        addUsageAlertModel.secondaryAction = toPrimaryAction(buttons?.secondaryButton)
        return addUsageAlertModel
    }

    private fun toPrimaryAction(buttonAction: ButtonAction?): Action {
        return SetupActionConverter.toModel<Action>(buttonAction)
    }

    companion object {}
}

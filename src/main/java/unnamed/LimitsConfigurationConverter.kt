/*
 * Converts a JSON text-limits response into a LimitsConfigurationResponse whose view model lists
 * one Device per contact. convert deserializes the text into TextLimitsResponse, and
 * buildLimitsResponse reads its page. buildLimitsViewModel then adds the title, the message and
 * the devices in the order the contacts arrive.
 */
package unnamed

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

class LimitsConfigurationConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R? {
        // A null deserialization result throws at this non-null cast, and the cast to R on the
        // next line is unchecked because R is erased.
        val response = JsonSerializationHelper.deserializeObject(TextLimitsResponse::class.java, jsonResponse) as TextLimitsResponse
        return buildLimitsResponse(response) as R
    }

    private fun buildLimitsResponse(response: TextLimitsResponse): LimitsConfigurationResponse {
        val textLimitsPage = response.textLimitsPage
        // A missing page is tolerated: the page type, heading and view-model fields become null,
        // and the message argument is always empty.
        return LimitsConfigurationResponse(textLimitsPage?.pageType, textLimitsPage?.screenHeading, "", buildLimitsViewModel(textLimitsPage))
    }

    private fun buildLimitsViewModel(textLimitsPage: TextLimitsPage?): LimitsConfigurationViewModel {
        val viewModel = LimitsConfigurationViewModel(textLimitsPage?.title, buildMessage(textLimitsPage))
        val contacts = textLimitsPage?.contacts
        if (contacts != null) {
            for (contact in contacts) {
                viewModel.addDevice(buildDevice(contact))
            }
        }
        return viewModel
    }

    private fun buildDevice(contact: FamilyContact): Device {
        var action: Action? = null
        if (contact.action != null) {
            // A contact without an action produces a device with a null action.
            action = SetupActionConverter.toModel(contact.action as ButtonAction)
        }
        return Device(contact.mdn, contact.title, contact.message, contact.value, contact.imageName, action)
    }

    private fun buildMessage(textLimitsPage: TextLimitsPage?): Message {
        return Message(textLimitsPage?.message)
    }

    companion object
}

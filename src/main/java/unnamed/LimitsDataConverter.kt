/*
 * Deserializes a TrustedContactsLandingResponse and builds a LimitsConfigurationResponse around a
 * LimitsConfigurationViewModel. It has the same shape as LimitsConfigurationConverter2, but
 * buildMessage attaches the view-details action itself. Module detail is looked up in
 * trustedContactsPageMap, and devices come from the contact module's trusted contact lines.
 * buildViewModel drives the work, calling buildMessage, buildModuleDetail and buildDevice in that
 * order.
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
import com.cybemex.mobilefirst.familybase.models.ModuleDetailResponse

class LimitsDataConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String?): R {
        val response: TrustedContactsLandingResponse = JsonSerializationHelper.deserializeObject(TrustedContactsLandingResponse::class.java,
                jsonResponse)
        return buildResponse(response) as R
    }

    private fun buildResponse(response: TrustedContactsLandingResponse): LimitsConfigurationResponse {
        val page: TrustedContactsLandingPage? = response.trustedContactsLandingPage
        return LimitsConfigurationResponse(page?.pageType, page?.screenHeading, "", buildViewModel(page, response))
    }

    private fun buildViewModel(page: TrustedContactsLandingPage?,
                               response: TrustedContactsLandingResponse): LimitsConfigurationViewModel {
        // buildMessage runs before the view model exists, so the message already carries its
        // view-details action when it is passed in.
        val viewModel: LimitsConfigurationViewModel = LimitsConfigurationViewModel(page?.title, buildMessage(page))
        val buttonMap: BlockedContactsButtonMap? = page?.buttonMap
        // Module detail needs all of these: a view-details button, trustedContactsPageMap and a
        // non-null page type on that button. If the page type is not a key in the map, get returns
        // null and buildModuleDetail builds a detail whose page type, heading, message, title and
        // action are all null.
        if (buttonMap != null && buttonMap.getViewDetails() != null) {
            val details: ButtonAction? = buttonMap.getViewDetails()
            val pageMap: Map<String, TrustedContactsDetail?>? = response.trustedContactsPageMap
            val pageType: String? = details?.getPageType()
            if (pageMap != null && pageType != null) {
                viewModel.moduleDetail = buildModuleDetail(pageMap.get(pageType))
            }
        }
        val contacts: List<FamilyContact>? = response.contactModuleMap?.trustedContactLines?.contacts
        if (contacts != null) {
            // Each contact becomes one Device, added in list order.
            for (contact in contacts) {
                viewModel.addDevice(buildDevice(contact))
            }
        }
        return viewModel
    }

    /**
     * A null detail is allowed. The action comes from the primary button only when the button map
     * and its primaryButton are present; otherwise it is null.
     */
    private fun buildModuleDetail(detail: TrustedContactsDetail?): ModuleDetailResponse {
        val buttonsMap: BlockedContactsButtonMap? = detail?.buttonMap
        var action: Action? = null
        if (buttonsMap != null && buttonsMap.primaryButton != null) {
            action = ActionConverter.buildModel(buttonsMap.primaryButton as ButtonAction?)
        }
        return ModuleDetailResponse(
            detail?.pageType,
            detail?.screenHeading,
            "",
            detail?.message,
            detail?.title,
            action
        )
    }

    /**
     * The contact's action is converted through SetupActionConverter only when present. The
     * positional arguments must match Device's constructor order.
     */
    private fun buildDevice(contact: FamilyContact): Device {
        var action: Action? = null
        if (contact.action != null) {
            action = SetupActionConverter.toModel(contact.action as ButtonAction?)
        }
        return Device(contact.mdn, contact.title, contact.message, contact.value, contact.imageName,
                action)
    }

    /**
     * message.action is always assigned: to the view-details action when that button exists, and
     * to null otherwise.
     */
    private fun buildMessage(page: TrustedContactsLandingPage?): Message {
        val buttonMap: BlockedContactsButtonMap? = page?.buttonMap
        val message: Message = Message(page?.message)
        var action: Action? = null
        if (buttonMap != null && buttonMap.getViewDetails() != null) {
            action = ActionConverter.buildModel(buttonMap.getViewDetails())
        }
        message.action = action
        return message
    }

    companion object {}
}

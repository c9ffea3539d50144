/*
 * Deserializes a TimeLimitsResponse and wraps a LimitsConfigurationViewModel inside a
 * LimitsConfigurationResponse. buildViewModel creates the message first, then, if the page has a
 * view-details button, sets that button's action on the message. It uses the button's page type as
 * a key into the response's pageMap to build the module detail. It then adds one Device for each
 * contact in the time-limit lines. The only difference from LimitsDataConverter is where the
 * message action is set and which response fields are read.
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

/**
 * Time limit converter that creates a LimitsConfigurationResponse
 */
class LimitsConfigurationConverter2 : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String?): R {
        val response: TimeLimitsResponse = JsonSerializationHelper.deserializeObject(TimeLimitsResponse::class.java, jsonResponse)
        return buildResponse(response) as R
    }

    private fun buildResponse(response: TimeLimitsResponse): LimitsConfigurationResponse {
        val page: TimeLimitsPage? = response.timeLimitsPage
        return LimitsConfigurationResponse(page?.pageType, page?.screenHeading, "", buildViewModel(page,
                response))
    }

    private fun buildViewModel(page: TimeLimitsPage?, response: TimeLimitsResponse): LimitsConfigurationViewModel {
        // The message is created before the view model because its action is set further down, on
        // the same instance passed to the constructor.
        val message: Message = buildMessage(page)
        val viewModel: LimitsConfigurationViewModel = LimitsConfigurationViewModel(page?.title, message)
        val buttonMap: BlockedContactsButtonMap? = page?.buttonMap
        // Module detail is set only when all of these exist: a view-details button, a pageMap and
        // a non-null page type on that button. If the button's page type is "x" and pageMap has no
        // "x" key, get returns null. buildModuleDetail(null) then yields a detail whose page type,
        // heading, message and title are all null and whose action is null.
        if (buttonMap != null && buttonMap.getViewDetails() != null) {
            val details: ButtonAction? = buttonMap.getViewDetails()
            message.action = ActionConverter.buildModel(details)
            val pageMap: Map<String, TimeLimitsDetail?>? = response.pageMap
            val pageType: String? = details?.getPageType()
            if (pageMap != null && pageType != null) {
                viewModel.moduleDetail = buildModuleDetail(pageMap.get(pageType))
            }
        }
        val contacts: List<FamilyContact>? = response.timeLimitModuleMap?.timeLimitLines?.contacts
        if (contacts != null) {
            // Devices are added in the same order as the contacts list.
            for (contact in contacts) {
                viewModel.addDevice(buildDevice(contact))
            }
        }
        return viewModel
    }

    /**
     * Accepts a null detail. A primary-button action is built only when a button map with a
     * primaryButton is present; otherwise the action stays null.
     */
    private fun buildModuleDetail(detail: TimeLimitsDetail?): ModuleDetailResponse {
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
     * The action is converted only when the contact has one, so contacts without an action get a
     * null action. Arguments are positional and must follow Device's constructor order: mdn,
     * title, message, value, imageName.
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
     * No action is put on this Message here; buildViewModel adds the view-details action
     * afterwards.
     */
    private fun buildMessage(page: TimeLimitsPage?): Message {
        return Message(page?.message)
    }

    companion object {}
}

/*
 * Converts a blocked-contacts landing JSON string into a BlockedContactsLandingViewModel. The
 * landing page supplies page type, heading, title and a message whose action comes from the
 * view-details button. The page map's detail block becomes a ModuleDetailResponse with an optional
 * primary action. The module map's line items become one row each. Every lookup goes through safe
 * calls, so a missing section leaves the matching fields null or the row list empty rather than
 * throwing.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.BlockedContactsLandingViewModel
import com.cybemex.mobilefirst.familybase.models.BlockedContactsRowModel
import com.cybemex.mobilefirst.familybase.models.Message
import com.cybemex.mobilefirst.familybase.models.ModuleDetailResponse

class BlockedContactsLandingConverter : Converter {
    /**
     * The cast to R is unchecked, so callers must ask for a type that
     * BlockedContactsLandingViewModel satisfies; a mismatch only surfaces where the caller uses
     * the result.
     */
    override fun <R : BaseResponse> convert(s: String): R {
        val response = JsonSerializationHelper.deserializeObject(BlockedContactsLandingResponse::class.java, s)
        return buildLandingModel(response) as R
    }

    private fun buildLandingModel(blockedContactsLandingResponse: BlockedContactsLandingResponse?): BlockedContactsLandingViewModel {
        val page = blockedContactsLandingResponse?.blockedContactsLandingPage
        // The third constructor argument is passed as null. Title, message, module detail and rows
        // are filled in afterwards by assignment.
        val viewModel = BlockedContactsLandingViewModel(
                        page?.pageType,
                        page?.screenHeading,
                        null)

        viewModel.title = page?.title
        viewModel.message = buildMessage(page)
        val dataDetails = blockedContactsLandingResponse?.blockedContactsLandingPageMap?.fbBlockedContactDetails
        viewModel.moduleDetail = buildModuleDetail(dataDetails)

        val lineItems = blockedContactsLandingResponse?.blockedContactsLandingModuleMap?.fbBlockedContactsLines?.lineItems
        viewModel.rows = buildRowModels(lineItems)
        return viewModel
    }

    private fun buildModuleDetail(blockedContactDetails: BlockedContactDetails?): ModuleDetailResponse {
        val buttonMap = blockedContactDetails?.landingButtonMap
        var primaryAction: Action? = null
        // The primary action is built only when both the button map and its primary button exist;
        // otherwise the module detail carries a null action.
        if (buttonMap != null && buttonMap.primaryButton != null) {
            primaryAction = ActionConverter.buildModel(buttonMap.primaryButton)
        }
        return ModuleDetailResponse(blockedContactDetails?.pageType, blockedContactDetails?.screenHeading, "", blockedContactDetails?.messages, blockedContactDetails?.title, primaryAction)
    }

    /**
     * Always returns a new list, empty when lineItems is null, with rows in the same order as the
     * items.
     */
    private fun buildRowModels(lineItems: List<LineItem2>?): List<BlockedContactsRowModel> {
        val rows = ArrayList<BlockedContactsRowModel>()
        if (lineItems != null) {
            for (item in lineItems) {
                val row = BlockedContactsRowModel()
                row.name = item.title
                row.setImageName(item.imageName)
                row.userType = item.message
                row.setMdn(item.mdn)
                row.info = item.value
                row.rowAction = toPrimaryAction(item.action)
                rows.add(row)
            }
        }
        return rows
    }

    private fun toPrimaryAction(action: ButtonActionWithExtraParams?): Action {
        // The cast is to a nullable type, so an item with no action reaches
        // SetupActionConverter.toModel as null instead of failing here.
        return SetupActionConverter.toModel(action as ButtonAction?)
    }

    private fun buildMessage(page: BlockedContactsLandingPage?): Message {
        val message = Message(page?.message)
        val buttonMap = page?.blockedContactsDetailsButtonMap
        if (buttonMap != null && buttonMap.viewDetails != null) {
            message.action = ActionConverter.buildModel(buttonMap.viewDetails)
        }
        return message
    }

}

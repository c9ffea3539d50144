/*
 * Deserializes a JSON string into a UsageAlertLandingResponse and maps it onto a
 * BlockedContactsLandingViewModel. convert hands the response to buildViewModel, which copies the
 * page's type, heading and title, wraps its message text with buildMessage, and turns each line
 * item into a row through buildRows and buildAction. No state is kept between calls.
 */
package unnamed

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

class BlockedContactsConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String?): R {
        val response: UsageAlertLandingResponse = JsonSerializationHelper.deserializeObject(UsageAlertLandingResponse::class.java,
                jsonResponse)
        // The cast to R is unchecked, so callers must ask for a type that
        // BlockedContactsLandingViewModel satisfies.
        return buildViewModel(response) as R
    }

    private fun buildViewModel(response: UsageAlertLandingResponse): BlockedContactsLandingViewModel {
        val page: UsageAlertLandingPage? = response.usageAlertLandingPage
        val model: BlockedContactsLandingViewModel = BlockedContactsLandingViewModel(page?.pageType, page?.screenHeading,
                null)
        model.title = page?.title
        model.message = buildMessage(page)
        val module: UsageAlertsLineItems? = response.usageAlertLandingModuleMap?.usageAlertsLineItems
        // Null entries are dropped, so items [a, null, b] give two rows; if the module map or its
        // list is missing, lineItems is null and the model gets an empty row list.
        val lineItems: List<UsageAlertsLineItem>? = module?.usageAlertsLineItems?.filterNotNull()
        model.rows = buildRows(lineItems)
        return model
    }

    /**
     * Always returns a new list, empty when lineItems is null, with rows in the same order as the
     * items.
     */
    private fun buildRows(lineItems: List<UsageAlertsLineItem>?): MutableList<BlockedContactsRowModel> {
        val rows: MutableList<BlockedContactsRowModel> = ArrayList<BlockedContactsRowModel>()
        if (lineItems != null) {
            for (item in lineItems) {
                val model: BlockedContactsRowModel = BlockedContactsRowModel()
                model.name = item.title
                model.setImageName(item.imageURL)
                model.userType = item.message
                model.info = item.value
                // buildAction runs for every item, whether or not item.action is set.
                val action: Action? = buildAction(item.action)
                model.rowAction = action
                rows.add(model)
            }
        }
        return rows
    }

    private fun buildAction(btnAction: ButtonActionWithExtraParams?): Action {
        // The nullable cast lets a null action through to SetupActionConverter.toModel.
        return SetupActionConverter.toModel(btnAction as ButtonAction?)
    }

    /**
     * Only the page's message text is wrapped; unlike LimitsDataConverter, no action is put on
     * this Message.
     */
    private fun buildMessage(page: UsageAlertLandingPage?): Message {
        return Message(page?.message)
    }

    companion object {}
}

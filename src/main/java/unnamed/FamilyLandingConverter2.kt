/*
 * Converts a JSON family landing response into a FamilyLandingResponse that holds a page view
 * model, an E911 top alert and an optional confirmation popup. convert deserializes the text into
 * PageModuleMaps and passes it to buildFamilyLandingResponse, which returns null unless both the
 * maps and their page are present. The page feeds the header and messages. The module map decides
 * whether rows come from operation links or from contact line items, and the page map supplies the
 * popup. The companion holds the header separator and the row icon name that the builders share.
 */
package unnamed

import android.text.TextUtils

import com.cybemex.mobilefirst.commonviews.models.Header
import com.cybemex.mobilefirst.commonviews.models.PageViewModel
import com.cybemex.mobilefirst.commonviews.models.Row
import com.cybemex.mobilefirst.commonviews.models.RowImage
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.E911TopAlertModel
import com.cybemex.mobilefirst.familybase.models.FamilyLandingHeader
import com.cybemex.mobilefirst.familybase.models.FamilyLandingResponse
import com.cybemex.mobilefirst.familybase.models.FamilyLandingViewModel

class FamilyLandingConverter2 : Converter {

    override fun <R : BaseResponse?> convert(jsonResponse: String?): R? {
        val pageModuleMaps = JsonSerializationHelper.deserializeObject(PageModuleMaps::class.java, jsonResponse)
        val response : BaseResponse?  = buildFamilyLandingResponse(pageModuleMaps)
        // A null result from the builder passes through as null rather than throwing.
        return response as? R
    }

    private fun buildFamilyLandingResponse(pageModuleMaps: PageModuleMaps?): FamilyLandingResponse? {
        if (pageModuleMaps != null) {
            val familyLandingPage: LineItemsPage? = pageModuleMaps.page
            if (familyLandingPage != null) {
                val familyResponse: FamilyLandingResponse
                val moduleMap: FamilyLandingModuleMap? = pageModuleMaps.moduleMap
                val businessError: ResponseInfo? = moduleMap?.e911TopAlert
                // The alert model is created even when no e911TopAlert was sent, wrapping whatever
                // BusinessErrorConverter returns for a null input.
                val businessErrorBase = E911TopAlertModel(BusinessErrorConverter.toModel(businessError))
                // The third argument is always an empty string. When pageMap is null, no popup is
                // attached.
                familyResponse = FamilyLandingResponse(familyLandingPage.pageType, familyLandingPage.screenHeading, "", buildPageViewModel(pageModuleMaps), businessErrorBase, buildConfirmOperation(pageModuleMaps.pageMap))
                return familyResponse
            }
        }
        return null
    }

    private fun buildPageViewModel(pageModuleMaps: PageModuleMaps): PageViewModel {
        val familyLandingPage: LineItemsPage? = pageModuleMaps.page
        val familyLanding = FamilyLandingViewModel(buildHeader(familyLandingPage), null, familyLandingPage?.message1, familyLandingPage?.message2, familyLandingPage?.analyticsData)
        addRows(familyLanding, pageModuleMaps.moduleMap, familyLandingPage)
        return familyLanding
    }

    private fun addRows(familyLanding: FamilyLandingViewModel, familyLandingModuleMap: FamilyLandingModuleMap?, familyLandingPage: LineItemsPage?) {
        // Operation links from the module map take precedence over the page's line items
        val links = familyLandingModuleMap?.familyBaseOperation?.getLinks()
        // A non-null but empty link list adds no rows and still suppresses the line items, because
        // only null falls through to the else branch.
        if (links != null) {
            for (params in links) {
                familyLanding.addRow(buildRow(params))
            }
        } else {
            val lineItems = familyLandingPage?.lineItems
            if (lineItems != null) {
                for (contact in lineItems) {
                    familyLanding.addRow(buildContactRow(contact))
                }
            }
        }
    }

    private fun buildRow(params: ButtonActionWithExtraParams): Row {
        // The non-null cast throws if ActionConverter returns null for these params.
        val action : Action  = ActionConverter.buildModel(params as ButtonAction) as Action
        action.isDisableAction = params.isDisableAction
        action.setExtraParams(params.extraParameters)
        // Rows built here never carry a status image, only the trailing chevron icon.
        val status: RowImage? = null
        val icon = RowImage(chevronIcon, null)
        val row = Row(params.title, params.msg, action, status, icon)
        // A row whose action is disabled is marked not editable, and the same flag is copied onto
        // the action above.
        row.isEditable = !params.isDisableAction
        return row
    }

    private fun buildContactRow(contact: FamilyContact): Row {
        // Unlike buildRow, a contact without an action, or one the converter cannot build, yields
        // a row with a null action, and no disable flag or editability is applied.
        var action: Action? = null
        if (contact.action != null) {
            action = ActionConverter.buildModel(contact.action as ButtonAction)
            if (action != null) {
                action.setExtraParams(contact.action.extraParameters)
            }
        }
        val status: RowImage? = null
        val icon = RowImage(chevronIcon, null)

        return Row(contact.title, contact.message, action, status, icon)
    }

    private fun buildHeader(familyLandingPage: LineItemsPage?): Header {
        var viewDetails: Action? = null
        if (null != familyLandingPage) {
            val  buttonMap: BlockedContactsButtonMap? = familyLandingPage.buttonMap
            if(null != buttonMap) {
                viewDetails = ActionConverter.buildModel(buttonMap.getViewDetails())
            }
        }
        val message = familyLandingPage?.message
        val message2 = familyLandingPage?.subMessage
        // The two messages are joined with NEW_LINE only when both are non-empty, and
        // TextUtils.isEmpty counts null as empty. For message "Hi" and subMessage "Bob" the result
        // is "Hi\n\nBob". With an empty subMessage the result is just message, and with an empty
        // message it is just subMessage.
        val headerMessage = if (!TextUtils.isEmpty(message2)) (if (TextUtils.isEmpty(message)) message2 else StringBuilder(message.plus(NEW_LINE)).append(message2).toString()) else message
        return FamilyLandingHeader(familyLandingPage?.title, headerMessage, viewDetails)
    }

    companion object {
        /**
         * Separator placed between the header's message and sub-message, which leaves one blank
         * line between them.
         */
        private var NEW_LINE = "\n\n"
        /**
         * Image name given to every row built here as its trailing icon.
         */
        private var chevronIcon = "chevron_right"
    }

    /**
     * Returns null when there is no page map or no familyBasePopUp. Otherwise it always returns a
     * ConfirmOperation carrying the popup's type, title and message.
     */
    private fun buildConfirmOperation(assignNumbersToAlertPageMap: AssignNumbersToAlertPageMap?): ConfirmOperation? {
        if (assignNumbersToAlertPageMap != null && assignNumbersToAlertPageMap.familyBasePopUp != null) {
            val popupInfo = assignNumbersToAlertPageMap.familyBasePopUp
            val links: List<ButtonActionWithExtraParams>? = popupInfo?.links
            var secondaryAction: Action? = null
            var primaryAction: Action? = null
            // With fewer than two links, both actions stay null. Otherwise the second link becomes
            // the primary action and the first becomes the secondary, and any further links are
            // ignored. For example, links [Cancel, Confirm] give primary Confirm and secondary
            // Cancel.
            if (links != null && links.size > 1) {
                primaryAction = ActionConverter.buildModel(links[1])
                if (links[1].extraParameters != null && primaryAction != null) {
                    primaryAction.setExtraParams(links[1].extraParameters)
                }
                secondaryAction = ActionConverter.buildModel(links[0])
                if (links[0].extraParameters != null && secondaryAction != null) {
                    secondaryAction.setExtraParams(links[0].extraParameters)
                }
            }
            val confirmOperation = ConfirmOperation(popupInfo?.pageType, popupInfo?.title, primaryAction,
                    secondaryAction)
            confirmOperation.message = popupInfo?.message
            return confirmOperation
        }
        return null
    }
}

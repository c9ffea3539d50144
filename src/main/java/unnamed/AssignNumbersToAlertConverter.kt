/*
 * Turns a JSON reply for assigning numbers to a usage alert into an AssignNumbersToAlertModel.
 * toAssignNumbersToAlertModel copies page text and the primary action, and builds one row per
 * assigned alert contact through toBlockedContactsRows. It also parses the contact limit and
 * attaches a delete confirmation that toConfirmOperation builds from the page map.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.AssignNumbersToAlertModel
import com.cybemex.mobilefirst.familybase.models.BlockedContactsRowModel

class AssignNumbersToAlertConverter : Converter {

    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        return toAssignNumbersToAlertModel(JsonSerializationHelper.deserializeObject(AssignNumbersToAlertResponse::class.java, jsonResponse)) as R
    }

    private fun toAssignNumbersToAlertModel(response: AssignNumbersToAlertResponse?): AssignNumbersToAlertModel {
        var page = response?.page
        var model = AssignNumbersToAlertModel(page?.pageType, page?.screenHeading, null)
        model.description = page?.title
        model.summary = page?.message
        var buttonMap: PrimaryButtonMap? = page?.buttonMap
        model.primaryAction = toAction(buttonMap?.primaryButton)

        // The contact list sits two levels deep in the module map, and a null at any level gives
        // an empty row list.
        var usageAlertContacts = response?.assignNumbersModuleMap?.assignedAlertList?.assignedAlertList


        model.blockedContacts = toBlockedContactsRows(usageAlertContacts)


        // Surrounding spaces are trimmed before parsing, so " 5 " gives 5, while a missing value
        // or text such as "five" gives 0.
        model.count = page?.contactsLimit?.trim()?.toIntOrNull() ?: 0
        model.confirmOperation = toConfirmOperation(response?.pageMap)

        return model
    }

    private fun toConfirmOperation(pageMap: AssignNumbersToAlertPageMap?): ConfirmOperation? {
        if (pageMap == null) {
            return null
        }

        // No confirmation is attached unless the page map holds the delete-contact page.
        if(pageMap.fbDeleteUsageAlertCtc == null){
            return null
        }


        var alertCtc = pageMap.fbDeleteUsageAlertCtc
        var confirmOperation: ConfirmOperation? = null
        var alternateAction: Action? = null
        var primary: Action? = null
        var links = alertCtc?.links

        // Needs at least two links: links[1] becomes the primary action and links[0] the
        // alternate. With fewer links both stay null but the confirmation is still built, and any
        // links past index 1 are ignored.
        if (links != null && links.size > 1) {
            primary = ActionConverter.buildModel(links[1])
            alternateAction = ActionConverter.buildModel(links[1 - 1])

        }

        confirmOperation = ConfirmOperation(alertCtc?.pageType, alertCtc?.title, primary, alternateAction)

        confirmOperation?.message = alertCtc?.message

        return confirmOperation
    }

    private fun toBlockedContactsRows(usageAlertContacts: List<AssignedAlertItem>?): MutableList<BlockedContactsRowModel> {

        var blockedContacts = mutableListOf<BlockedContactsRowModel>()

        // Rows keep the order of the incoming list, one row per item with no filtering.
        usageAlertContacts?.forEach { alertItem ->

            var blockedContact = BlockedContactsRowModel()

            blockedContact.name = alertItem.title

            blockedContact.setImageName(alertItem.imageURL)
            blockedContact.rowAction = toAction(alertItem.action)

            blockedContacts.add(blockedContact)

        }

        return blockedContacts
    }

    private fun toAction(buttonAction: ButtonActionWithExtraParams?): Action {
        return SetupActionConverter.toModel<Action>(buttonAction)
    }

    companion object {

    }
}

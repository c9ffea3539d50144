/*
 * Turns a JSON reply for the blocked-contacts list into a BlockContactsDisplayViewModel.
 * toBlockContactsDisplayModel copies page text and flags and converts three buttons into actions.
 * It maps each blocked contact to a Contact with its delete action through toContacts, and gets
 * the delete confirmation from toConfirmOperation using the page map.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.models.Contact
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.BlockContactsDisplayViewModel

class BlockContactsDisplayConverter() : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        return toBlockContactsDisplayModel(JsonSerializationHelper.deserializeObject(
                BlockedContactsDisplayResponse::class.java, jsonResponse)) as R
    }

    private fun toBlockContactsDisplayModel(response: BlockedContactsDisplayResponse): BlockContactsDisplayViewModel {
        val page = response.blockedContactsDisplayPage
        val viewModel = BlockContactsDisplayViewModel(page?.pageType,
                page?.screenHeading, null)
        viewModel.footnote = page?.title
        viewModel.description = page?.message
        var buttonMap: ButtonMapAssignBlockedContact? = page?.blockedContactsDisplayButtonMap
        val primaryAction = buttonMap?.primaryButton
        val action = toAction(primaryAction)
        // When a primary button exists, its isDisableAction flag is copied onto the action; the !!
        // requires that flag to be non-null, otherwise a NullPointerException is thrown.
        if (action != null && primaryAction != null) {
            action.setDisableAction(primaryAction.isDisableAction!!)
        }
        viewModel.primaryAction = action
        viewModel.firstAction = toAction(buttonMap?.block411)
        viewModel.secondAction = toAction(buttonMap?.blockOther)
        // The page's block411 and blockOther flags feed allowBlockAll and allowUnblock, while the
        // button-map entries of the same names feed firstAction and secondAction.
        viewModel.allowBlockAll = page?.block411
        viewModel.allowUnblock = page?.blockOther
        viewModel.contacts = toContacts(page?.contacts)
        viewModel.mdn = page?.mdn

        viewModel.confirmOperation = toConfirmOperation(response.blockedContactsDisplayPageMap)

        return viewModel
    }

    private fun toConfirmOperation(pageMap: BlockedContactsDisplayPageMap?): ConfirmOperation? {
        if (pageMap == null) {
            return null
        }

        if(pageMap.fbBlockedContactsDeletePage == null){
            return null
        }


        var deletePage = pageMap.fbBlockedContactsDeletePage
        var confirmOperation: ConfirmOperation? = null
        var alternateAction: Action? = null
        var primary: Action? = null
        var links = deletePage?.links

        // links[0] goes into primary and links[1] into alternateAction, but the constructor below
        // takes them in swapped positions. So, as in AssignNumbersToAlertConverter, its third
        // argument gets links[1] and its fourth gets links[0]. With fewer than two links, both are
        // null and the confirmation is still built.
        if (links != null && links.size > 1) {
            primary = ActionConverter.buildModel(links[1 - 1])
            alternateAction = ActionConverter.buildModel(links[1])

        }

        confirmOperation = ConfirmOperation(deletePage?.pageType, deletePage?.title, alternateAction, primary)

        confirmOperation?.message = deletePage?.message



        return confirmOperation
    }

    private fun toContacts(contacts: List<Contact2>?): MutableList<Contact> {
        var contactsList = mutableListOf<Contact>()
        // Contacts keep their incoming order, and a null list gives an empty one.
        contacts?.forEach { contact ->
            contactsList.add(Contact(contact.mdn, contact.label, toAction(contact.deleteAction)))
        }

        return contactsList
    }

    private fun toAction(buttonAction: ButtonActionWithExtraParams?): Action {
        return SetupActionConverter.toModel<Action>(buttonAction)

    }

    companion object {

    }
}

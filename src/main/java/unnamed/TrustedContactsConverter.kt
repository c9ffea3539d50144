/*
 * Deserializes an AssignTrustedContactsResponse into a TrustedContactsResponse holding a
 * TrustedContactsViewModel. buildViewModel first builds the delete confirmation from the page map,
 * then the primary action, then the model. Finally addContacts turns each contact into a Contact
 * whose delete action takes its page type from that confirmation's primary action. Because
 * contacts depend on the confirmation, it has to be built before addContacts runs.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.models.Contact
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.TrustedContactsResponse
import com.cybemex.mobilefirst.familybase.models.TrustedContactsViewModel

class TrustedContactsConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String?): R {
        val response: AssignTrustedContactsResponse = JsonSerializationHelper.deserializeObject(AssignTrustedContactsResponse::class.java,
                jsonResponse)
        return buildResponse(response) as R
    }

    private fun buildResponse(response: AssignTrustedContactsResponse): TrustedContactsResponse {
        val page: AssignTrustedContactsPage? = response.assignTrustedContactsPage
        return TrustedContactsResponse(page?.pageType, page?.screenHeading, "", buildViewModel(response))
    }

    private fun buildViewModel(response: AssignTrustedContactsResponse): TrustedContactsViewModel {
        val page: AssignTrustedContactsPage? = response.assignTrustedContactsPage
        // Built before the contacts, because buildContact reads its primary action.
        val deleteOperation: ConfirmOperation? = buildDeleteOperation(response.pageMap)
        var action: Action? = null
        val btnsMap: BlockedContactsButtonMap? = page?.buttonMap
        val primaryButton: ButtonActionWithExtraParams? = btnsMap?.primaryButton
        if (primaryButton != null) {
            // The non-null cast holds because primaryButton was checked above. The button's
            // disable flag is then copied onto the action.
            action = ActionConverter.buildModel(primaryButton as ButtonAction)
            action.setDisableAction(primaryButton.isDisableAction())
        }
        val model: TrustedContactsViewModel = TrustedContactsViewModel(page?.mdn, page?.title, page?.message,
                deleteOperation, action)
        // selectedContactId is filled from the page's bottomInfoLbl field.
        model.selectedContactId = page?.bottomInfoLbl
        addContacts(model, page, deleteOperation)
        return model
    }

    private fun buildDeleteOperation(pageMap: Map<String, DeleteContactConfirmation>?): ConfirmOperation? {
        var operation: ConfirmOperation? = null
        // Null or empty maps give a null operation. A non-empty map without the
        // "fbTrustedContactsDeletePage" key gives confPage null, which yields an operation with
        // null page type, title, message and actions.
        if (pageMap != null && pageMap.size != 0) {
            val confPage: DeleteContactConfirmation? = pageMap.get("fbTrustedContactsDeletePage")
            val links: List<ButtonAction>? = confPage?.links
            // The "openPage" link becomes the primary action and the "cancel" link the negative
            // one. Either is null if no matching link exists.
            val primaryAction: Action? = findAction(links, "openPage")
            val negativeAction: Action? = findAction(links, "cancel")
            operation = ConfirmOperation(confPage?.pageType, confPage?.title, primaryAction, negativeAction)
            operation.setMessage(confPage?.message)
        }
        return operation
    }

    private fun findAction(actionList: List<ButtonAction>?, type: String?): Action? {
        var action: Action? = null
        if (actionList != null) {
            for (btnAction in actionList) {
                // The match ignores case and the first match wins, so with two "cancel" links only
                // the earlier one is used. By Kotlin's nullable equals, a null type would match
                // only a null action type.
                if (type.equals(btnAction.getActionType(), ignoreCase = true)) {
                    action = ActionConverter.buildModel(btnAction)
                    break
                }
            }
        }
        return action
    }

    private fun addContacts(model: TrustedContactsViewModel, page: AssignTrustedContactsPage?,
                            deleteOperation: ConfirmOperation?) {
        val contacts: List<Contact2>? = page?.trustedContacts
        if (contacts != null) {
            for (contact in contacts) {
                model.addTrustedContact(buildContact(contact, deleteOperation))
            }
        }
    }

    private fun buildContact(contact: Contact2, deleteOperation: ConfirmOperation?): Contact {
        // When the contact has a delete action, its page type is replaced with the page type of
        // the confirmation's primary action. If there is no confirmation, it is set to null.
        // Contacts without a delete action get a null action.
        val navAction: Action? = deleteOperation?.getPrimaryAction()
        var action: Action? = null
        if (contact.deleteAction != null) {
            action = SetupActionConverter.toModel(contact.deleteAction as ButtonAction?)
            action!!.setPageType(navAction?.getPageType())
        }
        return Contact(contact.mdn, contact.label, action)
    }

    companion object {}
}

/*
 * Turns a JSON reply for the add-trusted-contact screen into an AddTrustedContactResponse. convert
 * deserializes the text, and toTrustedContactResponse copies the page type and heading.
 * toAddContactViewModel then builds the view model from the page's mdn, title and message, plus up
 * to two actions taken from the button map.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.AddContactViewModel
import com.cybemex.mobilefirst.familybase.models.AddTrustedContactResponse

class AddTrustedContactConverter : Converter {
    /**
     * The cast to R is unchecked, so a caller expecting any type other than
     * AddTrustedContactResponse only gets a ClassCastException where it uses the result.
     */
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        return toTrustedContactResponse(JsonSerializationHelper.deserializeObject(AddTrustedContactsResponse::class.java, jsonResponse)) as R

    }



    private fun toTrustedContactResponse(response: AddTrustedContactsResponse): AddTrustedContactResponse {
        val page: AddTrustedContactsPage? = response.addTrustedContactsPage
        return AddTrustedContactResponse(page?.pageType, page?.screenHeading, "", toAddContactViewModel(page))
    }

    private fun toAddContactViewModel(page: AddTrustedContactsPage?): AddContactViewModel {
        var primaryAction: Action? = null
        var secondaryAction: Action? = null
        // With no page or no button map, both actions stay null. Each button is converted on its
        // own, so a map holding only openAddressBook gives a null primary and a set secondary
        // action.
        if (page != null && page?.buttonMap != null) {
            if (page?.buttonMap?.addPage != null) {
                primaryAction = ActionConverter.buildModel(page?.buttonMap?.addPage)
            }
            if (page?.buttonMap?.openAddressBook != null) {
                secondaryAction = SetupActionConverter.toModel(page?.buttonMap?.openAddressBook)
            }

        }

        return AddContactViewModel(page?.mdn, page?.title, page?.message, primaryAction, secondaryAction)
    }

    companion object {

    }
}

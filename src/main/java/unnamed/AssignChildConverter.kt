/*
 * Turns a JSON reply for the choose-child page into an AssignChildResponse that wraps a
 * multi-selection list. toMultiSelectionViewModel first builds the header from the title and
 * message and the footer from the button map. addRows then appends one selectable row per eligible
 * child, in the order the reply lists them.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.models.CollectionWithMultiSelectionViewModel
import com.cybemex.mobilefirst.commonviews.models.Footer
import com.cybemex.mobilefirst.commonviews.models.Header
import com.cybemex.mobilefirst.commonviews.models.SelectableRow
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.AssignChildResponse

class AssignChildConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {

        val response = JsonSerializationHelper.deserializeObject(ChooseChildResponse::class.java, jsonResponse)

        return toAssignChildResponse(response) as R

    }

    private fun toAssignChildResponse(response: ChooseChildResponse): AssignChildResponse {
        val page = response.chooseChildPage
        return AssignChildResponse(page?.pageType, page?.screenHeading, "", toMultiSelectionViewModel(response))
    }

    private fun toMultiSelectionViewModel(response: ChooseChildResponse): CollectionWithMultiSelectionViewModel {
        var page: ChooseChildPage? = response.chooseChildPage
        var viewModel = CollectionWithMultiSelectionViewModel(toHeader(page), toFooter(page))
        addRows(viewModel, page)
        return viewModel
    }

    private fun addRows(viewModel: CollectionWithMultiSelectionViewModel?, page: ChooseChildPage?) {
        // A missing page or a missing children list leaves the view model with no rows instead of
        // failing.
        if (page != null && page?.eligibleChildren != null) {
            page?.eligibleChildren?.forEach { eligibleChild ->
                viewModel?.addRow(toSelectableRow(eligibleChild))
            }
        }
    }

    private fun toSelectableRow(eligibleChild: EligibleChild): SelectableRow {
        var selectableRow = SelectableRow(eligibleChild.deviceNickName, eligibleChild.desc, 1)
        // setId is called only when mtn is non-null; rows for children without an mtn never have
        // setId called.
        eligibleChild.mtn?.let { selectableRow.setId(it) }
        selectableRow.isEditable = eligibleChild.isEditable
        selectableRow.role = eligibleChild.role

        return selectableRow
    }

    private fun toFooter(page: ChooseChildPage?): Footer {
        var primaryAction: Action? = null
        // Only the primary button is read, so the secondary footer action is always null. The
        // primary is also null when the button map or its primary button is missing.
        var secondaryAction: Action? = null
        if (page?.buttonMap?.primaryButton != null) {
            primaryAction = ActionConverter.buildModel(page?.buttonMap?.primaryButton)
        }


        return Footer(primaryAction, secondaryAction)
    }

    private fun toHeader(page: ChooseChildPage?): Header {
        return Header(page?.title, page?.message)
    }

    companion object {

    }
}

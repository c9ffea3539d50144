/*
 * Converts a choose-parent JSON string into a ChooseParentResponse that holds a single-selection
 * list. The header takes the page title and message. The footer holds primary and secondary
 * actions from the page's button map. addRows appends one selectable row per eligible parent,
 * carrying that parent's nickname, description, id, and editable and selected flags. Page type and
 * heading are copied onto the outer response.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.models.CollectionWithSingleSelectionViewModel
import com.cybemex.mobilefirst.commonviews.models.Footer
import com.cybemex.mobilefirst.commonviews.models.Header
import com.cybemex.mobilefirst.commonviews.models.SelectableRow
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.ChooseParentResponse

class ChooseParentConverter : Converter {
    override fun <R : BaseResponse> convert(s: String): R {
        val chooseParentResponse2 = JsonSerializationHelper.deserializeObject(ChooseParentResponse2::class.java, s)
        return buildChooseParentResponse(chooseParentResponse2) as R
    }

    private fun buildChooseParentResponse(response: ChooseParentResponse2): ChooseParentResponse {
        val chooseParentPage = response.chooseParentPage
        return ChooseParentResponse(chooseParentPage?.pageType, chooseParentPage?.screenHeading, "", buildSelectionModel(response))
    }

    private fun buildSelectionModel(response: ChooseParentResponse2): CollectionWithSingleSelectionViewModel {
        val chooseParentPage = response.chooseParentPage

        val viewModel = CollectionWithSingleSelectionViewModel(buildHeader(chooseParentPage), buildFooter(chooseParentPage))
        addRows(viewModel, chooseParentPage)
        return viewModel
    }

    /**
     * Adds nothing when the page or its eligible-parent list is null; otherwise the rows keep the
     * list's order.
     */
    private fun addRows(viewModel: CollectionWithSingleSelectionViewModel?, chooseParentPage: ChooseParentPage?) {
        if (chooseParentPage?.eligibleParents != null) {
            val eligibleParents = chooseParentPage.eligibleParents
            if (eligibleParents != null) {
                for (parent in eligibleParents) {
                    viewModel?.addRow(buildRow(parent))
                }
            }
        }

    }

    private fun buildRow(parent: EligibleParent): SelectableRow {
        val row = SelectableRow(parent.deviceNickName, parent.desc, 1)
        // setId runs only for parents with an mtn, so a parent without one keeps whatever id
        // SelectableRow starts with.
        parent.mtn?.let { row.setId(it) }
        row.isEditable = parent.isEditable
        row.isSelected = parent.isSelected
        return row
    }

    private fun buildFooter(chooseParentPage: ChooseParentPage?): Footer {
        val buttonMap = chooseParentPage?.buttonMap
        var primaryAction: Action? = null
        var secondaryAction: Action? = null

        // Each button is converted on its own, so either action can be null in the Footer while
        // the other is set. The primary button is cast to ButtonAction before conversion; the
        // secondary is passed as it is.
        if (buttonMap != null && buttonMap.primaryButton != null) {
            primaryAction = SetupActionConverter.toModel(buttonMap.primaryButton as ButtonAction)
        }
        if (buttonMap != null && buttonMap.secondaryButton != null) {
            secondaryAction = SetupActionConverter.toModel(buttonMap.secondaryButton)
        }
        return Footer(primaryAction, secondaryAction)
    }

    private fun buildHeader(chooseParentPage: ChooseParentPage?): Header {
        return Header(chooseParentPage?.title, chooseParentPage?.message)
    }
}

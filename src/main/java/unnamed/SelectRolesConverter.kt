/*
 * Deserializes a select roles response into a SelectRolesModel whose body is a single-selection
 * collection. buildPageModel creates the collection with a header of title and message and a
 * footer with only a primary action. addRows then appends one selectable row per role option, in
 * list order.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.models.CollectionWithSingleSelectionViewModel
import com.cybemex.mobilefirst.commonviews.models.Footer
import com.cybemex.mobilefirst.commonviews.models.Header
import com.cybemex.mobilefirst.commonviews.models.SelectableRow
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.SelectRolesModel

/**
 * Usage of JSON parser. This converter takes the data from a FamilyBaseSelectRolesResponse and converts to a
 * SelectRolesModel to match the parser.
 */
class SelectRolesConverter : Converter{
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val response = JsonSerializationHelper.deserializeObject(FamilyBaseSelectRolesResponse::class.java, jsonResponse)
        return buildModel(response) as R

    }

    private fun buildModel(response: FamilyBaseSelectRolesResponse): SelectRolesModel {
        val selectRolesPage = response.selectRolesPage
        val selectRolesModel = SelectRolesModel(selectRolesPage?.pageType, selectRolesPage?.screenHeading, "",
                buildPageModel(response))
        return selectRolesModel
    }

    private fun buildPageModel(response: FamilyBaseSelectRolesResponse): CollectionWithSingleSelectionViewModel {
        val selectRolesPage = response.selectRolesPage
        val collectionWithSingleSelectionViewModel = CollectionWithSingleSelectionViewModel(buildHeader(selectRolesPage), buildFooter(selectRolesPage))
        addRows(collectionWithSingleSelectionViewModel, selectRolesPage)
        return collectionWithSingleSelectionViewModel
    }

    private fun addRows(collectionWithSingleSelectionViewModel: CollectionWithSingleSelectionViewModel, selectRolesPage: SelectRolesPage?) {
        // A missing page or option list adds no rows.
        val list = selectRolesPage?.roleOptions

        list?.let {
            for (roleOption in it) {
                val row = buildRow(roleOption)
                collectionWithSingleSelectionViewModel.addRow(row)
            }
        }

    }

    private fun buildRow(roleOption: RoleOption): SelectableRow? {
        // The role labels the row and the description is its detail text; the third argument is
        // fixed at 1 for every row.
        val selectableRow = SelectableRow(roleOption.role, roleOption.desc, 1)
        // Every role option must carry current and editable values; a null in either throws
        // NullPointerException through the !! operator and aborts the whole conversion.
        selectableRow.setSelected(roleOption.current!!)
        // The row id is the role text and is set only when the role is present.
        roleOption.role?.let { selectableRow.setId(it) }
        selectableRow.isEditable = roleOption.editable!!
        return selectableRow
    }

    private fun buildFooter(selectRolesPage: SelectRolesPage?): Footer? {
        val buttonMap: SelectRolesButtonMap? = selectRolesPage?.selectRolesButtonMap
        val primaryButton = buttonMap?.primaryButton
        // Without a primary button the footer action is null, and the secondary action is always
        // null.
        return Footer(primaryButton?.let { ActionConverter.buildModel(it) }, null)
    }

    private fun buildHeader(selectRolesPage: SelectRolesPage?): Header? {
        return Header(selectRolesPage?.title, selectRolesPage?.message)
    }

    companion object
}

/*
 * Deserializes a family roles confirmation response and wraps it in a CollectionResponse. The page
 * model has a title-only header, a footer with just a primary action and one row per line on the
 * page. convert parses the text, toCollectionResponse supplies page type and heading, and
 * buildPageModel builds the header and footer before addRows appends the rows.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.models.CollectionResponse
import com.cybemex.mobilefirst.commonviews.models.Footer
import com.cybemex.mobilefirst.commonviews.models.Header
import com.cybemex.mobilefirst.commonviews.models.PageWithCollectionViewModel
import com.cybemex.mobilefirst.commonviews.models.Row
import com.cybemex.mobilefirst.commonviews.models.RowImage
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

/**
 * Usage of JSON parser. This converter takes the data from a FamilyRolesConfirmationResponse and converts to a
 * CollectionResponse to match the parser.
 */
class CollectionPageConverter: Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val response = JsonSerializationHelper.deserializeObject(FamilyRolesConfirmationResponse::class.java,
                jsonResponse)
        return toCollectionResponse(response) as R
    }

    private fun toCollectionResponse(response: FamilyRolesConfirmationResponse?): CollectionResponse {
        val page = response?.familyRolesConfirmationPage
        // A null response or page still produces a CollectionResponse, with null type and heading
        // and an empty third argument.
        return CollectionResponse(page?.pageType, page?.screenHeading, "", buildPageModel(response))
    }

    private fun buildPageModel(response: FamilyRolesConfirmationResponse?): PageWithCollectionViewModel? {
        val page = response?.familyRolesConfirmationPage
        val pageWithCollectionViewModel = PageWithCollectionViewModel(buildHeader(page),
                buildFooter(page))
        addRows(pageWithCollectionViewModel, page)
        return pageWithCollectionViewModel
    }

    private fun addRows(pageWithCollectionViewModel: PageWithCollectionViewModel,
                        page: FamilyRolesConfirmationPage?) {
        val list = page?.lines

        // With no line list no rows are added; otherwise each line becomes one row, in list order.
        list?.let {
            for (line in it) {
                val r = buildRow(line)
                pageWithCollectionViewModel.addRow(r)
            }
        }
    }

    private fun buildRow(line: Line): Row? {
        // The device nickname and role fill the first two text slots and the line's image name
        // becomes the leading image; the action and trailing image are left null.
        return Row(line.deviceNickName, line.role, null, RowImage(line.imageName, null), null)
    }

    protected fun buildHeader(page: FamilyRolesConfirmationPage?): Header? {
        return Header(page?.title, "")
    }

    private fun buildFooter(page: FamilyRolesConfirmationPage?): Footer? {
        val buttonMap = page?.buttonMap
        // The primary button is cast to ButtonAction before conversion; with no button map or no
        // button the footer gets a null action, and its secondary action is always null.
        val primaryAction: Action? = buttonMap?.primaryButton?.let { ActionConverter.buildModel(it as ButtonAction) }
        return Footer(primaryAction, null)
    }

    companion object
}

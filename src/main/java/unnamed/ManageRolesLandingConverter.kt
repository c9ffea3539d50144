/*
 * Deserializes a manage roles response into a ManageRolesLandingModel holding a collection page.
 * The header comes from the roles page title and the page model has no footer. The rows come not
 * from the page but from the links in the module map, and buildLinkRow turns each link into a row
 * with its own action.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.models.Header
import com.cybemex.mobilefirst.commonviews.models.PageWithCollectionViewModel
import com.cybemex.mobilefirst.commonviews.models.Row
import com.cybemex.mobilefirst.commonviews.models.RowImage
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.ManageRolesLandingModel

/**
 * Usage of JSON parser. This converter takes the data from a FamilyBaseManageRolesResponse and converts to a
 * ManageRolesLandingModel to match the parser.
 */
class ManageRolesLandingConverter : Converter{
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val response = JsonSerializationHelper.deserializeObject(FamilyBaseManageRolesResponse::class.java,
                jsonResponse)
        return toLandingModel(response) as R
    }

    private fun toLandingModel(response: FamilyBaseManageRolesResponse): ManageRolesLandingModel? {
        val familyRolesPage = response.familyBaseManageRolesPage
        val manageRolesLandingModel = ManageRolesLandingModel(familyRolesPage?.pageType, familyRolesPage?.screenHeading, "",
                buildPageModel(response))
        return manageRolesLandingModel
    }

    private fun buildPageModel(response: FamilyBaseManageRolesResponse): PageWithCollectionViewModel {
        val rolesPage = response.familyBaseManageRolesPage
        // The footer argument is null, so the page model carries only a header and rows.
        val collectionsViewModel = PageWithCollectionViewModel(buildHeader(rolesPage), null)
        addRows(collectionsViewModel, response.familyBaseManageModuleMap)
        return collectionsViewModel
    }

    private fun addRows(collectionsViewModel: PageWithCollectionViewModel, moduleMap: FamilyBaseManageModuleMap?) {
        val links = moduleMap?.manageRolesLink?.links
        if (links != null) {
            // Null links are skipped, and a missing module map or link list adds no rows at all.
            for (buttonAction in links.filterNotNull()) {
                collectionsViewModel.addRow(buildLinkRow(buttonAction))
            }
        }
    }

    private fun buildLinkRow(actionWithExtraParams: ButtonActionWithExtraParams): Row? {
        // The link's image name becomes the leading image and a fixed chevron_right image the
        // trailing one.
        val imageRow = RowImage(actionWithExtraParams.imgName, null)
        val rowImage = RowImage("chevron_right", null)
        // The link's title and msg fill the text slots, and SetupActionConverter builds the row
        // action from the link viewed as a ButtonAction.
        val row = Row(actionWithExtraParams.title, actionWithExtraParams.msg, SetupActionConverter.toModel(actionWithExtraParams as ButtonAction), imageRow, rowImage)
        // Editability is the inverse of the disable flag: for example, isDisableAction true gives
        // setEditable(false).
        row.setEditable(!actionWithExtraParams.isDisableAction)
        return row
    }

    protected fun buildHeader(rolesPage: FamilyBaseManageRolesPage?): Header? {
        return Header(rolesPage?.title, "")

    }

    companion object {

    }
}

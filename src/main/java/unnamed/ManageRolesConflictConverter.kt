/*
 * Deserializes a roles conflict response into a ManageRolesConflictModel. toConflictModel takes
 * page type and heading from the conflict page and the body from buildPageModel. buildPageModel
 * combines a header of title and message, a footer of up to two actions, the page description and
 * the conflict list read from the module map.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.models.Footer
import com.cybemex.mobilefirst.commonviews.models.Header
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.ConflictPageCollectionsModel
import com.cybemex.mobilefirst.familybase.models.ManageRolesConflictModel
import com.cybemex.mobilefirst.familybase.net.tos.manageroles.Conflict

/**
 * Usage of JSON parser. This converter takes the data from a FamilyBaseRolesConflictResponse and converts to a
 * ManageRolesConflictModel to match the parser.
 */
class ManageRolesConflictConverter : Converter{
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val response = JsonSerializationHelper.deserializeObject(FamilyBaseRolesConflictResponse::class.java,
                jsonResponse)
        return toConflictModel(response) as R
    }

    private fun toConflictModel(response: FamilyBaseRolesConflictResponse): ManageRolesConflictModel? {
        val conflictPage = response.rolesConflictPage
        val manageRolesLandingModel = ManageRolesConflictModel(conflictPage?.pageType, conflictPage?.screenHeading, "",
                buildPageModel(response))
        return manageRolesLandingModel
    }

    private fun buildPageModel(response: FamilyBaseRolesConflictResponse): ConflictPageCollectionsModel {
        val rolesConflictPage = response.rolesConflictPage
        val header = buildHeader(rolesConflictPage)
        val footer = buildFooter(rolesConflictPage)
        val moduleMap = response.rolesConflictModuleMap
        // Null entries are dropped and the rest copied into a new mutable list. If the module map,
        // feature conflicts or their list is missing, the value passed on is null rather than an
        // empty list.
        val list: MutableList<Conflict>? = moduleMap?.featureConflicts?.conflicts?.filterNotNull()?.toMutableList()
        val description: String? = rolesConflictPage?.description
        return ConflictPageCollectionsModel(header, footer, list, description)
    }

    protected fun buildHeader(rolesConflictPage: RolesConflictPage?): Header {
        // Header text comes straight from the page's title and message, both null when the page is
        // absent.
        return Header(rolesConflictPage?.title, rolesConflictPage?.message)
    }

    private fun buildFooter(rolesConflictPage: RolesConflictPage?): Footer {
        val buttonMap: RolesConflictButtonMap? = rolesConflictPage?.rolesConflictButtonMap
        // Each button is converted independently, so either action may be null while the other is
        // set.
        val primaryAction: Action? = buttonMap?.primaryButton?.let { ActionConverter.buildModel(it) }
        val secondaryAction: Action? = buttonMap?.secondaryButton?.let { ActionConverter.buildModel(it) }
        return Footer(primaryAction, secondaryAction)
    }

    companion object
}

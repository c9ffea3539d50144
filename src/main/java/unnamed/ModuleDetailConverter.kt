/*
 * Deserializes a family base detail response and converts its detail page into a
 * ModuleDetailResponse. The result carries the page texts, an optional primary action and the
 * parent page type.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.ModuleDetailResponse

/**
 * Usage of JSON parser. This converter takes the data from a
 * FamilyBaseDetailResponse and converts to a ModuleDetailResponse to match
 * the parser.
 */
class ModuleDetailConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R? {
        val familyBaseDetailResponse = JsonSerializationHelper.deserializeObject(FamilyBaseDetailResponse::class.java, jsonResponse)
        // The safe cast returns null instead of throwing when the built model is not of the
        // requested type, and a null model also passes through as null.
        return buildModel(familyBaseDetailResponse.familyBaseDetailPage) as? R
    }

    /**
     * Converts the Json response to ModuleDetailResponse model
     *
     * @param page
     * FamilyBaseDetailPage
     * @return ModuleDetailResponse
     */
    private fun buildModel(page: ButtonMapPageInfo?): ModuleDetailResponse? {
        // Remains null when there is no page, in which case convert returns null.
        var moduleDetailResponse: ModuleDetailResponse? = null
        if (page != null) {
            var primaryAction: Action? = null
            val buttonMap = page.getButtonMap()
            if (buttonMap != null) {
                val buttonAction = buttonMap.primaryButton
                if (buttonAction != null) {
                    primaryAction = ActionConverter.buildModel(buttonAction as ButtonAction)
                    // Extra parameters from the button are copied onto the action only when both
                    // exist.
                    buttonAction.extraParameters?.let {
                        if (primaryAction != null)
                            primaryAction.setExtraParams(it)
                    }
                }
            }
            moduleDetailResponse = ModuleDetailResponse(page.getPageType(), page.getScreenHeading(), "", page.getMessage(), page.getTitle(), primaryAction)
            // The parent page type is applied after construction because the constructor takes no
            // such argument.
            moduleDetailResponse.setParentPage(page.getParentPageType())
        }
        return moduleDetailResponse
    }

    companion object
}

/*
 * Converts a JSON response into a ByTheWayModel whose pageModel holds the page's title, message,
 * guidelines as tags, analytics data and one Action per button-map entry. A missing page still
 * yields both models, with null fields and an empty button map.
 */
package unnamed

import com.cybemex.mobilefirst.addons.models.ByTheWayModel
import com.cybemex.mobilefirst.addons.models.ByTheWayPageModel
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class ByTheWayConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val hex1 = JsonSerializationHelper.deserializeObject(
            ByTheWayPageResponse::class.java,
            jsonResponse
        )
        val page = hex1.page
        val responseModel = ByTheWayModel(page?.pageType, page?.screenHeading, page?.presentationStyle)

        val mdl = ByTheWayPageModel()
        mdl.title = page?.title

        mdl.message = page?.message
        mdl.tags = page?.guidelines
        mdl.analyticsData = page?.analyticsData

        val buttonActionMap = HashMap<String, Action>()
        // After conversion, each action takes the button's extraParameters and analyticsData,
        // replacing whatever toModel set for those two fields.
        page?.buttonMap?.let {
            for ((key, value) in it) {
                val action = SetupActionConverter.toModel<Action>(value)
                action.extraParams = value.extraParameters
                action.analyticsData = value.analyticsData
                buttonActionMap[key] = action
            }
        }
        mdl.buttonActionMap = buttonActionMap
        responseModel.pageModel = mdl

        @Suppress("UNCHECKED_CAST")
        return responseModel as R
    }
}

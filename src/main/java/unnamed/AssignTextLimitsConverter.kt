/*
 * Turns a JSON reply for the text-limit screen into an AssignTextLimitsModel by copying page
 * strings onto model fields and converting the two buttons into actions.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.AssignTextLimitsModel

class AssignTextLimitsConverter() : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        return toAssignTextLimitsModel(JsonSerializationHelper.deserializeObject(
                AssignTextLimitResponse::class.java, jsonResponse)) as R
    }

    private fun toAssignTextLimitsModel(response: AssignTextLimitResponse): AssignTextLimitsModel {
        var page = response.assignTextLimitPage
        var assignTextLimitsModel = AssignTextLimitsModel(page?.pageType, page?.screenHeading, null)
        // Field names differ from the page's: limitText takes reminderTitle, limitWarning takes
        // reminderMessage, limitUnit takes inputLabel and limitFooter takes currentLimit, while
        // description and summary take title and message.
        assignTextLimitsModel.limitText = page?.reminderTitle
        assignTextLimitsModel.summary = page?.message
        assignTextLimitsModel.description = page?.title
        assignTextLimitsModel.limitWarning = page?.reminderMessage
        assignTextLimitsModel.limitUnit = page?.inputLabel
        assignTextLimitsModel.mdn = page?.mdn
        assignTextLimitsModel.limitFooter = page?.currentLimit

        var buttonMap: AssignTextLimitButtonMap? = page?.assignTextLimitButtonMap
        // Without a button map, neither action is assigned, so both keep whatever the model held
        // after construction. With a map, a missing button is still passed on as null.
        if(buttonMap != null) {
            assignTextLimitsModel.primaryAction = toAction(buttonMap?.primaryButton)
            assignTextLimitsModel.secondaryAction = toAction(buttonMap?.secondaryButton)
        }

        return assignTextLimitsModel
    }


    private fun toAction(buttonAction: ButtonAction?): Action {
        return SetupActionConverter.toModel<Action>(buttonAction)
    }

    companion object {

    }
}

/*
 * Deserializes a set-data-limits JSON response and assembles a CallLimitsAssignModel from it.
 * convert parses the text and hands the result to buildModel. buildModel copies page fields onto
 * the model, builds the footer actions through buildButtonAction and attaches business errors and
 * the E911 top alert from the response info and module map. When a page map is present, it also
 * adds a confirmation pop-up built by buildConfirmOperation. Every page read is null-safe, so a
 * response without a page still yields a model whose copied fields are null.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.CallLimitsAssignModel
import com.cybemex.mobilefirst.familybase.models.E911TopAlertModel

/**
 * This class is used for Json parser. It gets the data from
 * SetDataLimitsResponse model as a payload and returns into
 * CallLimitsAssignModel.
 */
class CallLimitsAssignConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val setDataLimitsResponse = JsonSerializationHelper.deserializeObject(SetDataLimitsResponse::class.java, jsonResponse)
        // The unchecked cast hands the model back as whatever response type the caller asked for,
        // so a type mismatch only surfaces where the caller uses the result.
        return buildModel(setDataLimitsResponse) as R
    }

    private fun buildModel(setDataLimitsResponse: SetDataLimitsResponse): CallLimitsAssignModel? {

        val page = setDataLimitsResponse.setDataLimitPage
        // Page type and screen heading go to the constructor and its third argument is null; the
        // remaining fields are assigned one by one below, and each becomes null when the page is
        // absent.
        val callLimitsAssignModel = CallLimitsAssignModel(page?.pageType, page?.screenHeading, null)
        callLimitsAssignModel.dailyLimit = page?.reminderTitle
        callLimitsAssignModel.description = page?.message
        callLimitsAssignModel.footnote = page?.title
        callLimitsAssignModel.usedLimit = page?.alwaysAlertMessage
        callLimitsAssignModel.weeklyLimit = page?.reminderMessage
        callLimitsAssignModel.mdn = page?.mdn
        callLimitsAssignModel.setMaxLimit(page?.limitErrorMessage)
        callLimitsAssignModel.monthlyLimit = page?.inputLabel
        callLimitsAssignModel.callLimitEnabled = page?.alertOn
        callLimitsAssignModel.setRawLimit(page?.currentLimit)
        callLimitsAssignModel.monthlyLimit = page?.inputLabel
        callLimitsAssignModel.setSelectedLimit(page?.maxLimit)
        val buttonMap = page?.buttonMap
        // Without a button map neither action is assigned; with a map, a missing primary or
        // secondary button is still passed on to buildButtonAction.
        if (buttonMap != null) {
            callLimitsAssignModel.primaryAction =buildButtonAction(buttonMap.primaryButton)
            callLimitsAssignModel.secondaryAction =buildButtonAction(buttonMap.secondaryButton) }

        // A BusinessError is always attached, even when the response info is missing, in which
        // case its code, messages and type are all null.
        val businessError = BusinessError(setDataLimitsResponse.responseInfo?.errorCode,setDataLimitsResponse.responseInfo?.errorMessage,setDataLimitsResponse.responseInfo?.userMessage,setDataLimitsResponse.responseInfo?.type,null)
        businessError.fieldErrorsList = BusinessErrorConverter.toModel(setDataLimitsResponse.responseInfo?.fieldErrorsList)
        businessError.analyticsTopAlert = setDataLimitsResponse.responseInfo?.analyticsTopAlert
        callLimitsAssignModel.businessError = businessError
        // businessError2 is converted by BusinessErrorConverter from the whole response info,
        // separately from the hand-built businessError above.
        callLimitsAssignModel.businessError2 = BusinessErrorConverter.toModel(setDataLimitsResponse.responseInfo)
        val e911TopAlertModel = BusinessErrorConverter.toModel(setDataLimitsResponse.moduleMap?.e911TopAlert)
        // The alert is wrapped unconditionally, so the model always holds an E911TopAlertModel
        // whatever the module map contains.
        callLimitsAssignModel.e911TopAlert = E911TopAlertModel(e911TopAlertModel)
        setDataLimitsResponse.pageMap?.let { callLimitsAssignModel.confirmOperation = buildConfirmOperation(it) }

        return callLimitsAssignModel
    }

    /**
     * Fetches the buttonAction data and converts to Action model
     *
     * @return Action model
     */
    private fun buildButtonAction(buttonAction: ButtonAction?): Action {
        return SetupActionConverter.toModel<Action>(buttonAction)
    }

    /**
     * Fetches the Assign numbers to alert page data and converts to ConfirmOperation model
     *
     * @param pageMap
     * AssignNumbersToAlertPageMap
     *
     * @return ConfirmOperation
     */
    private fun buildConfirmOperation(pageMap: AssignNumbersToAlertPageMap): ConfirmOperation? {
        // Stays null and is returned as null when the page map carries no pop-up.
        var confirmOperation: ConfirmOperation? = null
        if (pageMap.familyBasePopUp != null) {
            val popUp = pageMap.familyBasePopUp
            val buttonActionWithExtraParamsList = popUp.links
            var primaryAction: Action? = null
            var secondaryAction: Action? = null
            // Actions are built only when there are at least two links: index 0 gives the primary
            // action and index 1 the secondary. With a single link both stay null, so the pop-up
            // gets no actions.
            if (buttonActionWithExtraParamsList != null && buttonActionWithExtraParamsList.size > 1) {
                secondaryAction = ActionConverter.buildModel(buttonActionWithExtraParamsList[1])
                // Extra parameters are copied only when the link carries them and the converter
                // returned an action.
                if (buttonActionWithExtraParamsList[1].extraParameters != null) {
                    if (secondaryAction != null)
                        secondaryAction.setExtraParams(buttonActionWithExtraParamsList[1].extraParameters)
                }
                primaryAction = ActionConverter.buildModel(buttonActionWithExtraParamsList[0])
                if (buttonActionWithExtraParamsList[0].extraParameters != null) {
                    if (primaryAction != null)
                        primaryAction.setExtraParams(buttonActionWithExtraParamsList[0].extraParameters)
                }
            }
            // The secondary action is passed ahead of the primary one; the constructor is
            // positional, so this order must be kept when editing.
            confirmOperation = ConfirmOperation(popUp.pageType, popUp.title, secondaryAction, primaryAction)
            confirmOperation.message = popUp.message
        }
        return confirmOperation
    }

    companion object
}

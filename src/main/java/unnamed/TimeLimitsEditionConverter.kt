/*
 * Converts a JSON time-limit editing response into a TimeLimitsEditionResponse that holds a view
 * model of time restrictions, an E911 top alert and an optional confirmation popup. convert
 * deserializes the text into TimeLimitEditionResponse, and buildTimeLimitsResponse calls the other
 * builders on it. The page map supplies two popups: familyBasePopUp picks its actions by position,
 * while deleteTimeLimit picks them by action type. The delete popup is built once and shared by
 * every restriction row, so each row's action takes that popup's primary page type.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.E911TopAlertModel
import com.cybemex.mobilefirst.familybase.models.FamilyTimeLimit
import com.cybemex.mobilefirst.familybase.models.TimeLimitsEditionResponse
import com.cybemex.mobilefirst.familybase.models.TimeLimitsEditionViewModel

class TimeLimitsEditionConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R? {
        val timeLimitEditionResponse = JsonSerializationHelper.deserializeObject(TimeLimitEditionResponse::class.java, jsonResponse) as TimeLimitEditionResponse
        return buildTimeLimitsResponse(timeLimitEditionResponse) as R
    }

    private fun buildTimeLimitsResponse(timeLimitEditionResponse: TimeLimitEditionResponse): TimeLimitsEditionResponse {
        val timeLimitPage: TimeLimitEditionPage? = timeLimitEditionResponse.timeLimitEditionPage
        val response = TimeLimitsEditionResponse(timeLimitPage?.pageType, timeLimitPage?.screenHeading, "",
                buildTimeLimitsViewModel(timeLimitEditionResponse),
                buildE911Alert(timeLimitEditionResponse), buildConfirmOperation(timeLimitEditionResponse.timeLimitEditionPageMap))

        return response
    }

    /**
     * Returns null when there is no page map or no familyBasePopUp. With at least two links, the
     * second link becomes the primary action and the first becomes the secondary, each with its
     * extra parameters. With fewer links, both actions are null but the popup is still returned.
     */
    private fun buildConfirmOperation(timeLimitEditionPageMap: TimeLimitEditionPageMap?): ConfirmOperation? {
        if (timeLimitEditionPageMap != null && timeLimitEditionPageMap.familyBasePopUp != null) {

            val popupInfo = timeLimitEditionPageMap.familyBasePopUp
            val links: List<ButtonActionWithExtraParams>? = popupInfo?.links
            var secondaryAction: Action? = null
            var primaryAction: Action? = null
            if (links != null && links.size > 1) {
                primaryAction = ActionConverter.buildModel(links[1])
                if (links[1].extraParameters != null && primaryAction != null) {
                    primaryAction.setExtraParams(links.get(1).extraParameters)
                }
                secondaryAction = ActionConverter.buildModel(links[0])
                if (links[0].extraParameters != null && secondaryAction != null) {
                    secondaryAction.setExtraParams(links.get(0).extraParameters)
                }
            }

            val confirmOperation = ConfirmOperation(popupInfo?.pageType, popupInfo?.title, primaryAction,
                    secondaryAction)
            confirmOperation.message = popupInfo?.message

            return confirmOperation
        }
        return null
    }

    private fun buildE911Alert(timeLimitEditionResponse: TimeLimitEditionResponse?): E911TopAlertModel? {
        val familyLandingModuleMap: FamilyLandingModuleMap? = timeLimitEditionResponse?.moduleMap
        val businessError: ResponseInfo? = familyLandingModuleMap?.e911TopAlert
        // Always returns a model, even when no module map or e911TopAlert was sent.
        return E911TopAlertModel(BusinessErrorConverter.toModel(businessError))
    }

    private fun buildTimeLimitsViewModel(timeLimitEditionResponse: TimeLimitEditionResponse?): TimeLimitsEditionViewModel {
        val timeLimitPage: TimeLimitEditionPage? = timeLimitEditionResponse?.timeLimitEditionPage
        var primaryAction: Action? = null
        var closeAction: Action? = null
        val buttonMap = timeLimitPage?.buttonMap
        if (buttonMap != null) {
            if (buttonMap.primaryButton != null) {
                // primaryButton becomes the primary action and link becomes the close action, and
                // each stays null when absent.
                primaryAction = ActionConverter.buildModel(buttonMap.primaryButton as ButtonAction?)
            }
            if (buttonMap.link != null) {
                closeAction = ActionConverter.buildModel(buttonMap.link)
            }
        }
        // Built once and passed to every row, so all rows read the same popup's primary action.
        val cancelOperation: ConfirmOperation = buildCancelConfirmOperation(timeLimitEditionResponse?.timeLimitEditionPageMap)
        val viewModel = TimeLimitsEditionViewModel(timeLimitPage?.title, timeLimitPage?.message,
                primaryAction, closeAction, cancelOperation, timeLimitPage?.mdn)
        val restrictions: List<TimeRestriction>? = timeLimitPage?.timeRestrictions
        if (restrictions != null) {
            for (timeRestriction in restrictions) {
                viewModel.addTimeLimit(buildTimeLimit(timeRestriction, cancelOperation))
            }
        }
        return viewModel
    }

    private fun buildTimeLimit(timeRestriction: TimeRestriction, cancelOperation: ConfirmOperation): FamilyTimeLimit {
        val cancelRestrictionAction = SetupActionConverter.toModel<Action>(timeRestriction.action as ButtonAction?)
        // Precondition: the delete popup must have produced a primary action. If it had fewer than
        // two links, or none of type openPage, this non-null cast throws on the first restriction.
        // A page with no restrictions never reaches this line.
        val cancelOperationAction: Action = cancelOperation.primaryAction as Action
        if (cancelRestrictionAction != null) {
            // Only the page type is copied from the popup's primary action, and the row's action
            // keeps its own other fields.
            cancelRestrictionAction.pageType = cancelOperationAction.pageType
        }

        // line2Text is used as the day label and line1Text as the hour range, and mdn is always
        // empty here.
        val dayOfWeek = timeRestriction.line2Text
        val mdn = ""
        val hourRange = timeRestriction.line1Text
        return FamilyTimeLimit(dayOfWeek, mdn, hourRange, cancelRestrictionAction)
    }

    /**
     * Never returns null: a missing page map or deleteTimeLimit popup still yields a
     * ConfirmOperation whose fields are null.
     */
    private fun buildCancelConfirmOperation(timeLimitEditionPageMap: TimeLimitEditionPageMap?): ConfirmOperation {
        val popupInfo = timeLimitEditionPageMap?.deleteTimeLimit
        val links: List<ButtonAction>? = popupInfo?.links
        var secondaryAction: Action? = null
        var primaryAction: Action? = null
        // Actions are chosen by type, not by position. For links [cancel, openPage], the openPage
        // link becomes primary and the cancel link secondary, and a list with one link leaves both
        // null.
        if (links != null && links.size > 1) {
            primaryAction = findActionByType(links, "openPage")
            secondaryAction = findActionByType(links, "cancel")
        }

        val confirmOperation = ConfirmOperation(popupInfo?.pageType, popupInfo?.title, primaryAction,
                secondaryAction)
        confirmOperation.message = popupInfo?.message

        return confirmOperation
    }

    private fun findActionByType(links: List<ButtonAction>?, type: String): Action? {
        // A null list yields null.
        links ?: return null

        for (buttonAction in links) {
            // The match is case-insensitive, so "OPENPAGE" also matches. The first matching link
            // wins, and later duplicates are ignored.
            if (type.equals(buttonAction.actionType, ignoreCase = true)) {
                return ActionConverter.buildModel(buttonAction)
            }
        }
        return null
    }

    companion object {
    }
}

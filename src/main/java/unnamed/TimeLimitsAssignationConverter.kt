/*
 * Deserializes a SetTimeLimitsResponse and assembles a TimeLimitsAssignationResponse from three
 * parts. The parts are a view model built from the page, an E911 top alert taken from the module
 * map, and an optional confirmation popup read from the page map. The three builders read separate
 * parts of the response and do not depend on each other's results. buildViewModel also turns the
 * page's time zone entries into TimeZoneListModel items through buildTimeZoneModels.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.E911TopAlertModel
import com.cybemex.mobilefirst.familybase.models.TimeLimitsAssignationResponse
import com.cybemex.mobilefirst.familybase.models.TimeLimitsAssignationViewModel
import com.cybemex.mobilefirst.familybase.models.TimeZoneListModel
import java.util.Locale

class TimeLimitsAssignationConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String?): R {
        val response: SetTimeLimitsResponse = JsonSerializationHelper.deserializeObject(SetTimeLimitsResponse::class.java, jsonResponse)
        val page: SetTimeLimitsPage? = response.timeLimitsPage
        val pageType: String? = page?.pageType
        val screenHeading: String? = page?.screenHeading
        val viewModel: TimeLimitsAssignationViewModel = buildViewModel(page)
        val topAlertModel: E911TopAlertModel = buildTopAlertModel(response)
        val operation: ConfirmOperation? = buildConfirmOperation(response.pageMap)
        // The third constructor argument is a fixed empty string. The operation may be null when
        // the page map has no popup.
        val response1: TimeLimitsAssignationResponse = TimeLimitsAssignationResponse(pageType, screenHeading, "", viewModel, topAlertModel, operation)
        return response1 as R
    }

    private fun buildTopAlertModel(response: SetTimeLimitsResponse?): E911TopAlertModel {
        var topAlert: ResponseInfo? = null
        val moduleMap: FamilyLandingModuleMap? = response?.moduleMap
        // When the module map or its e911TopAlert is missing, BusinessErrorConverter.toModel
        // receives null.
        return E911TopAlertModel(BusinessErrorConverter.toModel(if (moduleMap?.e911TopAlert != null) moduleMap.e911TopAlert else topAlert))
    }

    private fun buildViewModel(page: SetTimeLimitsPage?): TimeLimitsAssignationViewModel {
        val btnsMap: BlockedContactsButtonMap? = page?.buttonMap
        // primaryAction stays null unless the button map has a primaryButton.
        var primaryAction: Action? = null
        if (btnsMap?.primaryButton != null) {
            primaryAction = ActionConverter.buildModel(btnsMap.primaryButton as ButtonAction?)
        }
        // The default Locale is read at conversion time, so it reflects the device setting when
        // the response arrives.
        val viewModel: TimeLimitsAssignationViewModel = TimeLimitsAssignationViewModel(
            page?.title,
            page?.message,
            page?.startLabel,
            page?.endLabel,
            primaryAction,
            Locale.getDefault()
        )
        // This view-details action is kept separate from primaryAction, which goes into the
        // constructor.
        if (btnsMap?.getViewDetails() != null) {
            viewModel.action = ActionConverter.buildModel(btnsMap.getViewDetails())
        }
        viewModel.mdn = page?.mdn
        viewModel.id = page?.id
        // The mapping is not name-for-name: repeatMode takes timeZoneLabel and recurrenceLabel
        // takes timeZoneTileLabel.
        viewModel.repeatMode = page?.timeZoneLabel
        viewModel.timeZones = buildTimeZoneModels(page?.timeZone)
        viewModel.dayLabel = page?.dayTitleLabel
        viewModel.recurrenceLabel = page?.timeZoneTileLabel
        return viewModel
    }

    /**
     * Copies code, desc and title from each entry, keeping order. Returns an empty list when the
     * input is null.
     */
    private fun buildTimeZoneModels(list: List<TimeZoneList>?): MutableList<TimeZoneListModel> {
        val result: MutableList<TimeZoneListModel> = ArrayList<TimeZoneListModel>()
        if (list != null) {
            for (timeZone in list) {
                val timeZoneModel: TimeZoneListModel = TimeZoneListModel()
                timeZoneModel.code = timeZone.code
                timeZoneModel.desc = timeZone.desc
                timeZoneModel.title = timeZone.title
                result.add(timeZoneModel)
            }
        }
        return result
    }

    /**
     * Returns null when there is no popup. Otherwise it always returns an operation built from the
     * popup's page type, title and message.
     */
    private fun buildConfirmOperation(pageMap: AssignNumbersToAlertPageMap?): ConfirmOperation? {
        var operation: ConfirmOperation? = null
        val popUp: FamilyBasePopup? = pageMap?.familyBasePopUp
        if (popUp != null) {
            var posButtonAction: Action? = null
            var negButtonAction: Action? = null
            val links: List<ButtonActionWithExtraParams>? = popUp.links
            // At least two links are needed. Link 1 becomes the positive action and link 0 the
            // negative, so for links [A, B] the positive comes from B and the negative from A.
            // Links past index 1 are ignored. With fewer than two links, both actions stay null.
            if (links != null && links.size > 1) {
                posButtonAction = ActionConverter.buildModel(links.get(1))
                // Extra parameters are copied onto the built action only when the link has them
                // and the action was built.
                if (links.get(1).getExtraParameters() != null && posButtonAction != null) {
                    posButtonAction.setExtraParams(links.get(1).getExtraParameters())
                }
                negButtonAction = ActionConverter.buildModel(links.get(0))
                if (links.get(0).getExtraParameters() != null && negButtonAction != null) {
                    negButtonAction.setExtraParams(links.get(0).getExtraParameters())
                }
            }
            operation = ConfirmOperation(popUp.pageType, popUp.title, posButtonAction, negButtonAction)
            operation.setMessage(popUp.message)
        }
        return operation
    }

    companion object {}
}

/*
 * Converts the family-base landing JSON string into a FamilyLandingResponse. From the landing page
 * it builds a header with a view-details action and a FamilyLandingViewModel with two messages.
 * From the module map it adds one chevron row per family-base operation link and wraps the E911
 * top alert. From the page map it builds an optional confirmation popup. Page type and heading are
 * copied onto the outer response, and a missing popup yields a null ConfirmOperation.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.models.Header
import com.cybemex.mobilefirst.commonviews.models.PageViewModel
import com.cybemex.mobilefirst.commonviews.models.Row
import com.cybemex.mobilefirst.commonviews.models.RowImage
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.familybase.models.E911TopAlertModel
import com.cybemex.mobilefirst.familybase.models.FamilyLandingHeader
import com.cybemex.mobilefirst.familybase.models.FamilyLandingResponse
import com.cybemex.mobilefirst.familybase.models.FamilyLandingViewModel

class FamilyLandingConverter : Converter {

    override fun <R : BaseResponse> convert(s: String): R {
        val response = JsonSerializationHelper
                .deserializeObject(FamilyBaseLandingResponse::class.java, s)
        return buildFamilyLandingResponse(response) as R
    }

    private fun buildFamilyLandingResponse(response: FamilyBaseLandingResponse?): FamilyLandingResponse {
        val page = response?.page
        val e911TopAlertModel = E911TopAlertModel(BusinessErrorConverter.toModel(response?.moduleMap?.e911TopAlert))
        return FamilyLandingResponse(
                page?.pageType, page?.screenHeading, "",
                this.buildPageViewModel(response), e911TopAlertModel,
                this.buildConfirmOperation(response?.pageMap))


    }

    /**
     * Returns null unless the page map has a familyBasePopUp. With fewer than two links the
     * operation is still built, with both actions null. For example, a popup with one link gives a
     * ConfirmOperation carrying only its type, title and message.
     */
    private fun buildConfirmOperation(pageMap: AssignNumbersToAlertPageMap?): ConfirmOperation? {
        if (pageMap != null && pageMap.familyBasePopUp != null) {
            val popup = pageMap.familyBasePopUp
            val links = popup?.links
            var positiveAction: Action? = null
            var mNativeCheckoutAction: Action? = null
            // The second link is the positive action, the first one the secondary action
            if (links != null && links.size > 1) {

                // Extra parameters are copied from each link onto its built action, but only when
                // both the parameters and the built action are non-null.
                positiveAction = ActionConverter.buildModel(links[1])

                if(links[1].getExtraParameters()!=null&&positiveAction!=null){

                    var temActions = links[1].getExtraParameters()
                        positiveAction.setExtraParams(temActions)

                }
                mNativeCheckoutAction = ActionConverter.buildModel(links[0])

                if(links[0].getExtraParameters()!= null&&mNativeCheckoutAction!=null) {

                    var temActions = links[0].getExtraParameters()
                    mNativeCheckoutAction.setExtraParams(temActions)
                }
            }

            val operation = ConfirmOperation(popup?.pageType, popup?.title, positiveAction, mNativeCheckoutAction)
            operation.message = if (popup != null) popup.message else null
            return operation
        }

        return null
    }

    private fun buildPageViewModel(response: FamilyBaseLandingResponse?): PageViewModel {
        val page = response?.page
        val viewModel = FamilyLandingViewModel(buildHeader(page), null, page?.message1,
                page?.message2, null)
        addRows(viewModel, response?.moduleMap)
        return viewModel
    }

    /**
     * Rows follow the order of the operation links, and each link is cast to ButtonAction. With no
     * module map, operation or links, the view model has no rows.
     */
    private fun addRows(viewModel: FamilyLandingViewModel, moduleMap: FamilyLandingModuleMap?) {
        val familyBaseOperation = moduleMap?.familyBaseOperation
        if (familyBaseOperation != null) {
            val links = familyBaseOperation.getLinks()
            if (links != null) {
                for (buttonAction in links) {
                    viewModel.addRow(buildRow(buttonAction as ButtonAction))
                }
            }
        }
    }

    /**
     * The row uses the link's title and msg as its text, the built action as its tap action, and a
     * trailing chevron_right image.
     */
    private fun buildRow(buttonAction: ButtonAction): Row {
        return Row(
                buttonAction.title, buttonAction.msg,
                ActionConverter.buildModel(buttonAction), null, RowImage("chevron_right", null))
    }


    /**
     * The view-details button may be absent; the lookup result, possibly null, is passed straight
     * to ActionConverter.buildModel.
     */
    protected fun buildHeader(page: AnalyticsPageInfo?): Header {
        val buttonMap = page?.buttonMap
        val viewDetailsAction = buttonMap?.getViewDetails()

        return FamilyLandingHeader(
                page?.title, page?.message,
                ActionConverter.buildModel(viewDetailsAction))

    }
}

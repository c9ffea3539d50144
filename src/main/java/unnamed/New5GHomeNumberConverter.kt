/*
 * Turns a JSON response into a New5GHomeNumberResponseModel. convert deserializes a PageResponseF,
 * builds the response model from the page's type, heading and style, and derives the business
 * error from responseInfo. It then fills a New5GHomeNumberPageModel with a title, a subtitle and
 * plan details, plus two actions looked up under the "PrimaryButton" and "SecondaryButton" keys,
 * and attaches it.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.setup.models.plans.New5GHomeNumberPageModel
import com.cybemex.mobilefirst.setup.models.plans.New5GHomeNumberResponseModel
import com.cybemex.mobilefirst.setup.models.plans.PlanDetailsModel

class New5GHomeNumberConverter : Converter {
    override fun <R: BaseResponse> convert(jsonResponse: String): R {
        // The response itself is not null-checked, but its page is read only through safe calls.
        val pageResponse = JsonHelper.deserializeObject<PageResponseF>(PageResponseF::class.java, jsonResponse)

        val model = New5GHomeNumberResponseModel(pageResponse.page?.pageType, pageResponse.page?.screenHeading, pageResponse.page?.presentationStyle)
        model.businessError = ConverterUtils2.toBusinessError(pageResponse.responseInfo)

        val pageModel = New5GHomeNumberPageModel()
        pageModel.title = pageResponse.page?.title
        // The subtitle is taken from titleMdn, not from a subtitle field.
        pageModel.subtitle = pageResponse.page?.titleMdn
        pageModel.planDetails = buildPlanDetails(pageResponse.page?.list)
        // The converted action is cast to OpenPageAction?, so a button that converts to any other
        // Action type throws ClassCastException.
        pageModel.firstAction = SetupActionConverter.toModel(pageResponse.page?.buttonMap?.get("PrimaryButton") as ButtonAction?) as OpenPageAction?
        pageModel.secondAction = SetupActionConverter.toModel(pageResponse.page?.buttonMap?.get("SecondaryButton") as ButtonAction?) as OpenPageAction?
        model.setNew5GHomeNumberPageModel(pageModel)

        return model as R
    }

    /**
     * Produces one PlanDetailsModel per link, copying title and subtitle in input order; a null
     * list yields an empty list.
     */
    private fun buildPlanDetails(subtitledLinks: List<SubtitledLink>?): List<PlanDetailsModel> {
        val planDetails = ArrayList<PlanDetailsModel>()
        if (subtitledLinks != null) {
            for (link in subtitledLinks) {
                val model = PlanDetailsModel()
                model.title = (link.title)
                model.subtitle = (link.subtitle)
                planDetails.add(model)
            }
        }
        return planDetails
    }
}

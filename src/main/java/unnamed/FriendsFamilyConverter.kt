/*
 * Deserializes a support page and maps it into a FriendsFamilyModel. The headline and presentation
 * style go to the constructor, and the offers become bill items through buildOfferModels. The
 * response info becomes the model's business error. Each offer is split into two rows, so the bill
 * list is always twice the length of the offer list.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.setup.models.FriendsFamilyModel
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMonthlyBillItemModel

class FriendsFamilyConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val pageWrapper = JsonHelper.deserializeObject(SupportPageResponse::class.java, jsonResponse)
        val page = pageWrapper.page

        val pageType = page.pageType
        val headline = page.screenHeading
        val presentationStyle = page.presentationStyle

        val model = FriendsFamilyModel(pageType, headline, presentationStyle)
        model.analyticsData = page.analyticsData
        model.title = page.title
        // The subtitle is taken from the page's footer text.
        model.subtitle = page.footerText
        // A missing "PrimaryButton" key yields null, which the nullable cast passes on to
        // buildModel.
        model.primaryAction = ActionConverter.buildModel(page.buttonMap["PrimaryButton"] as ButtonAction?)
        val reviewItems : List<ReviewItem> = page.offers
        val billItems = buildOfferModels(reviewItems)
        model.billItems = billItems
        model.setBusinessError(BusinessErrorConverter.toModel(pageWrapper.responseInfo))
        return model as R
    }
    /**
     * Each offer yields a title/value row followed by a row holding only its subtitle and
     * eligibility. For offers A and B the result is A-title, A-eligibility, B-title,
     * B-eligibility.
     */
    private fun buildOfferModels(billItems : List<ReviewItem> ) : List<MyPlanMonthlyBillItemModel> {
        val models: MutableList<MyPlanMonthlyBillItemModel> = ArrayList()

        for (billItem in billItems) {
            val item = MyPlanMonthlyBillItemModel()
            item.title = billItem.title
            item.value = billItem.message
            models.add(item)

            val eligibilityItem = MyPlanMonthlyBillItemModel()
            eligibilityItem.setSubtitle(billItem.subtitle)
            eligibilityItem.eligibility = billItem.eligibility

            models.add(eligibilityItem)

        }

        return models
    }


}

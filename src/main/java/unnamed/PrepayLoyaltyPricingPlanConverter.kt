/*
 * Converts a loyalty pricing-plan JSON response into a PrepayLoyaltyPricingPlanModel.
 * buildPricingPlan reads the page's headerView, bottomView, page fields and module links, and each
 * of them must be present. It combines these into one PrepayLoyaltyPricingPlanPage. Module links
 * are converted recursively, with toModuleLinkModels and toModuleLinkModel calling each other for
 * nested lists.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay.plan.models.PrepayLoyaltyPricingPlanModel

class PrepayLoyaltyPricingPlanConverter : Converter {

    override fun <R : BaseResponse?> convert(response: String?): R {
        val loyaltyResponse = JsonSerializationHelper.deserializeObject(LoyaltyPricingPlanResponse::class.java, response)
        val loyaltyPricingPlanPage = buildPricingPlan(loyaltyResponse)
        return PrepayLoyaltyPricingPlanModel(loyaltyPricingPlanPage) as R
    }

    fun buildPricingPlan(response: LoyaltyPricingPlanResponse): PrepayLoyaltyPricingPlanPage {
        // The page and its headerView are both dereferenced with !!, so a response missing either
        // throws.
        val headerView = response.page!!.headerView!!
        val headerViewModel = HeaderViewModel(headerView.perMonth, headerView.amount, headerView.originalAmount, headerView.planDataUnit, headerView.planSubText)

        val bottomView = response.page!!.bottomView!!
        // Unlike buildModal in the discounts converter, there is no fallback here: both views
        // always go to toCheckableItem, whether or not either is null.
        val primaryModel = PrepayModelConverter.toCheckableItem(bottomView.leftView)
        val secondaryModel = PrepayModelConverter.toCheckableItem(bottomView.rightView)
        val bottomViewModel = BottomViewModel(bottomView.title, bottomView.message,
                primaryModel, secondaryModel)

        val pageModel = PrepayModelConverter.toPageModel(response.page)
        // moduleLinks is required. Null entries are dropped, and the remaining links keep their
        // order.
        val moduleLinks = toModuleLinkModels(response.page!!.moduleLinks!!.filterNotNull())

        return PrepayLoyaltyPricingPlanPage(pageModel, moduleLinks, headerViewModel, bottomViewModel)
    }

    fun toModuleLinkModels(moduleLinks: List<LoyaltyDiscountModule>): List<PrepayLoyaltyPricingPlanModuleLink> {
        return moduleLinks.map { link -> toModuleLinkModel(link) }
    }

    fun toModuleLinkModel(moduleLink: LoyaltyDiscountModule): PrepayLoyaltyPricingPlanModuleLink {
        val childModuleLinks = moduleLink.moduleLinks
        // A non-null child list, even an empty one, takes this branch. It adds the accordion texts
        // in the tenth and eleventh arguments and the converted children in the seventeenth.
        // Otherwise both branches copy the same first nine fields.
        return if (childModuleLinks != null) {
            val message = moduleLink.message
            val type = moduleLink.type
            val amount = moduleLink.amount
            val autoPayText = moduleLink.autoPayText
            val perMonth = moduleLink.perMonth
            val loyaltyText = moduleLink.loyaltyText
            val originalAmount = moduleLink.originalAmount
            val planDataUnit = moduleLink.planDataUnit
            val sectionHeader = moduleLink.sectionHeader
            val accordianExpanded = moduleLink.accordianExpanded
            val accordianCollapsed = moduleLink.accordianCollapsed
            val moduleLinks = toModuleLinkModels(childModuleLinks.filterNotNull())
            // Nested levels are converted by the same rules, so the nesting depth follows the
            // JSON.
            PrepayLoyaltyPricingPlanModuleLink(type, message, autoPayText, amount,
                    perMonth, loyaltyText, originalAmount, planDataUnit,
                    sectionHeader, accordianExpanded, accordianCollapsed, null,
                    null, null, null, null, moduleLinks)
        } else {
            val message = moduleLink.message
            val type = moduleLink.type
            val amount = moduleLink.amount
            val autoPayText = moduleLink.autoPayText
            val perMonth = moduleLink.perMonth
            val loyaltyText = moduleLink.loyaltyText
            val originalAmount = moduleLink.originalAmount
            val planDataUnit = moduleLink.planDataUnit
            val sectionHeader = moduleLink.sectionHeader
            PrepayLoyaltyPricingPlanModuleLink(type, message, autoPayText, amount,
                    perMonth, loyaltyText, originalAmount, planDataUnit,
                    sectionHeader, null, null, null,
                    null, null, null, null, null)
        }
    }

}

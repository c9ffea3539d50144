/*
 * Converts a loyalty-discounts JSON response into a PrepayLoyaltyDiscountsModel. It builds the
 * page model, maps the page's module links recursively into PrepayLoyaltyPricingPlanModuleLink
 * values, and assembles a payment-indicator model from the page's headerView. Module links and
 * indicator items go through shared helpers: toModuleLinks recurses back into toModuleLink for
 * nested lists. buildModal and the indicator helpers are reused for both the page header and each
 * promo link.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay.plan.models.PrepayLoyaltyDiscountsModel

class PrepayLoyaltyDiscountsConverter : Converter {

    override fun <R : BaseResponse?> convert(response: String?): R {
        val discountsResponse = JsonSerializationHelper.deserializeObject(LoyaltyDiscountsResponse::class.java, response)
        val pageModel = PrepayModelConverter.toPageModel(discountsResponse.page)
        // The page itself is dereferenced with !!, so a response without a page throws here.
        val discountText = discountsResponse.page!!.discountText
        val responseModuleLinks = discountsResponse.page!!.moduleLinks
        // When the page has no moduleLinks, null is passed on to the model rather than an empty
        // list.
        var moduleLinks: List<PrepayLoyaltyPricingPlanModuleLink>? = null
        if (responseModuleLinks != null) {
            moduleLinks = toModuleLinks(responseModuleLinks)
        }
        // The page's headerView (promo pair and indicator) is read with no null check, so the page must carry one.
        val bottomView = discountsResponse.page!!.headerView!!
        val bottomViewModel = buildModal(bottomView.title, bottomView.message, bottomView.leftView, bottomView.rightView)
        val promoIndicatorModule = bottomView.promoIndicator
        val promoMessage = promoIndicatorModule?.message
        // The indicator list stays null when either promoIndicator or its indicator list is
        // missing. Null entries inside a present list are dropped before mapping.
        var indicatorItemModels: List<IndicatorItemModel>? = null
        if (promoIndicatorModule != null) {
            val indicatorItems = promoIndicatorModule.indicator
            indicatorItemModels = indicatorItems?.let { toIndicatorItems(it.filterNotNull()) }
        }
        val paymentIndicatorModel = PrepayPricingPaymentIndicatorModel(bottomViewModel, promoMessage, indicatorItemModels)
        return PrepayLoyaltyDiscountsModel(discountText, pageModel, moduleLinks, paymentIndicatorModel) as R
    }

    /**
     * The two promos are kept only as a pair. For example, a leftView with a null rightView
     * produces BottomViewModel(title, message), and the leftView is dropped.
     */
    private fun buildModal(title: String?, message: String?, primaryPromo: PlanItemData?, secondaryPromo: PlanItemData?): BottomViewModel {
        return if (primaryPromo == null || secondaryPromo == null) {
            BottomViewModel(title, message)
        } else BottomViewModel(title, message, PrepayModelConverter.toCheckableItem(primaryPromo), PrepayModelConverter.toCheckableItem(secondaryPromo))
    }

    private fun toModuleLinks(moduleLinks: List<LoyaltyDiscountModule>): List<PrepayLoyaltyPricingPlanModuleLink> {
        return moduleLinks.map { moduleLink -> toModuleLink(moduleLink) }
    }

    private fun toModuleLink(moduleLink: LoyaltyDiscountModule): PrepayLoyaltyPricingPlanModuleLink {
        // Untyped and "checkMark" links keep their own type; every other link becomes a drop-down.
        if (moduleLink.type == null || moduleLink.type == "checkMark") {
            // A non-null child list, even an empty one, takes the nested branch. That branch keeps
            // type and sectionHeader and recurses on the non-null children with the same rules.
            // The leaf branch passes null as the type and keeps only message and disabled.
            val childModuleLinks = moduleLink.moduleLinks
            return if (childModuleLinks != null) {
                val type = moduleLink.type
                val sectionHeader = moduleLink.sectionHeader
                val moduleLinks = toModuleLinks(childModuleLinks.filterNotNull())
                PrepayLoyaltyPricingPlanModuleLink(type, null, null, null,
                        null, null, null, null,
                        sectionHeader, null, null, null,
                        null, null, null, null, moduleLinks)
            } else {
                val message = moduleLink.message
                val disabled = moduleLink.disabled
                PrepayLoyaltyPricingPlanModuleLink(null, message, null, null,
                        null, null, null, null,
                        null, null, null, null,
                        null, null, disabled, null, null)
            }
        }

        // The checks run in order (promo view, then buttonMap, then plain), so a link with a
        // promoView and sectionHeader takes this branch even when it also has a buttonMap. A
        // promoView without a sectionHeader falls through.
        if (moduleLink.promoView != null && moduleLink.sectionHeader != null) {
            val title = moduleLink.sectionHeader
            val rightText = moduleLink.discount
            // The promo pair gets blank title and message strings. The section header goes into
            // the link's title slot instead.
            val bottomViewModel = buildModal("", "", moduleLink.promoView.leftView, moduleLink.promoView.rightView)
            val promoIndicatorModule = moduleLink.promoView.promoIndicator
            val promoMessage = promoIndicatorModule?.message
            var indicatorItemModels: List<IndicatorItemModel>? = null
            if (promoIndicatorModule != null) {
                val indicatorItems = promoIndicatorModule.indicator
                indicatorItemModels = indicatorItems?.let { toIndicatorItems(it.filterNotNull()) }
            }

            val paymentIndicatorModel = PrepayPricingPaymentIndicatorModel(bottomViewModel, promoMessage, indicatorItemModels)
            // The discount fills the fourteenth argument, while the buttonMap and plain branches
            // put their right text in the thirteenth.
            return PrepayLoyaltyPricingPlanModuleLink("dropDown", null, null, null,
                    null, null, null, null,
                    title, null, null, null,
                    null, rightText, null, paymentIndicatorModel, null)
        }
        // Actions go into the twelfth argument, next to rightText in the thirteenth.
        if (moduleLink.buttonMap != null) {
            val title = moduleLink.title
            val rightTextWithActions = moduleLink.rightText
            val actionMap = PrepayModelConverter.convert(moduleLink.buttonMap)
            return PrepayLoyaltyPricingPlanModuleLink("dropDown", null, null, null,
                    null, null, null, null,
                    title, null, null, actionMap,
                    rightTextWithActions, null, null, null, null)
        }

        val title = moduleLink.title
        val rightText = moduleLink.rightText
        return PrepayLoyaltyPricingPlanModuleLink("dropDown", null, null, null,
                null, null, null, null,
                title, null, null, null,
                rightText, null, null, null, null)
    }

    /**
     * Maps one-to-one and keeps the input order. Callers must remove null entries first.
     */
    fun toIndicatorItems(indicatorItems: List<IndicatorItem>): List<IndicatorItemModel> {
        return indicatorItems.map { indicatorItem ->
            val model = toIndicatorItem(indicatorItem)
            model
        }
    }

    /**
     * The constructor takes isCurrent and isSelected, and the promo text, colours and title are
     * set afterwards.
     */
    fun toIndicatorItem(indicatorItem: IndicatorItem): IndicatorItemModel {
        val indicatorItemModel = IndicatorItemModel(indicatorItem.isCurrent,
                indicatorItem.isSelected)
        indicatorItemModel.promo = indicatorItem.promo
        indicatorItemModel.promoBgColor = indicatorItem.promoBgColor
        indicatorItemModel.promoBorderColor = indicatorItem.promoBorderColor
        indicatorItemModel.promoTextColor = indicatorItem.promoTextColor
        indicatorItemModel.title = indicatorItem.title
        return indicatorItemModel
    }
}

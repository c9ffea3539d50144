/*
 * Reads a cart page from JSON and returns a FullCorouselWithFooterModel that wraps the
 * explore-sizes page model between a header and a footer. convert builds the base page model
 * through MixAndMatchModelConverter, then adds analytics data and the plan list. toMixMatchPlans
 * turns each PlanInfo into a MixMatchVerizonPlansDataModel and calls buildActionMap once per plan
 * for its buttons. Most plan fields are copied into model fields with unrelated names, so the
 * pairing in the code is the only guide to where a value ends up.
 */
package unnamed

import android.text.TextUtils
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.setup.models.plans.FGPlanDetailsListModel
import com.cybemex.mobilefirst.setup.models.plans.FullCorouselWithFooterModel
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPriceModel
import com.cybemex.mobilefirst.setup.models.plans.MixMatchVerizonPlansDataModel
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMixAndMatchExploreSizesPageModel

class MixAndMatchExploreSizesConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String): R {
        // The non-null cast throws if deserialization yields null, so the code after this line can
        // assume a response.
        val response = JsonHelper.deserializeObject(CartPageResponse::class.java, jsonResponse) as CartPageResponse
        // The same page object is cast here to BottomPromoBase and below to BasePage4, so it must
        // be both types or a ClassCastException ends the conversion.
        val pageModel = MixAndMatchModelConverter.fromBottomPromoBase(response.page as BottomPromoBase)
        val model = MyPlanMixAndMatchExploreSizesPageModel(pageModel)
        model.analyticsData = response.page?.analyticsData
        // Without a plan list, plansData keeps its default and no plan is converted.
        if (response.page.mixAndMatchPlanList != null) {
            model.plansData = toMixMatchPlans(response.page.mixAndMatchPlanList)
        }

        // The arguments are, in order: header, page model, footer, business error built from
        // responseInfo, and page map.
        return FullCorouselWithFooterModel(
            SetupModelMapper.toHeaderModel(response.page as BasePage4),
            model,
            SetupModelMapper.toFooterModel(response.page as BasePage4), BusinessErrorConverter.toModel(response.responseInfo),
            SetupModelMapper.generatePageMapModel(response.pageMap)
        ) as R

    }

    /**
     * Converts every button under its own key, so the result has as many entries as buttonMap; a
     * null buttonMap gives an empty map.
     */
    private fun buildActionMap(plan: PlanInfo): HashMap<String, Action> {
        val buttonMap = plan.buttonMap
        var map = hashMapOf<String, Action>()

        if (buttonMap != null) {
            for ((key, value) in buttonMap) {
                map?.put(key, SetupActionConverter.toModel(value))
            }
        }

        return map
    }


    /**
     * Returns one model per plan, in input order; a null list gives an empty list, not null.
     */
    private fun toMixMatchPlans(plans: List<PlanInfo>?): List<MixMatchVerizonPlansDataModel> {
        val modelList = mutableListOf<MixMatchVerizonPlansDataModel>()
        if (plans != null) {
            for (plan: PlanInfo in plans) {
                val model = MixMatchVerizonPlansDataModel()
                model.planName = plan.planName
                // For example, ctaText receives titlePrefixColor and planCode receives
                // bottomDisclaimer; the source names do not match the model names.
                model.ctaText = plan.titlePrefixColor
                model.subMessage = plan.planImageUrl
                model.isEligible = plan.isCurrentPlan
                model.isAutoSelect = plan.isDefaultPlan
                model.planDescription = plan.tagText
                model.message = plan.message
                model.features = plan.messages
                model.planCode = plan.bottomDisclaimer
                model.legalText = plan.messagesTitle
                model.isRemovable = plan.isRemovable
                model.promoText = plan.sectionHeader
                model.footer = plan.planSorId
                if (plan.eyebrowLink != null) {
                    model.ctaAction = SetupActionConverter.toModel(plan.eyebrowLink!!)
                }

                // without an own planId, take it from the extra parameters of the "link" or "detailLink" button
                if (TextUtils.isEmpty(plan.planId)) {
                    // "link" wins over "detailLink", so when both exist only link's planId is
                    // read. For example, with an empty planId and only a detailLink whose extra
                    // parameters hold planId "X1", priceLabel becomes "X1". If neither button
                    // exists, priceLabel stays unset; if the chosen button has no planId entry,
                    // priceLabel gets null.
                    var buttonAction = plan.buttonMap?.get("link")
                    if (buttonAction == null) {
                        buttonAction = plan.buttonMap?.get("detailLink")
                    }

                    if (buttonAction != null) {
                        val id = buttonAction.extraParameters["planId"]
                        model.priceLabel = id
                    }

                } else
                    model.priceLabel = plan.planId

                // price is only set when planPrice exists, and priceNote takes the price's
                // lineText.
                if (plan.planPrice != null) {
                    val priceModel = MixAndMatchPriceModel()
                    priceModel.priceText = plan.planPrice.priceText
                    priceModel.priceNote = plan.planPrice.lineText

                    priceModel.discountText = plan.planPrice.discountText

                    model.price = priceModel
                }

                //buttons

                model.buttonActionMap = buildActionMap(plan)


                model.planType = plan.bottomText


                model.isDisabled = plan.isDisabled

                // bannerList is read as a single entry and becomes primaryDetails. Its link
                // becomes the primary action and its learnMoreLink the secondary action, and each
                // is only set when present.
                val banner = plan.bannerList
                if (banner != null) {
                    val modelSection = FGPlanDetailsListModel()
                    modelSection.title = banner.messagesTitle
                    modelSection.items = banner.messages
                    modelSection.subtitle = banner.messagesDescription
                    modelSection.enabled = banner.isCollapsable
                    modelSection.footnote = banner.message
                    modelSection.disclaimer = banner.imageUrl
                    if (banner.link != null)
                        modelSection.primaryAction = SetupActionConverter.toModel(banner.link)
                    if (banner.learnMoreLink != null) {
                        val learnMore: Action? = SetupActionConverter.toModel(banner.learnMoreLink)
                        modelSection.secondaryAction = learnMore
                    }

                    model.primaryDetails = modelSection
                }

                val messageList = plan.messagesList
                // Each entry is mapped field for field like the banner above; a null or empty list
                // leaves planDetails unset rather than empty.
                if (messageList != null && messageList.size > 0) {
                    val listofItems = mutableListOf<FGPlanDetailsListModel>()
                    for (msg in messageList) {
                        val modelSection = FGPlanDetailsListModel()
                        modelSection.title = msg.messagesTitle
                        modelSection.items = msg.messages
                        modelSection.subtitle = msg.messagesDescription
                        modelSection.enabled = msg.isCollapsable
                        modelSection.footnote = msg.message
                        modelSection.disclaimer = msg.imageUrl
                        if (msg.link != null)
                            modelSection.primaryAction = SetupActionConverter.toModel(msg.link)
                        if (msg.learnMoreLink != null)
                            modelSection.secondaryAction = SetupActionConverter.toModel(msg.learnMoreLink)
                        listofItems.add(modelSection)
                    }

                    model.planDetails = listofItems
                }

                if (plan.titleLink != null) {
                    // The converted titleLink must be an OpenURLAction; any other Action type
                    // makes this cast throw.
                    model.learnMoreAction = SetupActionConverter.toModel(plan.titleLink) as OpenURLAction
                }

                modelList.add(model)
            }
        }

        return modelList
    }
}

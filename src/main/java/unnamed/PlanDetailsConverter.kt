/*
 * Turns a plan-details JSON response into a MixAndMatchPlanDetailsLandingModel. convert
 * deserializes a DevicePageResponse and reads its page as BottomPromoBase, PlanOverview and
 * BasePage4, so the page must be all three types. buildPlanItems produces the page's flat item
 * list: a header first, then either section titles with their products or, when there are no
 * sections, the plain product list, then an optional footer. The landing model combines that page
 * model with the header, tab actions, footer, business error and page map.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.setup.models.SetupPageModel
import com.cybemex.mobilefirst.setup.models.plans.FGSectionTitleSubHeaderModel
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsBaseItemModel
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsFooterItemModel
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsHeaderModel
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsItemModel
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsLandingModel
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsPageModel
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPriceModel

class PlanDetailsConverter : Converter {

    override fun <R: BaseResponse> convert(jsonResponse: String): R {
        // The page is not null-checked; each `as` cast below throws if the page is not of that
        // type.
        val planDetailsResponse = JsonHelper.deserializeObject(DevicePageResponse::class.java, jsonResponse)

        val model = MixAndMatchPlanDetailsPageModel(MixAndMatchModelConverter.fromBottomPromoBase(planDetailsResponse.page as BottomPromoBase))

        val response: BaseResponse

        // Items are set before the page model is handed to the landing model, so it arrives fully
        // populated.
        model.setItems(buildPlanItems(planDetailsResponse.page as PlanOverview))

        val landingModel = MixAndMatchPlanDetailsLandingModel(
                SetupModelMapper.toHeaderModel(planDetailsResponse.page as BasePage4),
                toActionList(planDetailsResponse.page.getTabs()),
                model as SetupPageModel,
                SetupModelMapper.toFooterModel(planDetailsResponse.page as BasePage4),
                BusinessErrorConverter.toModel(planDetailsResponse.responseInfo),
                SetupModelMapper.generatePageMapModel(planDetailsResponse.pageMap) as Map<String, BaseResponse>
        )
        response = landingModel
        // The landing model is passed to its own addResponse before it is returned as the
        // response.
        landingModel.addResponse(response)

        return response as R
    }

    /**
     * Sections take precedence: the top-level productList is used only when sectionList is null or
     * empty. For example, a first section titled with two products and an untitled second section
     * with one product, plus a bottom message, give [header, title, product, product, product,
     * footer], six items.
     */
    private fun buildPlanItems(planOverview: PlanOverview): List<MixAndMatchPlanDetailsBaseItemModel> {
        val listItems = ArrayList<MixAndMatchPlanDetailsBaseItemModel>()
        listItems.add(buildHeader(planOverview))
        if (planOverview.sectionList == null || planOverview.sectionList.size <= 0) {
            if (planOverview.productList != null) {
                // The product list is re-read and null-checked on each pass, and null entries are
                // skipped.
                for (i in planOverview.productList.indices) {
                    val productList = planOverview.productList
                    if (productList != null) {
                        val info = productList[i]
                        if (info != null) {
                            listItems.add(buildPlanItem(info))
                        }
                    }
                }
            }
        } else {
            for (section in planOverview.sectionList) {

                // An untitled or null section adds no sub-header, but its products are still
                // listed.
                if (section != null && section.title != null) {
                    val fgSectionTitleSubHeaderModel = FGSectionTitleSubHeaderModel()
                    section?.title?.let { fgSectionTitleSubHeaderModel.title = it }
                    listItems.add(fgSectionTitleSubHeaderModel)
                }

                val productList = section?.productList
                if (productList != null) {
                    for (i in productList.indices) {
                        // Unlike the top-level list, entries in a section's product list are not
                        // null-checked.
                        listItems.add(buildPlanItem(productList[i]))
                    }
                }
            }
        }

        // The footer is appended only when bottomMessage is non-null, so it is always the last
        // item when present.
        if (planOverview.bottomMessage != null) {
            listItems.add(buildBottomMessage(planOverview.bottomMessage))
        }

        return listItems
    }

    private fun buildBottomMessage(bottomMsg: String?): MixAndMatchPlanDetailsFooterItemModel {
        val bottomMessage = MixAndMatchPlanDetailsFooterItemModel()
        if (bottomMsg != null) {
            bottomMessage.bottomMessage = bottomMsg
        }
        return bottomMessage
    }

    /**
     * Copies the overview's image, title, plan name, plan text and message; the divider flag
     * follows isBigImage.
     */
    private fun buildHeader(planOverview: PlanOverview): MixAndMatchPlanDetailsHeaderModel {
        val header = MixAndMatchPlanDetailsHeaderModel()
        val mixAndMatchPlanDetailsHeaderModel = ArrayList<MixAndMatchPlanDetailsHeaderModel>()

        header.imageUrl = planOverview.getImageURL()
        header.title = planOverview.getTitle()
        header.planName = planOverview.getPlanName()
        header.subtitle = planOverview.getPlanText()
        header.message = planOverview.getMessage()
        header.setShowDivider(planOverview.isBigImage());
        // A price model is attached only when a plan price exists; otherwise the header keeps its
        // default.
        if (planOverview.getPlanPrice() != null) {
            val mixAndMatchPriceModel = MixAndMatchPriceModel()
            mixAndMatchPriceModel.priceText = planOverview.getPlanPrice().getPriceText()
            mixAndMatchPriceModel.priceNote = planOverview.getPlanPrice().getLineText()
            mixAndMatchPriceModel.discountText = planOverview.getPlanPrice().getDiscountText()

            header.setPriceModel(mixAndMatchPriceModel)
        }

        // A learn-more action is attached only when the button map has the titleLink key. The
        // converted action must be an OpenURLAction, and its webview flag is copied from the raw
        // button entry.
        if (planOverview.getButtonMap() != null && planOverview.getButtonMap().containsKey(titleLinkKey)) {
            val learnMore = SetupActionConverter.toModel(planOverview.getButtonMap()[titleLinkKey] as ButtonAction) as OpenURLAction
            learnMore.setOpenInWebview(planOverview.getButtonMap().get(titleLinkKey)!!.isOpenInWebview)
            header.setLearnMoreAction(learnMore)

        }
        return header
    }

    /**
     * Copies title, message and description; an open-URL action is added only when the item's
     * button map has the RewardsLink key.
     */
    private fun buildPlanItem(item: PlanDetailsItemData): MixAndMatchPlanDetailsItemModel {
        val mixAndMatchPlanDetailsItemModel = MixAndMatchPlanDetailsItemModel()
        mixAndMatchPlanDetailsItemModel.title = item.title
        mixAndMatchPlanDetailsItemModel.message = item.message
        mixAndMatchPlanDetailsItemModel.description = item.description
        if (item.buttonMap != null && item.buttonMap.containsKey(rewardsLinkKey)) {
            val link = SetupActionConverter.toModel(item.buttonMap[rewardsLinkKey] as ButtonAction) as OpenURLAction
            link.setOpenInWebview(item.buttonMap.get(rewardsLinkKey)!!.isOpenInWebview)
            mixAndMatchPlanDetailsItemModel.setOpenUrlAction(link)
        }
        return mixAndMatchPlanDetailsItemModel
    }

    companion object {
        /**
         * Button-map keys used to find the rewards link on items and the learn-more link on the
         * header.
         */
        private var rewardsLinkKey = "RewardsLink"
        private var titleLinkKey = "titleLink"

        /**
         * Converts each tab to an Action in order, casting it to ButtonAction first; a null list
         * gives an empty list.
         */
        private fun toActionList(list: List<ButtonActionWithExtraParams>?): ArrayList<Action> {
            val l = ArrayList<Action>()
            if (list != null) {
                for (params in list) {
                    l.add(SetupActionConverter.toModel(params as ButtonAction))
                }
            }
            return l
        }
    }
}

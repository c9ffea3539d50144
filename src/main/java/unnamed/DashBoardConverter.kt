/*
 * Turns a dashboard JSON response into a VZCCDashBoardModel. convert deserializes it into a
 * DashboardPageResponse and builds the shared setup page model. It then maps each page section
 * (header, dollar balances, rewards, more rewards, lookup, FAQ) through its own private helper.
 * The section models are bundled into a VZCCDashBoardPageModel, which toDashBoardModel wraps with
 * the header, footer, business errors and page map from the same response. No state is kept
 * between calls, so one instance can convert any number of responses.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.vzccard.models.dashboard.DashBoardFAQModel
import com.cybemex.mobilefirst.vzccard.models.dashboard.DashBoardHeaderModel
import com.cybemex.mobilefirst.vzccard.models.dashboard.DashBoardRewardsItemModel
import com.cybemex.mobilefirst.vzccard.models.dashboard.DashBoardRewardsModel
import com.cybemex.mobilefirst.vzccard.models.dashboard.FAQListItemModel
import com.cybemex.mobilefirst.vzccard.models.dashboard.MoreRewardsItemModel
import com.cybemex.mobilefirst.vzccard.models.dashboard.MoreRewardsModel
import com.cybemex.mobilefirst.vzccard.models.dashboard.VZCCDashBoardModel
import com.cybemex.mobilefirst.vzccard.models.dashboard.VZCCDashBoardPageModel
import com.cybemex.mobilefirst.vzccard.models.dashboard.VerizonupBalanceLookupModel
import com.cybemex.mobilefirst.vzccard.models.dashboard.VerizonupLookupModel

class DashBoardConverter : Converter {

    /**
     * The result is cast unchecked to R, so the caller must ask for a type that VZCCDashBoardModel
     * satisfies; otherwise the failure surfaces where the caller uses the value.
     */
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val response: DashboardPageResponse = JsonHelper.deserializeObject(DashboardPageResponse::class.java, jsonResponse)
        val model = SetupModelMapper.toSetupPageModel(response.page)

        // Sections are read through !!, so a missing page or a missing dashboardHeader, rewards,
        // moreRewards, lookup or faq section throws NullPointerException here; only a missing
        // dollarBalanceLookup list is tolerated, and it becomes an empty list.
        val dashBoardHeaderModel	= toHeaderModel(response.page!!.dashboardHeader)
        val verizonupBalanceLookupModels	= toBalanceLookupModels(response.page!!.dollarBalanceLookup)
        val dashBoardRewardsModel	= toRewardsModel(response.page!!.rewards)
        val moreRewardsModel	= toMoreRewardsModel(response.page!!.moreRewards)
        val verizonupLookupModel	= toLookupModel(response.page!!.lookup)
        val dashBoardFAQModel	= toFaqModel(response.page!!.faq)

        val pageModel = VZCCDashBoardPageModel(model, dashBoardHeaderModel, verizonupBalanceLookupModels,
                dashBoardRewardsModel, moreRewardsModel, verizonupLookupModel, dashBoardFAQModel)
        // Analytics data is attached after construction, taken unchanged from the response page.
        pageModel.analyticsData = response.page!!.analyticsData
        return toDashBoardModel(pageModel, response) as R
    }
    /**
     * Wraps the page model with the page-level header, footer, errors from responseInfo and the
     * page map; model!! throws on null, although convert always passes a built model.
     */
    protected fun toDashBoardModel(model: VZCCDashBoardPageModel?, response: DashboardPageResponse): VZCCDashBoardModel {
        val header = SetupModelMapper.toHeaderModel(response.page)
        val footer = SetupModelMapper.toFooterModel(response.page)
        val errors = BusinessErrorConverter.toModel(response.responseInfo)
        val pageMapModel = SetupModelMapper.generatePageMapModel(response.pageMap)
        return VZCCDashBoardModel(header, model!!,  footer, errors, pageMapModel)
    }

    /**
     * A section whose faqList is null yields a model with an empty item list, but a null section
     * throws at the !!.
     */
    private fun toFaqModel(faqSection: FaqSection?): DashBoardFAQModel {
        val faqListItemModels = toFaqItems(faqSection!!.faqList)
        val title = faqSection.title
        return DashBoardFAQModel(faqListItemModels, title)
    }

    /**
     * Maps items in their original order, converting each item's link and button separately into
     * action models; a null list returns an empty list rather than null.
     */
    private fun toFaqItems(list: List<FaqItem>?): List<FAQListItemModel> {
        val items: MutableList<FAQListItemModel> = ArrayList()

        if (list != null)
            for (item: FaqItem in list) {
                val faqListItemModel = FAQListItemModel(item.title, item.message, item.type,
                        SetupActionConverter.toModel(item.link), SetupActionConverter.toModel(item.button))
                items.add(faqListItemModel)
            }
        return items
    }

    /**
     * The lookup's only action comes from lookupLink; a null section throws before any field is
     * read.
     */
    private fun toLookupModel(verizonLookup: LookupSection?): VerizonupLookupModel {
        val title = verizonLookup!!.title
        val message = verizonLookup.message
        val imageName = verizonLookup.imageName

        val action = SetupActionConverter.toModel<Action>(verizonLookup.lookupLink)
        return VerizonupLookupModel(title, message, imageName, action)
    }

    /**
     * defaultCount is passed through unchanged alongside viewMoreTitle and viewLessTitle; it is
     * not checked against the number of items.
     */
    private fun toMoreRewardsModel(moreRewardsSection: MoreRewardsSection?): MoreRewardsModel {
        val title = moreRewardsSection!!.title
        val moreRewardsItemModels = toMoreRewardsItems(moreRewardsSection.moreRewards)
        val viewMoreTitle = moreRewardsSection.viewMoreTitle
        val viewLessTitle = moreRewardsSection.viewLessTitle
        val defaultCount = moreRewardsSection.defaultCount
        return MoreRewardsModel(title, moreRewardsItemModels, viewMoreTitle, viewLessTitle, defaultCount)
    }

    private fun toMoreRewardsItems(list: List<MoreRewardsItem>?): List<MoreRewardsItemModel> {
        val items: MutableList<MoreRewardsItemModel> = ArrayList()
        if (list != null)
            for (item: MoreRewardsItem in list) {
                val moreRewardsItemModel = MoreRewardsItemModel(item.message, item.imageUrl)

                items.add(moreRewardsItemModel)
            }
        return items
    }

    private fun toRewardsModel(rewardsSection: RewardsSection?): DashBoardRewardsModel {
        val title = rewardsSection!!.title
        val listList	= toRewardsItemLists(rewardsSection.list)
        return DashBoardRewardsModel(title, listList)
    }

    /**
     * Keeps the nested grouping: an input of [[a, b], [c]] gives two inner model lists of sizes 2
     * and 1, in the same order, and a null outer list gives an empty list.
     */
    private fun toRewardsItemLists(list: List<List<RewardsItem>>?): List<List<DashBoardRewardsItemModel>> {
        val items: MutableList<List<DashBoardRewardsItemModel>> = ArrayList()
        if (list != null)
            for (listItem: List<RewardsItem> in list) {
                val verizonupRewardsItemModel: MutableList<DashBoardRewardsItemModel> = ArrayList()
                for (item: RewardsItem in listItem) {
                    val dashBoardRewardsItemModel = DashBoardRewardsItemModel(item.title, item.textColor, item.message)
                    verizonupRewardsItemModel.add(dashBoardRewardsItemModel)
                }
                items.add(verizonupRewardsItemModel)
            }
        return items
    }

    /**
     * Produces one balance model per entry, in order, turning each entry's link into an action
     * through SetupActionConverter.
     */
    private fun toBalanceLookupModels(list: List<DollarBalanceItem>?): List<VerizonupBalanceLookupModel> {
        val items: MutableList<VerizonupBalanceLookupModel> = ArrayList()
        if (list != null)
            for (item: DollarBalanceItem in list) {
                val verizonupBalanceLookupModel = VerizonupBalanceLookupModel(
                        item.description, item.amount, item.imageName, SetupActionConverter.toModel(item.link))
                items.add(verizonupBalanceLookupModel)
            }
        return items
    }

    /**
     * The header's action comes from downloadAppAction; a null header throws at the !! before any
     * field is read.
     */
    private fun toHeaderModel(header: AppDownloadHeader?): DashBoardHeaderModel {
        val title = header!!.title
        val message = header.message
        val imageUrl = header.imageUrl
        val action = SetupActionConverter.toModel<Action>(header.downloadAppAction)
        return DashBoardHeaderModel(title, message, imageUrl, action)
    }

}

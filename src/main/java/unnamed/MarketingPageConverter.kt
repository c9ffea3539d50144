/*
 * Converts a JSON promo page into a MarketingModel. convert deserializes a PromoResponse and
 * builds a base page model through SetupModelMapper. It wraps that model in a MarketingPageModel
 * and fills its rows and analytics from the page. buildMarketingModel then combines the result
 * with header, footer, business error and page-map models, all taken from the same response.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.issac.ItemModel
import com.cybemex.mobilefirst.billnpayment.models.issac.MarketingModel
import com.cybemex.mobilefirst.billnpayment.models.issac.MarketingPageModel
import com.cybemex.mobilefirst.billnpayment.models.issac.RewardModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter

class MarketingPageConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val response = JsonHelper.deserializeObject(PromoResponse::class.java, jsonResponse)
        val basePage = SetupModelMapper.toSetupPageModel(response.page)
        val model =  MarketingPageModel(basePage)
        val page = response.page
        // The !! throws NullPointerException when the response has no page. This check comes after
        // the base page model has already been built from that same page.
        model.rowItems = toItemModels(page!!.items)
        model.setAnalyticsData(page.analyticsData)
        return buildMarketingModel(model, response) as R
    }

    private fun toItemModels(items: List<PromoItem>?):  List<ItemModel>{
        val itemModels = ArrayList<ItemModel>()
        // Null items produce an empty row list.
        items?.let {
            for(item in items) {
                val model = ItemModel()
                model.imageUrl = item.imageUrl
                model.backgroundColor = item.backgroundColor
                model.imageHeight = item.imageHeight
                model.imageWidth = item.imageWidth
                model.type = item.type
                model.title = item.title
                model.textColor = item.textColor
                model.message = item.message
                model.link = SetupActionConverter.toModel(item.link)
                // The rewards list is always non-null and stays empty when the item has no
                // rewards.
                val rewards = ArrayList<RewardModel>()
                item.rewards?.let {
                    for(reward in it) {
                        val rewardModel = RewardModel()
                        rewardModel.title = reward.title
                        rewardModel.message = reward.message
                        rewardModel.textColor = reward.textColor
                        rewards.add(rewardModel)
                    }
                }
                model.rewards = rewards
                // The model is added before its bottom fields are set. Because the list holds the
                // same object, those later assignments still show in the returned rows.
                itemModels.add(model)
                model.bottomLink = SetupActionConverter.toModel(item.bottomLink)
                model.bottomText = item.bottomText
                model.bottomHTMLText = item.bottomHtmlText
                model.closeButton = SetupActionConverter.toModel(item.closeButton)
            }
        }
        return itemModels
    }

    /**
     * Header and footer are built from the response page, the error model from responseInfo, and
     * the page map from the top-level pageMap. The resulting MarketingModel is the value convert
     * casts to R.
     */
    protected fun buildMarketingModel(model: MarketingPageModel, response: PromoResponse) =
        MarketingModel(
            SetupModelMapper.toHeaderModel(response.page),
            model,
            SetupModelMapper.toFooterModel(response.page),
            BusinessErrorConverter.toModel(response.responseInfo),
            SetupModelMapper.generatePageMapModel(response.pageMap)
        )

}

/*
 * Converts a rewards JSON string into a TravelPassRewardsModel. convert deserializes the string
 * into RewardsResponse2, builds the model from its page and attaches a business error from
 * ResponseInfo. buildRewardsModel turns each reward into a RewardCard through RewardsCardConverter
 * and keeps two named page buttons in the model's action map. A null page gives an empty card list
 * and an empty button map.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard
import com.cybemex.mobilefirst.loyalty.models.useRewards.travelPass.TravelPassRewardsModel
import java.util.HashMap

class TravelPassRewardsConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val response = JsonHelper.deserializeObject(
            RewardsResponse2::class.java,
            jsonResponse
        )
        val page = response.page
        val model = buildRewardsModel(page)
        model.businessError = BusinessErrorConverter.toModel(response?.responseInfo)
        return model as R
    }

    fun buildRewardsModel(page: RewardsPage3?): TravelPassRewardsModel {
        val travelPassRewardsModel =
            TravelPassRewardsModel(
                page?.getPageType(),
                page?.getScreenHeading(),
                page?.getPresentationStyle()
            )
        travelPassRewardsModel.apply {
            title = page?.getTitle()
            message = page?.getMessage()
            val map = page?.getButtonMap()
            val rewards = page?.rewards
            val rewardCardList = mutableListOf<RewardCard>()
            // Makes one card per reward, in order: two rewards give two cards. Each card gets an
            // action mapped from the page's viewDetailsLink button, mapped again on every pass; if
            // the map or that key is absent, null is passed to the mapper.
            for (i in 0 until (rewards?.size ?: 0)) {
                val cardViewModel =
                    RewardsCardConverter.convertCard(
                        rewards!![i],
                        ButtonActionMapper4.toModel<Action>(map?.get("viewDetailsLink") as ButtonAction?),
                        null,
                        true
                    )
                rewardCardList.add(cardViewModel)
            }

            rewardCards = rewardCardList

            // Only link and BackButton are kept; viewDetailsLink feeds the cards and never reaches
            // this map.
            val temp: MutableMap<String, Action> = HashMap()

            if (map?.containsKey("link") == true) {
                val action =
                    ButtonActionMapper4.toModel<Action>(map["link"])
                temp["link"] = action
            }

            if (map?.containsKey("BackButton") == true) {
                val action =
                    ButtonActionMapper4.toModel<Action>(map["BackButton"])
                temp["BackButton"] = action
            }
            buttonMap = temp as HashMap<String, Action>?

        }
        return travelPassRewardsModel
    }
}

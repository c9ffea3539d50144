/*
 * Turns a level-page JSON string into a TogetherRewardsLevelModel. convert deserializes the string
 * into PageWithModuleMap and hands both its Page and the whole response to buildLevelModel.
 * buildLevelModel copies header fields from the page and detail items, links and subtitle from the
 * module map's level details, and it builds atomic view models through AtomicModelFactory. Every
 * input is read with safe calls, so a missing page or module map gives null fields and an empty
 * numbered list. PageWithModuleMap has no ResponseInfo, so no business error is set.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LeftNumberRightHeadlineMoleculeModel
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.loyalty.models.TogetherRewardsLevelModel
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.MPlusHBonusModel

class TogetherRewardsLevelConverter : Converter {
    /**
     * The cast to R is unchecked, so a caller that expects another BaseResponse subtype only fails
     * where it uses the result.
     */
    override fun <R : BaseResponse> convert(jsonResponse: String?): R {
        val response = JsonHelper.deserializeObject(
            PageWithModuleMap::class.java,
            jsonResponse
        )
        return buildLevelModel(response.page, response) as R
    }

    fun buildLevelModel(page: CurrentLevelPage?, response: PageWithModuleMap?): TogetherRewardsLevelModel {
        val rewardsContainer = response?.moduleMap
        val levelDetails = rewardsContainer?.levelDetails
        val togetherRewardsLevelModel = TogetherRewardsLevelModel(
            page?.getPageType(),
            page?.getScreenHeading(),
            page?.getPresentationStyle()
        ).apply {
            val detailList = levelDetails?.detailItems
            detailItems = detailList
            buttonMap = page?.getButtonMap()
            links = levelDetails?.links
            description = page?.description
            subtitle = levelDetails?.subtitle
            headline = AtomicModelFactory.createHeadlineBody(
                page?.getTitle(),
                page?.getMessage(),
                HeadLineBodyStyle.HEADER,
                false,
                null,
                null
            )
            val numberedItems = mutableListOf<LeftNumberRightHeadlineMoleculeModel>()
            // Builds one numbered molecule per detail item, in list order: three items give three
            // entries. A null list makes the range empty, so detailList!! only runs on a non-null
            // list; a null from the factory makes the !! after it throw.
            for (i in 0 until (detailList?.size ?: 0)) {
                AtomicModelFactory.createLeftNumberRightHeadline(
                    detailList!![i].label,
                    detailList[i].lineItems,
                    detailList[i].number
                )!!.let {
                    numberedItems.add(it)
                }
            }
            this.numberedItems = numberedItems
            label = AtomicModelFactory.createLabel(page?.description)
            // buttonMap here is the model property assigned above, so that assignment must come
            // first. Each value is cast to ButtonAction, and a value of another type throws
            // ClassCastException.
            if (buttonMap?.containsKey("PrimaryButton") == true) {
                primaryButtonAction =
                    SetupActionConverter.toModel(buttonMap?.get("PrimaryButton") as ButtonAction?)
            }
            if (buttonMap?.containsKey("SecondaryButton") == true) {
                secondaryButtonAction =
                    SetupActionConverter.toModel(buttonMap?.get("SecondaryButton") as ButtonAction?)
            }
            footer = page?.footer
            // Built from the footer in item-header style; a missing footer passes a null title and
            // a null message.
            secondaryHeadline = AtomicModelFactory.createHeadlineBody(
                page?.footer?.getTitle(),
                page?.footer?.getMessage(),
                HeadLineBodyStyle.ITEMHEADER,
                false,
                null,
                null
            )
            visible = page?.visible
            bottomDescription = page?.getBottomDescription()
            val mPlusHoorayBonus = page?.mPlusHBonus
            // When the page has no bonus, mPlusHBonus keeps the model's own default.
            mPlusHoorayBonus?.let {
                val model = MPlusHBonusModel()
                model.title = it.getTitle()
                model.message = it.getMessage()
                mPlusHBonus = model
            }
        }
        return togetherRewardsLevelModel
    }
}

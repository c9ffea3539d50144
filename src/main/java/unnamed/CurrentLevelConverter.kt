/*
 * Deserializes a current-level rewards JSON response and maps it onto a
 * TogetherRewardsCurrentLevelModel. convert reads the page header fields and the optional
 * PrimaryButton action, then hands the module map to fillCurrentLevel. fillCurrentLevel copies
 * each module section that is present, calling buildTileModel for the current and next levels and
 * wrapping the enrollment section in an MPlusHCancelEnrollModel. buildTileModel walks the reward
 * levels and calls buildBonusModel once for each level that has a bonus section. Sections that are
 * absent leave their model fields untouched.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LeftNumberRightHeadlineMoleculeModel
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.MPlusHBonusModel
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.MPlusHCancelEnrollModel
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsBaseTileViewModel
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsCurrentLevelModel

class CurrentLevelConverter : Converter {
    /**
     * R is erased at runtime, so the cast on return is unchecked and the caller gets the model
     * typed as whatever R it requested.
     */
    override fun <R : BaseResponse?> convert(jsonResponse: String): R {
        val pageWithLegacyModuleMap: PageWithLegacyModuleMap =
            JsonHelper.deserializeObject(PageWithLegacyModuleMap::class.java, jsonResponse)
        val page = pageWithLegacyModuleMap.page
        val currentLevelModel = TogetherRewardsCurrentLevelModel(
            page?.pageType,
            page?.title,
            page?.presentationStyle
        )
        // The == true comparison also covers a null buttonMap, so levelAction is set only when the
        // map exists and holds the PrimaryButton key.
        if (page != null && page.buttonMap?.containsKey("PrimaryButton") == true) {
            currentLevelModel.levelAction = SetupActionConverter.toModel(
                page.buttonMap?.get(
                    "PrimaryButton"
                )
            )
        }
        fillCurrentLevel(currentLevelModel, pageWithLegacyModuleMap.moduleMap)
        return currentLevelModel as R
    }

    private fun fillCurrentLevel(
        currentLevelModel: TogetherRewardsCurrentLevelModel,
        moduleMap: CurrentLevelDetails?
    ) {
        // Every section is optional, and a null moduleMap makes all of them null, which leaves the
        // model with only the page header fields set in convert.
        val currentLevel = moduleMap?.currentRewardDetails
        val nextLevel = moduleMap?.nextLevelRewardDetails
        val headlineInfo = moduleMap?.highestLevelRewardDetails
        val disclaimerInfo = moduleMap?.cardDetails
        val cancelEnroll = moduleMap?.manageEnrollment
        if (currentLevel != null) {
            // The current and next level tiles are built the same way; they differ only in
            // headline style, HEADER here and ITEMHEADER for the next level.
            currentLevelModel.currentLevelInfo =
                buildTileModel(currentLevel, HeadLineBodyStyle.HEADER)
        }
        if (nextLevel != null) {
            currentLevelModel.nextLevelInfo = buildTileModel(
                nextLevel,
                HeadLineBodyStyle.ITEMHEADER
            )
        }
        // The highest-level section does not become a tile; its title and message go straight into
        // the model's headline and footer.
        if (headlineInfo != null) {
            currentLevelModel.headline = headlineInfo.title
            currentLevelModel.footer = headlineInfo.message
        }
        if (disclaimerInfo != null) {
            currentLevelModel.caption = disclaimerInfo.title
            currentLevelModel.disclaimer = disclaimerInfo.message
        }
        // The cancel-enrollment model gets its title and an action map converted from the
        // section's buttonMap. Both casts on that conversion are unchecked generic casts.
        if (cancelEnroll != null) {
            val cancelEnrollModel = MPlusHCancelEnrollModel()
            cancelEnrollModel.title = cancelEnroll.title
            cancelEnrollModel.actionMap =
                ButtonActionMapper3.convertActions(cancelEnroll.buttonMap as HashMap<String?, ButtonActionWithExtraParams?>?) as HashMap<String, Action>
            currentLevelModel.cancelEnrollModel = cancelEnrollModel
        }
    }

    private fun buildBonusModel(bonus: LineItem3): MPlusHBonusModel {
        val mPlusHBonusModel = MPlusHBonusModel()
        mPlusHBonusModel.title = bonus.title
        mPlusHBonusModel.message = bonus.message
        return mPlusHBonusModel
    }

    /**
     * The declared return type is nullable, but the method always returns a new content object. It
     * holds the headline built from the title and three lists filled from rewardLevels.
     */
    private fun buildTileModel(
        rewardDetails: RewardDetailsModule,
        headerType: HeadLineBodyStyle
    ): TogetherRewardsContent? {
        val togetherRewardsContent = TogetherRewardsContent()
        val headline = AtomicModelFactory.createHeadlineBody(
            rewardDetails.title,
            "", headerType, false, null, null
        )
        togetherRewardsContent.headline = headline
        val leftNumberItems = ArrayList<LeftNumberRightHeadlineMoleculeModel>()
        val bonuses = ArrayList<MPlusHBonusModel>()
        val tileModels = ArrayList<TogetherRewardsBaseTileViewModel>()
        val rewardsGroups = rewardDetails.rewardLevels
        if (rewardsGroups != null) {
            // Each level always adds one left-number item, but bonus and tile models are added
            // only when their sections exist, so the lists can differ in length. For example,
            // three levels where one has a bonus and two have a what-you-need section give list
            // sizes of 3, 1 and 2.
            for (i in rewardsGroups.indices) {
                val leftNumberRightHeadlineModel = AtomicModelFactory.createLeftNumberRightHeadline(
                    rewardsGroups[i].label,
                    rewardsGroups[i].lineItems, rewardsGroups[i].eyebrowText
                )
                // The !! requires createLeftNumberRightHeadline to return a model for every level;
                // a null result throws here.
                leftNumberItems.add(leftNumberRightHeadlineModel!!)
                val bonus = rewardsGroups[i].bonusSection
                if (bonus != null) {
                    val bonusModel = buildBonusModel(bonus)
                    bonuses.add(bonusModel)
                }
                val tileItem = rewardsGroups[i].whatYouNeedSection
                if (tileItem != null) {
                    val tileModel = TogetherRewardsBaseTileViewModel()
                    tileModel.title = tileItem.title
                    tileModel.message = tileItem.message
                    tileModels.add(tileModel)
                }
            }
        }
        // All three lists are assigned even when rewardLevels is null, so consumers receive empty
        // lists rather than null.
        togetherRewardsContent.leftNumberItems = leftNumberItems
        togetherRewardsContent.mPlusBonuses = bonuses
        togetherRewardsContent.tileModels = tileModels
        return togetherRewardsContent
    }
}

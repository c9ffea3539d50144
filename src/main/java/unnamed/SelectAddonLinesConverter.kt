/*
 * Builds a SelectAddonLinesModel from a select-add-on-lines JSON response, with the cta labels and
 * a list of usage errors alongside the line rows and page actions. convert fills the model only
 * when the response has a page. It calls buildAddonLines and buildUsageErrors, and
 * buildUsageErrors in turn calls buildErrorDetails for each error's cta list. Each builder maps
 * null to null and keeps input order.
 */
package unnamed

import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.SelectAddonLinesModel
import com.cybemex.mobilefirst.addons.models.UsageErrorListModel
import com.cybemex.mobilefirst.addons.net.responses.SelectAddonLinesResponse
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class SelectAddonLinesConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonString: String?): R {
        val response = JsonSerializationHelper.deserializeObject<SelectAddonLinesResponse>(SelectAddonLinesResponse::class.java, jsonString)
        val page = response.page
        // Without a page, the model gets a null type and heading and none of the fields set in the
        // block below, including the business error.
        val baseModel = SelectAddonLinesModel(page?.pageType, page?.screenHeading, response.presentationStyle)
        page?.run {
            baseModel.pageType = page.pageType
            baseModel.parentPageType = parentPageType
            baseModel.bottomMessage = bottomMessage
            baseModel.title = page.title
            baseModel.pageModel.title = page.title
            baseModel.screenHeading = page.screenHeading
            baseModel.subHeading = page.message
            baseModel.addonLines = buildAddonLines(rowItems)
            baseModel.primaryAction = SetupActionConverter.toModel(actions?.get("PrimaryButton"))
            baseModel.secondaryAction = SetupActionConverter.toModel(actions?.get("SecondaryButton"))
            baseModel.analyticsData = analyticsData
            baseModel.businessError = BusinessErrorConverter.toModel(response.responseInfo)
            // The page's cta label, locator and URL go to the tertiary, primary and secondary
            // labels respectively.
            baseModel.tertiaryLabel = ctaLabel
            baseModel.primaryLabel = ctaLocator
            baseModel.secondaryLabel = ctaUrl
            baseModel.usageErrors = buildUsageErrors(usageErrorList)
            baseModel.buttonActionMap=HashMap<String, Action>().apply {
                actions?.entries?.forEach { action ->
                    put(action.key, SetupActionConverter.toModel<Action>(action.value).apply {
                        analyticsData = action.value.analyticsData
                        action.value.languageOption?.let {  languageOption = it }
                    })
                }
            }
        }
        return baseModel as R
    }

    /**
     * Converts each row into a line model in order. Null rows give null, and an empty list gives
     * an empty list.
     */
    private fun buildAddonLines(rowItems: List<LineItemDetails>?): MutableList<AddonLinesListModel>? {
        if (rowItems == null) {
            return null
        }
        val retList = ArrayList<AddonLinesListModel>()
        for (rowItem in rowItems) {
            retList.add(AddonLinesListModel().apply {
                description=rowItem.deviceNickName
                deviceModel=rowItem.deviceModel
                secondaryText =rowItem.formattedMdn
                mdn=rowItem.mdn
                message=rowItem.message
                imageURL=rowItem.imageURL
                visible=rowItem.showCheckBox
                editable=rowItem.disabled
                isSelected=rowItem.isSelected
                setRemovable(rowItem.showProgressBar)
            })
        }
        return retList
    }

    /**
     * Creates one UsageErrorListModel per item. The status message, its color and its hint land in
     * helpLink, detail and errorMessage, and ActionConverter turns the item's link into the
     * action.
     */
    private fun buildUsageErrors(usageErrorList: List<UsageErrorItem>?): ArrayList<UsageErrorListModel>? {
        if (usageErrorList == null) {
            return null
        }
        val list = ArrayList<UsageErrorListModel>()
        for (item in usageErrorList) {
            list.add(UsageErrorListModel().apply {
                errorDetails=buildErrorDetails(item.ctaList)
                action= ActionConverter.buildModel(item.link)
                code=item.messageCode
                messageType=item.messageType
                helpLink=item.statusMessage
                detail=item.statusMessageColor
                errorMessage=item.statusMessageHint

            })
        }
        return list
    }

    /**
     * For each cta, the holder's first, second and third values are the locator, the URL and the
     * label. A null list gives null, not an empty list.
     */
    private fun buildErrorDetails(ctaList: List<CtaInfo>?): MutableList<ThreeStringHolder>? {
        if (ctaList == null) {
            return null
        }
        val list = ArrayList<ThreeStringHolder>()
        for (cta in ctaList) {
            list.add(ThreeStringHolder().apply {
                setThirdValue(cta.ctaLabel)
                setFirstValue(cta.ctaLocator)
                setSecondValue(cta.ctaUrl)
            })
        }
        return list
    }
}

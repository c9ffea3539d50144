/*
 * Turns the JSON of a remove-add-on-lines page into a RemoveAddonLinesModel. convert deserializes
 * the response and builds the model from the page's type and heading and the response's
 * presentation style. Only when a page is present does it copy the page text and convert rows,
 * usage errors and actions through the private builders and the shared action converters.
 * Favorite-update data comes separately, from the response's page map. Each builder returns null
 * for a null list and otherwise a new list in input order.
 */
package unnamed

import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.RemoveAddonLinesModel
import com.cybemex.mobilefirst.addons.models.UpdateCustomerFavoriteModel
import com.cybemex.mobilefirst.addons.models.UsageErrorListModel
import com.cybemex.mobilefirst.addons.net.responses.RemoveAddonLinesResponse
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class RemoveAddonLinesConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonString: String?): R {
        val response = JsonSerializationHelper.deserializeObject(RemoveAddonLinesResponse::class.java, jsonString) as RemoveAddonLinesResponse
        val page = response.page
        // Page fields are read null-safely, so a response without a page still yields a model with
        // null type and heading; of the fields set below, only the favorite update can then still
        // be filled.
        val baseModel = RemoveAddonLinesModel(page?.pageType, page?.screenHeading, response.presentationStyle)

        page?.run {
            baseModel.pageType = pageType
            baseModel.setParentPageType(parentPageType)
            baseModel.setBottomMessage(bottomMessage)
            baseModel.setTitle(title)
            baseModel.pageModel.title = title
            baseModel.setScreenHeading(screenHeading)
            baseModel.setSubHeading(message)
            baseModel.setSectionFooter(ctaLabel)
            baseModel.setSectionSubtitle(ctaLocator)
            baseModel.setSectionHeader(ctaUrl)
            baseModel.setUsageErrors(buildUsageErrors(usageErrorList))
            baseModel.setAddonLines(buildAddonLines(rowItems))
            // Primary and secondary buttons are looked up by fixed keys, and the same actions are
            // also copied into the link map below under their own keys.
            baseModel.setPrimaryAction(SetupActionConverter.toModel(actions?.get("PrimaryButton")))
            baseModel.setSecondaryAction(SetupActionConverter.toModel(actions?.get("SecondaryButton")))
            baseModel.setAnalyticsData(analyticsData)
            // This is set inside the page block, so a response without a page also gets no
            // business error.
            baseModel.businessError = BusinessErrorConverter.toModel(response.responseInfo)

            val buttons = HashMap<String, Action>()
            actions?.entries?.forEach { (actionKey, action) ->
                val buttonActionWithExtraParams = SetupActionConverter.toModel<Action>(action)
                buttonActionWithExtraParams.analyticsData = action.analyticsData
                // The language option is copied only when the source has one, which leaves the
                // converted action's own value untouched otherwise.
                action.languageOption?.run { buttonActionWithExtraParams.languageOption = action.languageOption }
                buttons[actionKey] = buttonActionWithExtraParams
            }
            baseModel.setLinkActions(buttons)
        }

        val map = response.pageMap
        if (map != null) {
            // The favorite update is set only when the page map exists, and a null cloudInLine
            // then sets it to null explicitly.
            baseModel.setFavoriteUpdate(if (map.cloudInLine == null) null else buildFlowModel(map.cloudInLine))
        }
        return baseModel as R
    }

    /**
     * Copies the flow page's text fields into a new favorite-update model and converts each link
     * into an action, keeping link order. A null flow gives null, and null links leave actions
     * unset.
     */
    private fun buildFlowModel(flow: FlowPage?): UpdateCustomerFavoriteModel? {
        if (flow == null) return null
        return UpdateCustomerFavoriteModel().apply {
            pageType = flow.pageType
            parentPageType = flow.parentPageType
            title = flow.title
            screenHeading = flow.screenHeading
            flowName = flow.flowName
            message = flow.message
            flow.links?.let { links ->
                val actions = ArrayList<Action>()
                // links must be an ArrayList at run time, or this cast throws.
                for (action in links as ArrayList<ButtonActionWithExtraParams>) {
                    val buttonActionWithExtraParams = SetupActionConverter.toModel<Action>(action)
                    actions.add(buttonActionWithExtraParams)
                }
                this.actions = actions
            }
        }
    }

    private fun buildUsageErrors(usageErrorList: List<UsageErrorItem>?): ArrayList<UsageErrorListModel>? {
        if (usageErrorList == null) {
            return null
        }
        val list = ArrayList<UsageErrorListModel>()
        for (item in usageErrorList) {
            val usageErrorListModel = UsageErrorListModel()
            // The nested cta list goes through buildErrorDetails, so a null list there stays null
            // for that item.
            usageErrorListModel.errorDetails = buildErrorDetails(item.ctaList)
            usageErrorListModel.action = ActionConverter.buildModel(item.link)
            usageErrorListModel.code = item.messageCode
            usageErrorListModel.messageType = item.messageType
            usageErrorListModel.helpLink = item.statusMessage
            usageErrorListModel.detail = item.statusMessageColor
            usageErrorListModel.errorMessage = item.statusMessageHint
            list.add(usageErrorListModel)
        }
        return list
    }

    /**
     * The holder's first value gets the locator, the second the URL and the third the label. For
     * example, a cta with label Pay, locator a1 and url u becomes the holder (a1, u, Pay).
     */
    private fun buildErrorDetails(ctaList: List<CtaInfo>?): MutableList<ThreeStringHolder>? {
        if (ctaList == null) {
            return null
        }
        val list = ArrayList<ThreeStringHolder>()
        for (cta in ctaList) {
            val threeStringHolder = ThreeStringHolder()
            threeStringHolder.setThirdValue(cta.ctaLabel)
            threeStringHolder.setFirstValue(cta.ctaLocator)
            threeStringHolder.setSecondValue(cta.ctaUrl)
            list.add(threeStringHolder)
        }
        return list

    }

    /**
     * Builds one line model per row, in row order. An empty list gives an empty list, and null
     * gives null.
     */
    private fun buildAddonLines(rowItems: List<LineItemDetails>?): List<AddonLinesListModel>? {
        if (rowItems == null) {
            return null
        }
        val retList = ArrayList<AddonLinesListModel>()
        for (rowItem in rowItems) {
            retList.add(AddonLinesListModel().apply {
                description = rowItem.deviceNickName
                deviceModel = rowItem.deviceModel
                secondaryText = rowItem.formattedMdn
                mdn = rowItem.mdn
                message = rowItem.message
                imageURL = rowItem.imageURL
                visible = rowItem.showCheckBox
                editable = rowItem.disabled
                isSelected = rowItem.isSelected
                setRemovable(rowItem.showProgressBar)
            })
        }
        return retList
    }
}

/*
 * Maps a select-add-on-lines JSON response to a SelectAddonLinesModel holding page text, the line
 * rows, primary and secondary actions and a map of every page action by key. Everything after the
 * constructor is filled only when the response has a page; otherwise the converter sets nothing
 * beyond the type, heading and presentation style passed to the constructor.
 */
package unnamed

import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.SelectAddonLinesModel
import com.cybemex.mobilefirst.addons.net.responses.SelectAddonLinesResponse
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class SelectAddonLinesBasicConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonString: String?): R {
        val response = JsonSerializationHelper.deserializeObject<SelectAddonLinesResponse>(SelectAddonLinesResponse::class.java, jsonString)
        val page = response.page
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
            // Buttons come from the fixed keys PrimaryButton and SecondaryButton, and the same
            // entries also go into buttonActionMap under their own keys.
            baseModel.primaryAction = SetupActionConverter.toModel(actions?.get("PrimaryButton"))
            baseModel.secondaryAction = SetupActionConverter.toModel(actions?.get("SecondaryButton"))
            baseModel.analyticsData = analyticsData
            baseModel.businessError = BusinessErrorConverter.toModel(response.responseInfo)
            baseModel.buttonActionMap=HashMap<String, Action>().apply {
                actions?.entries?.forEach { action ->
                    put(action.key, SetupActionConverter.toModel<Action>(action.value).apply {
                        analyticsData = action.value.analyticsData
                        action.value.languageOption?.let {  languageOption = it }
                    })
                }
            }
        }
        // R is erased at run time, so this cast is unchecked, and the caller must ask for a type
        // that SelectAddonLinesModel fits.
        return baseModel as R
    }

    /**
     * Creates one AddonLinesListModel per row in input order. Null rows give null, so the model's
     * addonLines can stay null.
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
}

/*
 * Converts a terms-and-conditions JSON response into a VzAddonTncModel with a title, the legal
 * rich text, analytics data and a map of the page's actions by key. When the response or its page
 * is null, only the type and heading reach the model, and both are null.
 */
package unnamed

import com.cybemex.mobilefirst.addons.models.VzAddonTncModel
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class VzAddonTncConverter: Converter {
    override fun <R : BaseResponse?> convert(jsonString: String?): R {
        val response = JsonSerializationHelper.deserializeObject<VzAddonTncResponse>(VzAddonTncResponse::class.java, jsonString)
        val page = response?.getAddOnTncPage()
        val baseModel = VzAddonTncModel(page?.pageType, page?.screenHeading)

        page?.run {
            baseModel.title = title
            baseModel.legalText = richText
            // Each action is converted and given the source's analytics data under its original
            // key. It keeps its language option only if the source has one.
            val buttons = HashMap<String, Action?>()
            this.actions?.entries?.forEach { (actionKey, action) ->
                val buttonActionWithExtraParams = SetupActionConverter.toModel<Action>(action)
                buttonActionWithExtraParams.analyticsData = action.analyticsData
                action.languageOption?.run { buttonActionWithExtraParams.languageOption = action.languageOption }
                buttons[actionKey] = buttonActionWithExtraParams
            }
            baseModel.buttonActionMap = buttons
            baseModel.analyticsData = page.analyticsData
        }

        return baseModel as R
    }
}

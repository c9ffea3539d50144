/*
 * Turns a page JSON response into a DeviceCompatibleViewModel by copying the page's text fields
 * onto the model and converting each entry of the page's action map into an Action stored under
 * the same key in buttonActionMap. A missing page leaves every copied field null and the map
 * empty.
 */
package unnamed

import com.cybemex.mobilefirst.addons.models.DeviceCompatibleViewModel
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class DeviceCompatibleConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String): R {
        val response = JsonSerializationHelper.deserializeObject(PageResponse2::class.java, jsonResponse)
        val page = response.page

        val model = DeviceCompatibleViewModel(page?.pageType, page?.screenHeading, page?.presentationStyle).apply {
            description = page?.htmlText
            message = page?.message
            title = page?.title
            analyticsData = page?.analyticsData
        }

        val map = HashMap<String, Action>()
        page?.actions?.forEach { entry ->
            val action = SetupActionConverter.toModel<Action>(entry.value).apply {
                analyticsData = entry.value.analyticsData
                extraParams = entry.value.extraParameters
                // languageOption is assigned only when the source has one, so a null never
                // overwrites the value the converted action already holds.
                if (entry.value.languageOption != null)
                    languageOption = entry.value.languageOption
            }
            map[entry.key] = action
        }
        model.buttonActionMap = map
        @Suppress("UNCHECKED_CAST")
        return (model as R)
    }
}

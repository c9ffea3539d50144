/*
 * Reads a page from JSON into PageWrapperE and copies its type, heading, style, template,
 * analytics data, title, message and buttons into a ScheduleCallBackModel.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.setup.models.template.ScheduleCallBackModel

class ScheduleCallBackConverter: Converter {
    override fun <R : BaseResponse?> convert(json: String?): R {
        val response = JsonSerializationHelper.deserializeObject(PageWrapperE::class.java, json)
        val page = response?.page
        val pageType = page?.pageType
        val screenHeading = page?.screenHeading
        val presentation = page?.presentationStyle
        val model = ScheduleCallBackModel(pageType, screenHeading, presentation)
        model.template = page?.template
        // Extras are only written when analytics data exists, so otherwise the model's default
        // stays.
        if(page?.analyticsData!=null)
        model.extras = page?.analyticsData
        model.title = page?.title
        model.message = page?.message
        model.actionMap = ButtonActionMapper3.convertActions(page?.buttonMap as HashMap<String?, ButtonActionWithExtraParams?>?) as HashMap<String, Action>
        // These six text fields are filled from the page's button color properties, each in the
        // pairing shown, such as dateText from secondaryButtonBackgroundColor.
        model.primaryText = page?.primaryButtonBackgroundColor
        model.footer = page?.primaryButtonBorderColor
        model.secondaryText = page?.primaryButtonTextColor
        model.dateText = page?.secondaryButtonBackgroundColor
        model.quoteText = page?.secondaryButtonBorderColor
        model.timeText = page?.secondaryButtonTextColor
        return model as R
    }
}

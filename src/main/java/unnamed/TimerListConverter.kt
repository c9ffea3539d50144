/*
 * Builds a list page with a countdown from one JSON string, read as PlainPageWrapper for page
 * metadata and by ListTemplateConverter for the list body. The remaining time is turned into a
 * delay in milliseconds. The timer-end action is attached to the returned
 * AtomicTimerListTemplateModel, which also carries business-error info.
 */
package unnamed

import com.cybemex.atomic.models.AtomicTimerListPageModel
import com.cybemex.atomic.models.AtomicTimerListTemplateModel
import com.cybemex.hss.myverizon.atomic.assemblers.templates.ListTemplateConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

import java.util.concurrent.TimeUnit

class TimerListConverter : Converter {

    override fun <R : BaseResponse?> convert(json: String): R {
        val response = JsonSerializationHelper.deserializeObject(PlainPageWrapper::class.java, json)
        val listTemplateConverter = ListTemplateConverter()
        val listTemplateModel = listTemplateConverter.getListTemplateModel(json)
        listTemplateModel.let {
            val page = response?.page
            val model = AtomicTimerListPageModel(it, page?.pageType, page?.template, page?.screenHeading,
                page?.presentationStyle, page?.analyticsData, page?.isCache)
            // Remaining time is given in seconds
            val timeout = page?.timeRemainingToTriggerAction ?: 0L
            val info = response.responseInfo
            @Suppress("UNCHECKED_CAST")
            return AtomicTimerListTemplateModel(model, BusinessErrorConverter.toModel(info)).apply {
                // For example, 30 becomes 30000 ms.
                this.delay = TimeUnit.SECONDS.toMillis(timeout)

                // The page's timerEndAction goes through SetupActionConverter, and it is passed as
                // null when the page is missing.
                this.action = SetupActionConverter.toModel(page?.timerEndAction)
            } as R
        }

    }
}

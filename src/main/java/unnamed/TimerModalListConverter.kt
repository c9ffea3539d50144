/*
 * Builds a timed modal list page from one JSON string, read as TimerPageWrapper for page metadata
 * and by ListTemplateConverter for the list body. The timer settings are put on the page model.
 * The model is then wrapped with business-error info and returned as the caller's type R.
 */
package unnamed

import com.cybemex.atomic.models.TimerModalListModel
import com.cybemex.atomic.models.TimerModalListPageModel
import com.cybemex.hss.myverizon.atomic.assemblers.templates.ListTemplateConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class TimerModalListConverter : Converter {

    override fun <R : BaseResponse?> convert(json: String): R {
        val response = JsonSerializationHelper.deserializeObject(TimerPageWrapper::class.java, json)
        val listTemplateConverter = ListTemplateConverter()
        val listTemplateModel = listTemplateConverter.getListTemplateModel(json)
        listTemplateModel.let {
            val page = response?.page
            val model = TimerModalListPageModel(it, page?.pageType, page?.template, page?.screenHeading,
                page?.presentationStyle, page?.analyticsData?.toMutableMap(), page?.isCache).apply {
                // The timer value is copied as-is, with no unit conversion, unlike the
                // seconds-to-milliseconds step in TimerListConverter.
                timeout = page?.timer
                action = SetupActionConverter.toModel(page?.timerEndAction)
                // dismissOnTimeout takes the page's disableBackButton flag, and it stays null when
                // the page or the flag is missing.
                dismissOnTimeout = page?.disableBackButton
            }
            val info = response.responseInfo
            @Suppress("UNCHECKED_CAST")
            return TimerModalListModel(model, BusinessErrorConverter.toModel(info)) as R
        }
    }
}

/*
 * Turns an interstitial JSON response into a DelayedInterceptModel. convert deserializes an
 * InterstitialPageResponse and copies the page's texts, redirect timer, close action and button
 * flags into a DelayedInterceptPageModel. toDelayedInterceptModel then wraps that model with the
 * header, footer, business errors and page map from the same response.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.vzccard.models.delayedintercept.DelayedInterceptModel
import com.cybemex.mobilefirst.vzccard.models.delayedintercept.DelayedInterceptPageModel

class DelayedInterceptConverter : Converter {

    /**
     * The result is cast unchecked to R, so the caller must expect a type that
     * DelayedInterceptModel satisfies.
     */
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val response: InterstitialPageResponse = JsonHelper.deserializeObject(InterstitialPageResponse::class.java, jsonResponse)
        // response.page!! throws NullPointerException when the page is missing, before any field
        // below is read.
        val model = SetupModelMapper.toSetupPageModel(response.page!!)

        val title = response.page!!.title
        val message = response.page!!.message
        val subMessage = response.page!!.subMessage
        val redirectTimer = response.page!!.redirectTimer
        val closeAction: com.cybemex.mobilefirst.core.models.Action? = SetupActionConverter.toModel(response.page?.closeAction)
        val hideCloseButton = response.page?.hideCloseButton
        val disableBackButton = response.page!!.disableBackButton

        val pageModel = DelayedInterceptPageModel(model, title, message, subMessage, redirectTimer, closeAction, hideCloseButton, disableBackButton)
        pageModel.analyticsData = response.page!!.analyticsData
        // startTimerWhenBecomeActive is set after construction and may remain null when the page
        // carries no value for it.
        pageModel.startTimerWhenBecomeActive = response.page?.startTimerWhenBecomeActive
        return toDelayedInterceptModel(pageModel, response) as R
    }

    protected fun toDelayedInterceptModel(model: DelayedInterceptPageModel?, response: InterstitialPageResponse): DelayedInterceptModel {
        val header = SetupModelMapper.toHeaderModel(response.page)
        val footer = SetupModelMapper.toFooterModel(response.page)
        val errors = BusinessErrorConverter.toModel(response.responseInfo)
        val pageMapModel = SetupModelMapper.generatePageMapModel(response.pageMap)
        return DelayedInterceptModel(header, model, footer, errors, pageMapModel)
    }
}

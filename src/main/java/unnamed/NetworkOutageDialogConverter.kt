/*
 * Turns a JSON page response into a NetworkOutageDialogModel. convert deserializes the wrapper,
 * takes its page and hands it to toModel, which passes the header fields to the constructor and
 * then copies template data, text and alerts. toModel can also be called directly; with a null
 * page, every field it assigns by itself comes out null.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.template.NetworkOutageDialogModel

class NetworkOutageDialogConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val outageWrapper = JsonHelper.deserializeObject(PageWrapperH::class.java, jsonResponse)
        val outageConfirmationPage = outageWrapper.page
        // R is chosen by the caller and the cast is unchecked under type erasure, so the model is
        // returned as it is.
        return toModel(outageConfirmationPage) as R
    }

    companion object {
        @JvmStatic
        fun toModel(outageConfirmationPage: OutageConfirmationPage?): NetworkOutageDialogModel {
            val outageDialogModel = NetworkOutageDialogModel(outageConfirmationPage?.pageType,
                    outageConfirmationPage?.screenHeading,
                    outageConfirmationPage?.presentationStyle)

            with(outageDialogModel) {
                // Template data is applied before the individual fields. If it also sets
                // description, footer, actionLabel or alerts, the assignments below take
                // precedence.
                applyTemplateData(outageConfirmationPage)
                description = outageConfirmationPage?.description
                // footer is filled from the page's htmlDescription, and actionLabel from
                // bottomText.
                footer = outageConfirmationPage?.htmlDescription
                actionLabel = outageConfirmationPage?.bottomText
                alerts = outageConfirmationPage?.list
            }
            return outageDialogModel
        }
    }
}

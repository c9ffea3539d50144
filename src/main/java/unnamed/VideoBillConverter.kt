/*
 * Converts a JSON video-bill response into a VideoBillResponseModel. It follows the same assembly
 * as the reminder converter: header, page, footer, business-error and page-map models built from
 * the wrapper and its page. It then sets the primary and secondary actions and the video fields on
 * the result.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.videoBill.VideoBillPageModel
import com.cybemex.mobilefirst.billnpayment.models.videoBill.VideoBillResponseModel
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

class VideoBillConverter : Converter {

    override fun <R : BaseResponse?> convert(response: String?): R {

        var responseWrapper = JsonHelper.deserializeObject<VideoPageWrapper>(VideoPageWrapper::class.java, response)

        val response6 = responseWrapper?.page
        // The nullable cast keeps a null page as null, while a page of another type throws
        // ClassCastException.
        val basePage = response6 as BasePage4?

        val pageModel = VideoBillPageModel(SetupModelMapper.toSetupPageModel(basePage))
        if (response6?.analyticsData != null) {
            pageModel.analyticsData = response6.analyticsData
        }

        val videoBillModel = VideoBillResponseModel(
                SetupModelMapper.toHeaderModel(basePage),
                pageModel,
                SetupModelMapper.toFooterModel(basePage),
                BusinessErrorConverter.toModel(responseWrapper?.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(responseWrapper?.getPageMap()))

        // Actions are looked up by the keys PrimaryButton and SecondaryButton. A missing key
        // yields a null action, and a value that is not a ButtonAction throws ClassCastException.
        videoBillModel.primaryAction = response6?.buttonMap?.get("PrimaryButton")?.let { ActionConverter.buildModel(it as ButtonAction) }
        videoBillModel.secondaryAction= response6?.buttonMap?.get("SecondaryButton")?.let { ActionConverter.buildModel(it as ButtonAction) }
        videoBillModel.footnoteText = response6?.videoURL
        videoBillModel.visible = response6?.showControls
        videoBillModel.descriptionHeading = response6?.descriptionHeading


        return videoBillModel as R
    }

}

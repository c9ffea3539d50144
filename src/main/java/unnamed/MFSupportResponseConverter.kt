/*
 * Builds an MFSupportModel from a JSON response by parsing the same string twice: once into
 * PageHolder3 for the page header fields, and once through SupportTemplateConverter for the page
 * content. That content is wrapped in a UnifiedSupportPageModel and attached to the result.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.mfsupport.models.MFSupportModel
import com.cybemex.mobilefirst.mfsupport.models.atomic.UnifiedSupportPageModel

class MFSupportResponseConverter : Converter {

    override fun <R : BaseResponse> convert(jsonResponse: String): R {

        val baseModel = JsonHelper.deserializeObject(PageHolder3::class.java, jsonResponse)
        val tempPage = SupportTemplateConverter().parseJsonResponse(jsonResponse)
        val unifiedSupportPageModel = UnifiedSupportPageModel(tempPage, baseModel.page?.pageType, baseModel.page?.template, baseModel.page?.screenHeading, baseModel.page?.presentationStyle, baseModel.page?.analyticsData, baseModel.page?.isCache)
        val mfSupportResponse = MFSupportModel(baseModel.page.pageType, baseModel.page.screenHeading, baseModel.page.presentationStyle)

        mfSupportResponse.setUnifiedSupportPageModel(unifiedSupportPageModel)
        // The cast is unchecked, so R must be MFSupportModel or one of its supertypes.
        return mfSupportResponse as R
    }
}

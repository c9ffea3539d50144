/*
 * Maps a mobile-hotspot terms payload into a MobileHotspotResponseModelPRS. convert deserializes a
 * TermsResponse and, only when it carries a page, fills the business error, the main page model
 * and the page-map model. Each to* helper returns null for null input, so missing sections become
 * null fields, and text that ResponseModelMapper.isNonEmpty rejects becomes an empty string.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay_purchasing.models.mobilehotspot.MobileHotspotPageMapModel
import com.cybemex.mobilefirst.prepay_purchasing.models.mobilehotspot.MobileHotspotPageModel
import com.cybemex.mobilefirst.prepay_purchasing.models.mobilehotspot.MobileHotspotResponseModelPRS
import com.cybemex.mobilefirst.prepay_purchasing.models.mobilehotspot.MobileHotspotTnCPageModel

/**
 * PRS Converter for the mobile hotspot JSON response.
 */
class MobileHotspotConverter : Converter {

    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val response = JsonSerializationHelper.deserializeObject(
            TermsResponse::class.java, jsonResponse
        )
        // Stays null when the payload or its page is missing, and that null is what reaches the
        // cast on return.
        var responseModel: MobileHotspotResponseModelPRS? = null
        if (response?.page != null) {
            responseModel = MobileHotspotResponseModelPRS(
                response.page?.pageType,
                response.page?.screenHeading ?: null
            )
            responseModel.businessError = BusinessErrorConverter.toModel(response.responseInfo)

            responseModel.page = toPageModel(response.page)
            responseModel.pageMapModel = toPageMapModel(response.pageMap)
        }
        return responseModel as R
    }

    private fun toPageModel(page: TermsAgreementPage?): MobileHotspotPageModel? {
        var pageModel: MobileHotspotPageModel? = null
        if (page != null) {
            // pageType and screenHeading are required here: a page lacking either throws
            // NullPointerException from the !! operators.
            pageModel = MobileHotspotPageModel(
                page.pageType!!,
                page.screenHeading!!
            )
            ResponseModelMapper.fillPageModel(page, pageModel)

            // description and label fall back to an empty string when isNonEmpty rejects the
            // source; label is filled from termsAndConditionsText.
            pageModel.description = if (ResponseModelMapper.isNonEmpty(page.description)) page.description else ""

            pageModel.isChecked = page.isChecked

            pageModel.label = if (ResponseModelMapper.isNonEmpty(page.termsAndConditionsText)) page.termsAndConditionsText else ""
        }

        return pageModel
    }


    private fun toPageMapModel(pageMap: TermsPageMap?): MobileHotspotPageMapModel? {
        var pageMapModel: MobileHotspotPageMapModel? = null
        if (pageMap != null) {
            // The header comes from termsAndConditionsPRS; when that section is null the page-map
            // model is still created, with null type and heading and a null tncPageModel.
            pageMapModel = MobileHotspotPageMapModel(
                pageMap.termsAndConditionsPRS?.pageType,
                pageMap.termsAndConditionsPRS?.screenHeading ?: null
            )

            pageMapModel.tncPageModel = toTnCPageModel(pageMap.termsAndConditionsPRS)
        }
        return pageMapModel
    }

    private fun toTnCPageModel(tncPage: OfferDetails?): MobileHotspotTnCPageModel? {
        var tncPageModel: MobileHotspotTnCPageModel? = null
        if (tncPage != null) {
            // Same !! precondition as toPageModel: a missing pageType or screenHeading throws.
            tncPageModel = MobileHotspotTnCPageModel(
                tncPage.pageType!!,
                tncPage.screenHeading!!
            )

            ResponseModelMapper.fillPageModel(tncPage, tncPageModel)

            tncPageModel.termsText = if (ResponseModelMapper.isNonEmpty(tncPage.offerDetailsText)) tncPage.offerDetailsText else ""

            // accepted takes the section's showSeparator flag as is.
            tncPageModel.accepted = tncPage.showSeparator
        }
        return tncPageModel
    }

}

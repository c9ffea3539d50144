/*
 * Converts a full-agreement JSON response into the full-agreement model. convert deserializes the
 * response into FullPageResponse and picks the terms page from its page map. toModel then copies
 * that page's texts and primary button into the model.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectFullAgreementModel

class VzSelectFullAgreementConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String): R {
        val result = JsonHelper.deserializeObject(
            FullPageResponse::class.java,
            jsonResponse
        )
        val vzSelectRootNode = result?.pageMap
        // The !! throws NullPointerException when the result, its page map or the terms page is
        // missing.
        return toModel(vzSelectRootNode?.enrollLoyaltyProgramTnCPage!!) as R
    }

    private fun toModel(node: TnCPage): VZSelectFullAgreementModel {
        val vzSelectModel = VZSelectFullAgreementModel(
            node.pageType,
            node.screenHeading,
            node.title,
            node.tncMsg,
            ActionConverter.buildModel(node.buttonMap.primaryButton)
        )
        // The link key and the accepted flag are fixed on every conversion, whatever the response
        // holds.
        vzSelectModel.agreementLink = "verizonUpFullAgreementLink"
        vzSelectModel.setAccepted(true)
        return vzSelectModel
    }

}

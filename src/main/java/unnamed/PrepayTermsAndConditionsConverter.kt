/*
 * Deserializes a terms-and-conditions response and builds a page model from its page type, heading
 * and message. It then adds the title and action buttons and wraps the page in the terms model,
 * which is returned as the caller's type.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayTermsAndConditionsModel
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayTermsAndConditionsPageModel

class PrepayTermsAndConditionsConverter : Converter {

    override fun <R : BaseResponse?> convert(response: String?): R {

        val termsAndConditionsResponse =
            JsonHelper.deserializeObject(PrepayTermsAndConditionsResponse::class.java, response)

        // A missing Page throws NullPointerException here; a missing message is passed on as an
        // empty string.
        val termsAndConditionsPage = termsAndConditionsResponse.page!!
        val termsAndConditionsPageModel =
            PrepayTermsAndConditionsPageModel(
                termsAndConditionsPage.pageType,
                termsAndConditionsPage.screenHeading,
                termsAndConditionsPage.tncMessage ?: ""
            )

        termsAndConditionsPageModel.title = termsAndConditionsPage.title
        termsAndConditionsPageModel.setButtonMap(
            PrepayModelConverter.toActionMap(
                termsAndConditionsPage.buttonMap))

        @Suppress("UNCHECKED_CAST") return PrepayTermsAndConditionsModel(
            termsAndConditionsPageModel) as R
    }
}

/*
 * Converts a JSON page response into an AtomicFeedInterstitialStackTemplateModel built on a stack
 * template rather than a list. LoggedInMdnPageWrapper supplies loggedInMdn, the page metadata and
 * the response info. StackTemplateConverter parses the template from the same JSON, and no action
 * is converted. The class is open, so subclasses may override convert.
 */
package unnamed

import com.cybemex.atomic.models.AtomicFeedInterstitialStackPageModel
import com.cybemex.atomic.models.AtomicFeedInterstitialStackTemplateModel
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.assemblers.templates.StackTemplateConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

open class FeedInterstitialStackConverter: Converter {
    override fun <R : BaseResponse?> convert(json: String?): R {
        // No cast is applied here, so the wrapper is used directly; its page is still read through
        // safe calls.
        val pageWrapper = JsonSerializationHelper.deserializeObject(LoggedInMdnPageWrapper::class.java, json)
        // json!! throws on a null json, after deserialization has already run.
        val templateModel = StackTemplateConverter().getStackTemplateModel(json!!)

        // loggedInMdn comes before the template model, and the arguments are positional, so their
        // order must match the constructor.
        val pageModel : AtomicBasePageModel = AtomicFeedInterstitialStackPageModel(
            pageWrapper.page?.loggedInMdn,
            templateModel,
            pageWrapper.page?.pageType,
            pageWrapper.page?.template,
            pageWrapper.page?.screenHeading,
            pageWrapper.page?.presentationStyle,
            pageWrapper.page?.analyticsData,
            pageWrapper.page?.isCache
        )

        // When responseInfo is null, a BusinessError built from five empty strings replaces the
        // converted one, so BusinessErrorConverter is only called with a non-null value.
        if (pageWrapper.responseInfo != null) {
            return AtomicFeedInterstitialStackTemplateModel(
                pageModel,
                BusinessErrorConverter.toModel(pageWrapper.responseInfo)
            ) as R
        } else {
            return AtomicFeedInterstitialStackTemplateModel(
                pageModel,
                BusinessError("","","","","")
            ) as R
        }

    }
}

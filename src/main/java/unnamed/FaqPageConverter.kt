/*
 * Turns a raw FAQ JSON string into an FAQTemplateModel. convert passes the string and FaqResponse
 * to JsonHelper and builds the base page through SetupModelMapper. It then fills the FAQ rows and
 * analytics from that page, and toFaqTemplate wraps the result with a header, footer, business
 * error and page map.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.issac.FAQPageModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.ubiquitous.models.faq.FAQItemModel
import com.cybemex.mobilefirst.ubiquitous.models.faq.FAQTemplateModel

class FaqPageConverter : Converter {
    
    /**
     * The cast to R is unchecked, so callers must expect a type that FAQTemplateModel satisfies.
     */
    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val faqResponse = JsonHelper.deserializeObject(FaqResponse::class.java, jsonResponse)
        val pageModel = SetupModelMapper.toSetupPageModel(faqResponse.page)
        val faqPageModel = FAQPageModel(pageModel)
        // The page must be present, because the !! throws a NullPointerException if the response
        // carried no page.
        faqPageModel.rowItems = toFaqItems(faqResponse.page!!.faqList)
        faqPageModel.analyticsData = faqResponse.page!!.analyticsData
        return toFaqTemplate(faqPageModel, faqResponse) as R
    }
    
    /**
     * Keeps input order and skips entries with a null type, and a null list yields an empty one;
     * for example, three entries with one untyped give two models.
     */
    private fun toFaqItems(list: List<FaqItemData>?): List<FAQItemModel> {
        val models: MutableList<FAQItemModel> = ArrayList()
        if (list != null) {
            for (e in list) {
                if (e.type != null) {
                    val model = FAQItemModel()
                    model.type = e.type
                    model.title = e.title
                    model.message = e.message
                    // A missing action leaves the link unset. This throws if action is not a ButtonAction.
                    e.action?.let { model.link = SetupActionConverter.toModel(it) }
                    models.add(model)
                }
            }
        }
        return models
    }
    
    /**
     * The header and footer come from the same page object as the body, while the page map comes
     * from the response level.
     */
    protected fun toFaqTemplate(model: FAQPageModel, r: FaqResponse): FAQTemplateModel {
        val template = FAQTemplateModel(
            SetupModelMapper.toHeaderModel(r.page),
            model,
            SetupModelMapper.toFooterModel(r.page),
            BusinessErrorConverter.toModel(r.responseInfo),
            SetupModelMapper.generatePageMapModel(r.pageMap)
        )
        return template
    }
}

/*
 * Builds the BYOD review model. It sets the page metadata and template data, stores the footer
 * text as reviewNote, and creates one ByodTNlist per info point.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodReviewInformationModel
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodTNlist

class ByodReviewConverter : Converter {
    override fun <R : BaseResponse> convert(data: String?): R {
        val page = JsonHelper.deserializeObject(PageWrapperF::class.java, data).page
        val model = ByodReviewInformationModel(page?.pageType, page?.screenHeading, page?.presentationStyle)
        model.applyTemplateData(page)
        model.reviewNote = page?.footerText
        // When the page has no list, model.list is left unset.
        page?.list?.let { list ->
            model.list = toTransferList(list)
        }
        return model as R
    }

    private fun toTransferList(list: List<InfoPoint>): List<ByodTNlist> {
        val tfList: MutableList<ByodTNlist> = ArrayList()
        for (item in list) {
            val t = ByodTNlist(item.point, item.title, item.message)
            // Unlike ByodTransferNumberConverter.toTransferList, each entry here also carries the
            // action converted from the point's link.
            t.action = ButtonActionConverter.convertAction(item.link)
            tfList.add(t)
        }
        return tfList
    }
}

/*
 * Maps a transfer-number page to a ByodTransferNumberModel. convert only unwraps the page and
 * defers to the companion's toTransferNumberModel. Other code can also call that method directly
 * with a page it has already deserialized.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodTNlist
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodTransferNumberModel

/**
 * Converter for ByodTransferNumber screen.
 * Maps the page metadata response to ByodTransferNumberModel.
 */
class ByodTransferNumberConverter : Converter {
    override fun <R : BaseResponse> convert(data: String?): R {
        val page = JsonHelper.deserializeObject(PageWrapperF::class.java, data).page
        return toTransferNumberModel(page) as R
    }

    companion object {
        @JvmStatic
        fun toTransferNumberModel(page: AddAccountForm?): ByodTransferNumberModel {
            val model = ByodTransferNumberModel(page?.pageType, page?.screenHeading, page?.presentationStyle)
            model.applyTemplateData(page)

            // A page without a list leaves model.list at its default.
            page?.list?.let { list ->
                model.list = toTransferList(list)
            }

            return model
        }

        fun toTransferList(transferList: List<InfoPoint>): List<ByodTNlist> {
            val list: MutableList<ByodTNlist> = ArrayList()
            for (item in transferList) {
                // Entries keep only point, title and message; no action is attached.
                list.add(ByodTNlist(item.point, item.title, item.message))
            }
            return list
        }
    }
}

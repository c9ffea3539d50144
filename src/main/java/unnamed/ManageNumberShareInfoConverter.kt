/*
 * Converts number-share difference info into a ManageNumberShareInfoModel. convert deserializes a
 * PageMapResponseB and passes its page to createInfoModel. Other converters call createInfoModel
 * directly with the numberShareDifferenceInfo from their own pageMap.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.numbershare.ManageNumberListModel
import com.cybemex.mobilefirst.setup.models.numbershare.ManageNumberShareInfoModel

class ManageNumberShareInfoConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String?): R {
        val response = JsonHelper.deserializeObject(PageMapResponseB::class.java, jsonResponse)
        return createInfoModel(response.page) as R
    }

    companion object {
        fun createInfoModel(page: NumberShareDifferenceInfo?): ManageNumberShareInfoModel {
            val model = ManageNumberShareInfoModel(page?.pageType, page?.screenHeading, page?.presentationStyle)
            model.applyTemplateData(page)
            // links is never null: a missing list becomes an empty one.
            model.links = convertLinks(page?.links)
            return model
        }

        /**
         * Only title and message are copied, so imageURL and deviceId stay unset on each link. The
         * order of the input list is kept.
         */
        private fun convertLinks(list: List<ConnectedDevicesResponse>?): List<ManageNumberListModel> {
            val links = ArrayList<ManageNumberListModel>()
            list?.forEach {
                val model = ManageNumberListModel()
                model.title = it.title
                model.message = it.message
                links.add(model)
            }
            return links
        }

    }
}

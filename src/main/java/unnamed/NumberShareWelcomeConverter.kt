/*
 * Builds a NumberShareWelcomeModel from a PageMapResponseB response. It copies the page header and
 * template data, then adds the welcome item, the info model and the links, each only when its
 * source is present. The info model is built by the same
 * ManageNumberShareInfoConverter.createInfoModel that ManageNumberShareConverter uses.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.numbershare.ManageNumberListModel
import com.cybemex.mobilefirst.setup.models.numbershare.NumberShareWelcomeModel

class NumberShareWelcomeConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String?): R {
        val response = JsonHelper.deserializeObject(PageMapResponseB::class.java, jsonResponse)
        val page = response.page
        val model = NumberShareWelcomeModel(page?.pageType, page?.screenHeading, page?.presentationStyle)
        model.applyTemplateData(page)
        page?.deviceInfo?.let {
            // convertLink accepts null but is reached here only with a non-null deviceInfo.
            model.welcomeItem = convertLink(it)
        }

        response?.pageMap?.numberShareDifferenceInfo?.let {
            model.info = ManageNumberShareInfoConverter.createInfoModel(it)
        }
        // When links is absent, model.links keeps its constructed value; an empty list gives an
        // empty links list.
        page?.links?.let {
            addLinks(it, model)
        }
        return model as R
    }

    /**
     * Copies title, message and imageURL for each device, keeping the input order.
     */
    private fun addLinks(list: List<ConnectedDevicesResponse>, model: NumberShareWelcomeModel) {
        val links = ArrayList<ManageNumberListModel>()
        list.forEach { device ->
            val item = ManageNumberListModel()
            item.title = device.title
            item.message = device.message
            item.imageURL = device.imageURL
            links.add(item)
        }
        model.links = links
    }

    private fun convertLink(device: ConnectedDevicesResponse?): ManageNumberListModel {
        val model = ManageNumberListModel()
        model.title = device?.title
        model.message = device?.message
        model.imageURL = device?.imageURL
        return model
    }
}

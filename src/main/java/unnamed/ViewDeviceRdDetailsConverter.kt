/*
 * Builds a ViewDeviceRdDetailsModel from a device details page response in one pass. Each section
 * becomes a shipment model whose items come from its rows. The device details block becomes a
 * separate page model with its own link action. The page's title, message, heading, type and
 * button map form the page model that carries both. The shipment list and device details are set
 * on that page model after construction, and the result wraps it with the page type, heading and
 * presentation style.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.vieworders.ViewDeviceDetailsPageRdModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewDeviceRdDetailsModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewDeviceRdDetailsPageModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailsItemModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailsShipmentModel

class ViewDeviceRdDetailsConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val viewDevicePageResponse = JsonHelper.deserializeObject(ViewDeviceRdDetailsResponse::class.java, jsonResponse)
        val shipmentModelList = arrayListOf<ViewOrderRdDetailsShipmentModel>()
        // A missing page or sections list leaves shipmentModelList empty instead of stopping the
        // conversion.
        viewDevicePageResponse?.page?.sections?.forEach {
            val itemModelList = arrayListOf<ViewOrderRdDetailsItemModel>()
            it.rows?.forEach {
                // Only the first link of a row is used. With no links, params is null and is still
                // passed to toActionWithParams.
                val params = it.links?.firstOrNull()
                itemModelList.add(ViewOrderRdDetailsItemModel(it.imageURL, it.itemName,
                        it.deviceDetailLink, ConverterUtils2.toActionWithParams(params),it.itemStatus,it.itemStatusColor, it.title, it.message))
            }
            // Shipments built here have no status graph and no footer, so those slots stay null. A
            // section with no rows still yields a shipment with an empty item list.
            shipmentModelList.add(ViewOrderRdDetailsShipmentModel(it.title,it.status, null, itemModelList, null))
        }
        // Every device field is read through safe calls, so a page without deviceDetails gives a
        // model of nulls plus whatever toActionWithParams returns for a null link.
        val altDeviceDetailsPageModel = ViewDeviceDetailsPageRdModel(viewDevicePageResponse?.page?.deviceDetails?.deviceTitle,
                                viewDevicePageResponse?.page?.deviceDetails?.deviceMessage,
                                viewDevicePageResponse?.page?.deviceDetails?.deviceProdId,
                                viewDevicePageResponse?.page?.deviceDetails?.mdn,
                                viewDevicePageResponse?.page?.deviceDetails?.imageURL,
                                ConverterUtils2.toActionWithParams(viewDevicePageResponse?.page?.deviceDetails?.link))

        val viewDeviceDetailsPageModel = ViewDeviceRdDetailsPageModel(viewDevicePageResponse?.page?.title, viewDevicePageResponse?.page?.message, viewDevicePageResponse?.page?.screenHeading, viewDevicePageResponse?.page?.pageType, ButtonActionConverter.convertActions(viewDevicePageResponse?.page?.buttonMap))
        viewDeviceDetailsPageModel.shipments = shipmentModelList
        viewDeviceDetailsPageModel.deviceDetails = altDeviceDetailsPageModel

        // pageType and screenHeading appear both here and inside the page model built above.
        return ViewDeviceRdDetailsModel(viewDevicePageResponse.page?.pageType, viewDevicePageResponse.page?.screenHeading, viewDevicePageResponse.page?.presentationStyle ?: null, viewDeviceDetailsPageModel) as R
    }
}

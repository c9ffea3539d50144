/*
 * Builds a ViewOrderRdDetailsModel from an order details page response. Each shipment section
 * yields a shipment model with status-graph entries, item models and a footer of button actions.
 * The number of sections decides the page's splitOrder flag before the page model reads it.
 * Payment rows are converted separately, each with actions from all its links. The shipments, the
 * payment model and the page buttons then go into the page model, which is wrapped with the page
 * type, heading and presentation style.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailsFooterModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailsItemModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailsModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailsPageModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailsShipmentModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailsStatusModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdDetailsPaymentModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdDetailsPaymentRowModel

class ViewOrderRdDetailsConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val pageResponse = JsonHelper.deserializeObject(ViewPageResponse::class.java, jsonResponse)
        val shipmentModelList = arrayListOf<ViewOrderRdDetailsShipmentModel>()

            // splitOrder is written back onto the deserialized page object, so it must be set
            // here, before the page model is built below. If shipmentSections is null, the flag
            // keeps whatever value deserialization gave it.
            pageResponse?.page?.shipmentSections?.let {
                // more than one shipment section means the order ships in parts
                if (it.size > 1) {
                    // For example, 2 sections set true, while 1 or 0 sections set false.
                    pageResponse?.page?.splitOrder = true
                } else {
                    pageResponse?.page?.splitOrder = false
                }

                it.forEach {


                    // Status entries keep the order of orderStatusGraphs, and a section without
                    // graphs gets an empty list.
                    val statusModels = arrayListOf<ViewOrderRdDetailsStatusModel>()
                    it.orderStatusGraphs?.forEach {
                        statusModels.add(ViewOrderRdDetailsStatusModel(it.imageName, it.orderStatusMessage, it.orderStatusDate, it.statusColor, it.textColor))
                    }

                    val itemModelList = arrayListOf<ViewOrderRdDetailsItemModel>()
                    it.rows?.forEach {
                        // Items here pass null for the last two arguments, which
                        // ViewDeviceRdDetailsConverter fills with a row title and message. The
                        // action comes from the row's single link field.
                        itemModelList.add(ViewOrderRdDetailsItemModel(it.imageURL, it.itemName,
                                it.deviceDetailLink, ConverterUtils2.toActionWithParams(it.link),
                                it.itemStatus,it.itemStatusColor, null, null))
                    }

                    // A section without a footer still gets a footer model, built from a null
                    // button map.
                    val footerModel = ViewOrderRdDetailsFooterModel(ButtonActionConverter.convertActions(it.footer?.buttonMap))
                    shipmentModelList.add(ViewOrderRdDetailsShipmentModel(it.title, it.status, statusModels, itemModelList, footerModel))

                }


            }

        val paymentRowModelList = arrayListOf<ViewOrdersRdDetailsPaymentRowModel>()

        // Payment rows are handled independently of shipments. A missing payment section gives an
        // empty row list, and the payment model is created anyway with a possibly null title.
        pageResponse.page?.paymentSection?.rows?.forEach {

            val paymentActionList = arrayListOf<Action>()
            // Every link becomes an action, in order, and a row with no links gets an empty list.
            it?.links?.forEach {
                paymentActionList.add(ConverterUtils2.toActionWithParams(it))
            }
            paymentRowModelList.add(ViewOrdersRdDetailsPaymentRowModel(it.itemName, it.itemMessage, paymentActionList))
        }

        val paymentDetailsModel = ViewOrdersRdDetailsPaymentModel(pageResponse.page?.paymentSection?.title, paymentRowModelList)
            // The splitOrder read here is the value set above whenever shipment sections exist.
            val pageModel = ViewOrderRdDetailsPageModel(pageResponse?.page?.title,
                    pageResponse?.page?.message,
                    pageResponse?.page?.orderNumber,
                    pageResponse?.page?.locationCode,
                    pageResponse?.page?.orderDate,
                    pageResponse?.page?.splitOrder,
                    shipmentModelList, paymentDetailsModel
            , ButtonActionConverter.convertActions(pageResponse?.page?.buttonMap))

            return ViewOrderRdDetailsModel(pageResponse.page?.pageType, pageResponse.page?.screenHeading, pageResponse.page?.presentationStyle ?: null, pageModel) as R

    }
}

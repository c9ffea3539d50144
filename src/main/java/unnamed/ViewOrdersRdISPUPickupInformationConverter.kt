/*
 * Turns a store pickup information page response into a ViewOrdersRdISPUPickupInformationModel.
 * Each section becomes a titled section model. Each of its rows becomes a row model created from
 * the row type and then filled field by field: text, all links as actions, the first contact entry
 * as the primary action, an optional store address, hours, store identity and coordinates. The
 * sections go into a page model with the page title, which is wrapped with the page type, heading
 * and presentation style.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdISPUPickupInformationModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdISPUPickupInformationPageModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdISPUPickupInformationSectionModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdISPUPickupInformationSectionRowModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdISPUPickupInformationStoreAddressModel

class ViewOrdersRdISPUPickupInformationConverter() : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val response = JsonSerializationHelper.deserializeObject(PageDataResponse2::class.java, jsonResponse)
        val sectionModels = ArrayList<ViewOrdersRdISPUPickupInformationSectionModel>()
        // A missing page or sections list leaves sectionModels empty.
        response?.page?.sections?.forEach { section ->
            var sectionRows = ArrayList<ViewOrdersRdISPUPickupInformationSectionRowModel>()
            section.rows?.forEach { row ->
                var sectionModel = ViewOrdersRdISPUPickupInformationSectionRowModel(row.rowType)
                sectionModel.title = row.title
                // phone and distance are filled from the row's idTitle and idMessage fields.
                sectionModel.phone = row.idTitle
                sectionModel.distance = row.idMessage
                sectionModel.message = row.message

                val linkList = ArrayList<Action>()
                // links is always assigned, as an empty list when the row has none.
                row?.links?.forEach { linkList.add(ConverterUtils2.toActionWithParams(it)) }
                sectionModel.links = linkList

                row.contactInfo?.let { contactList ->
                    if (contactList.size > 0){
                        // Only the first contact entry is used. With an empty or null list,
                        // primaryAction is not assigned here.
                        sectionModel.primaryAction = ConverterUtils2.toActionWithParams(contactList.get(0))
                    }
                }

                // storeAddress is assigned only when the row has one, and is otherwise left as the
                // model's default.
                row.storeAddress?.let { storeAddress ->
                    var storeModel = ViewOrdersRdISPUPickupInformationStoreAddressModel(storeAddress.storeName, storeAddress.state, storeAddress.zipCode, storeAddress.city, storeAddress.address1, storeAddress.address2)
                    sectionModel.storeAddress = storeModel
                }

                // details is filled from storeHours.
                sectionModel.details = row.storeHours

                sectionModel.storeId = row.storeId
                sectionModel.storeName = row.storeName
                sectionModel.latitude = row.latitude
                sectionModel.longitude = row.longitude

                sectionRows.add(sectionModel)
            }
            // Sections without rows are kept, with an empty row list.
            sectionModels.add(ViewOrdersRdISPUPickupInformationSectionModel(section.sectionTitle, sectionRows))
        }

        val pageModel = ViewOrdersRdISPUPickupInformationPageModel(response.page?.title, sectionModels)
        return ViewOrdersRdISPUPickupInformationModel(response.page?.pageType, response.page?.screenHeading, response.page?.presentationStyle, pageModel) as R
    }
}

/*
 * Builds a ByodTransferNumberModel for the carrier step. convert deserializes the page wrapper and
 * applies the template data. It fills the phone number field through ByodFieldMapper and the
 * carrier picker through applyCarrierMap. Finally it stores the page's success message as
 * transferNumber. Each of the two fields is skipped when the page lacks it.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodCarrierMapListModel
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodCarrierMapModel
import com.cybemex.mobilefirst.setup.models.activatedevice.byodportin.ByodTransferNumberModel

class ByodCarrierConverter : Converter {
    override fun <R : BaseResponse> convert(data: String?): R {
        val page = JsonHelper.deserializeObject(PageWrapperF::class.java, data).page

        val model: ByodTransferNumberModel = ByodTransferNumberModel(page?.pageType, page?.screenHeading, page?.presentationStyle)
        model.applyTemplateData(page)

        applyPhoneField(model, page?.phoneNumberMap)
        applyCarrierMap(model, page?.carrierMap)

        model.transferNumber = page?.successMsg

        return model as R
    }

    private fun applyCarrierMap(model: ByodTransferNumberModel, cmap: CarrierField?) {
        if (cmap != null) {
            val carrierMap = ByodCarrierMapModel()
            carrierMap.label = cmap.label
            carrierMap.value = cmap.value
            carrierMap.setFieldKey(cmap.fieldKey)
            // The carrier map's hint takes the field's error message, not a separate hint value.
            carrierMap.setHint(cmap.errorMsg)

            val carrierList: MutableList<ByodCarrierMapListModel> = ArrayList<ByodCarrierMapListModel>()
            // carrierList is set only when the response has a carriers list. Otherwise it keeps
            // whatever default the model holds.
            cmap.carriersList?.let { carriersList ->
                for (carrier in carriersList) {
                    val carrierModel = ByodCarrierMapListModel()
                    carrierModel.title = carrier.title
                    carrierModel.value = carrier.value
                    // extraParams are copied into a fresh HashMap, so later changes to the model's
                    // map do not touch the deserialized response's map. The entries themselves are
                    // still shared.
                    carrier.extraParams?.let { extraParams ->
                        carrierModel.extraParams = HashMap()
                        carrierModel.extraParams?.putAll(extraParams)
                    }
                    carrierList.add(carrierModel)
                }
                carrierMap.carrierList = carrierList
            }

            model.carrierMap = carrierMap
        }
    }

    private fun applyPhoneField(model: ByodTransferNumberModel, pField: FormFieldConfig?) {
        if (pField != null) {
            model.phoneNumberMap = ByodFieldMapper.toPhoneNumberMap(pField)
        }
    }
}

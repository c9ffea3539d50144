/*
 * Turns a JSON auto-offer response into a PrepayAutoOfferModel. convert deserializes the string,
 * and converterHelper builds three parts from it: the page model, a links model from the module
 * map, and a terms model from the page map.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAutoOfferModel
import com.cybemex.mobilefirst.prepay.bill.models.ViewAutopayTncPRModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleWithLinksModel

class PrepayAutoOfferConverter : Converter {

    override fun <R : BaseResponse?> convert(jsonObject: String?): R {
        // The cast to R is unchecked, so the caller's expected type must accept a
        // PrepayAutoOfferModel.
        return converterHelper(JsonHelper.deserializeObject(PrepayAutoOfferResponse::class.java, jsonObject))as R
    }

    private fun converterHelper(autoOfferResponse: PrepayAutoOfferResponse): BaseResponse {

        // Each !! below throws a NullPointerException when the response lacks moduleMap, pageMap
        // or its viewAutopayTncPR entry.
        return PrepayAutoOfferModel(
                PrepayModelConverter.toPageModel(autoOfferResponse.prepayPage),
                buildLinksModel(autoOfferResponse.moduleMap!!),
                buildTncModel(autoOfferResponse.pageMap!!.viewAutopayTncPR!!))
    }

    private fun buildTncModel(tncPage: TextDescription) =
            ViewAutopayTncPRModel(tncPage.pageType, tncPage.screenHeading).also {
                it.description = tncPage.desc
                // The same TextDescription feeds both the header fields and the nested page model.
                it.page = PrepayModelConverter.toPageModel(tncPage)
            }

    private fun buildLinksModel (moduleMap: PrepayAutoOfferModuleMap) =
            PrepayModuleWithLinksModel().also {
                // Links and buttons both come from listItemsDescription.
                it.moduleLinks = PrepayModelConverter.convert(moduleMap.listItemsDescription!!.moduleLinks)
                it.buttonMap = PrepayModelConverter.convert(moduleMap.listItemsDescription!!.buttonMap)
            }
}

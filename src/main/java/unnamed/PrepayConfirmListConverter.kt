/*
 * Turns a JSON response string into a list model. It deserializes the full-page response and
 * builds the page model and heading from its page. It then maps each travel-pass plan item to a
 * list row, attaches the business error from the response info, and registers a confirm dialog
 * from the base page when a page map is present. The result goes back through an unchecked cast to
 * the caller's type.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay.common.model.PrepayCommonListModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayCommonModuleListModel

class PrepayConfirmListConverter : Converter {

    @Suppress("UNCHECKED_CAST")
    override fun <R : BaseResponse?> convert(response: String?): R {
        val cloudLandingResponse = JsonSerializationHelper.deserializeObject(
            PrepayFullPageInfoResponse::class.java, response
        )

        // Page must be present; a null page throws NullPointerException here, before anything else
        // is built.
        val pageModel = PrepayModelConverter.toPageModel(cloudLandingResponse.page!!)

        val screenHeading = cloudLandingResponse.page!!.screenHeading

        val list = convertModuleList(cloudLandingResponse.moduleMap)

        val model = PrepayCommonListModel(pageModel, screenHeading, "M_UBI_HEA_002_B", list)
        model.businessError = BusinessErrorConverter.toModel(cloudLandingResponse.responseInfo)
        cloudLandingResponse.pageMap?.let {
            putConfirmOperation(model, it.basePage)
        }
        return model as R
    }

    private fun putConfirmOperation(model: PrepayCommonListModel, prepayPage: PrepayPage) {
        model.dialogMap.put(
            prepayPage.pageType,
            PrepayModelConverter.toConfirmOperation(prepayPage))
    }

    /**
     * Returns an empty list when the module map, plan details or item list is null; each item's
     * strikedAmount becomes the row's extra text.
     */
    private fun convertModuleList(travelPassDetails: TravelPassDetailsResponse?): MutableList<PrepayCommonModuleListModel> {
        travelPassDetails?.travelPassPlanDetails?.items?.let { moduleList ->
            val list = ArrayList<PrepayCommonModuleListModel>()
            moduleList.forEach {
                val model =
                    PrepayCommonModuleListModel()
                model.description = it.description
                model.extraText = it.strikedAmount
                model.title = it.title
                model.amount = it.amount
                list.add(model)
            }
            return list
        }
        return ArrayList()
    }
}

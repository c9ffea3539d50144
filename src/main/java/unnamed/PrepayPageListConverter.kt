/*
 * Converts a JSON string into a list model. It deserializes a module-list response and builds the
 * page model and heading from the page. It then turns every module link into a list row with its
 * button map, texts, flags and image, and attaches the business error derived from the response
 * info. The model comes back through an unchecked cast, so the caller's R must accept it.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay.common.model.PrepayCommonListModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayCommonModuleListModel

class PrepayPageListConverter : Converter {

    override fun <R : BaseResponse?> convert(response: String?): R {

        val cloudLandingResponse = JsonSerializationHelper.deserializeObject(
            PrepayModuleListResponse::class.java, response
        )

        val pageModel =
            PrepayModelConverter.toPageModel(cloudLandingResponse.page!!)

        val screenHeading = cloudLandingResponse.page!!.screenHeading

        // ModuleMap must exist or this throws NullPointerException, but a null links holder inside
        // it just yields an empty list.
        val list = convertModules(cloudLandingResponse.moduleMap!!.cloudLanding)

        val model = PrepayCommonListModel(pageModel, screenHeading, "M_UBI_HEA_002_B", list)
        model.businessError = BusinessErrorConverter.toModel(cloudLandingResponse.responseInfo)

        @Suppress("UNCHECKED_CAST")
        return model  as R
    }

    private fun convertModules(moduleLinks: PrepayModuleLinks?):
            MutableList<PrepayCommonModuleListModel> {
        val models = ArrayList<PrepayCommonModuleListModel>()

        if (moduleLinks != null) {
            moduleLinks.moduleLinks?.forEach { moduleEntry ->
                val model = PrepayCommonModuleListModel(moduleEntry.subtitle, moduleEntry.type)
                model.setButtonMap(PrepayModelConverter.convert(moduleEntry.buttonMap))
                model.title = moduleEntry.title
                model.description = moduleEntry.description
                model.subDescription = moduleEntry.message
                model.amount = moduleEntry.amount
                model.footnote = moduleEntry.footnote
                model.isEnabled = moduleEntry.isEnabled
                model.date = moduleEntry.date
                model.extraText = moduleEntry.strikedAmount
                model.setImageUrl(moduleEntry.imageUrl)

               models.add(model)
            }
        }

        return models
    }
}

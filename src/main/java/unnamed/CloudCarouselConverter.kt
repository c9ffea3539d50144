package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsFeatureModelListDynamicListObjectModel
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsSeeDetailsModel
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayCloudCarouselItem
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayCloudCarouselModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

/**
 * This class is used to convert Prepay Cloud Carousel response to its model
 */
class CloudCarouselConverter : Converter {

    /**
     * Converts Cloud Carousel response to our model, [PrepayCloudCarouselModel].
     *
     * @param response JSON string response
     * @return response model
     */
    @Suppress("UNCHECKED_CAST")
    override fun <R : BaseResponse> convert(response: String): R {
        JsonSerializationHelper.deserializeObject(PrepayCloudCarouselResponse::class.java,
                response).run {
            // Converting PrepayPage to our PrepayPageModel.
            val pageModel = PrepayModelConverter.toPageModel(page)
            // Converting the AddOnsSeeDetailsPage to our PrepayAddOnsSeeDetailsModel,
            // which is then added to each single carousel item.
            val addOnsSeeDetailsModel = toAddOnsSeeDetailsModel(pageMap?.get("seeAddonDetailsPR")
                    ?: AddOnsSeeDetailsPage())

            return PrepayCloudCarouselModel(
                    pageModel,
                    PrepayModelConverter.convert(moduleMap!!.module!!.moduleLinks).map {
                        PrepayCloudCarouselItem(it, addOnsSeeDetailsModel)
                    }
            ) as R
        }
    }

    /**
     * Converts [AddOnsSeeDetailsPage] to our [PrepayAddOnsSeeDetailsModel] model.
     *
     * @param addOnsSeeDetailsPage [AddOnsSeeDetailsPage] model
     * @return [PrepayAddOnsSeeDetailsModel] model
     */
    private fun toAddOnsSeeDetailsModel(addOnsSeeDetailsPage: AddOnsSeeDetailsPage): PrepayAddOnsSeeDetailsModel {
        return PrepayAddOnsSeeDetailsModel(addOnsSeeDetailsPage.pageType,
                addOnsSeeDetailsPage.screenHeading).apply {
            // The nested page model repeats the outer pageType and screenHeading.
            page = PrepayPageModel(addOnsSeeDetailsPage.pageType, addOnsSeeDetailsPage.screenHeading).apply {
                title = addOnsSeeDetailsPage.title
                buttonMap = PrepayModelConverter.toActionMap(addOnsSeeDetailsPage.buttonMap)
            }
            // A null featureList stays null instead of becoming an empty list.
            featureList = addOnsSeeDetailsPage.featureItems?.map {
                PrepayAddOnsFeatureModelListDynamicListObjectModel(it)
            }
        }
    }
}

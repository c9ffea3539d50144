package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayAddOnsBlockIntlCallModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel

/**
 * This class is used to convert Prepay BlockIntlCall response to its model
 */
class BlockIntlCallConverter : Converter {

    /**
     * Key of the confirm page in the response's page map.
     */
    private val pageKey = "confirmBlockIntnlHDVoicePR"

    /**
     * Converts Prepay BlockIntlCall response to our model, [PrepayAddOnsBlockIntlCallModel].
     *
     * @param response JSON string response
     * @return response model
     */
    @Suppress("UNCHECKED_CAST")
    override fun <R : BaseResponse> convert(response: String?): R? {
        // A missing page throws a NullPointerException at page!! instead of returning null.
        JsonSerializationHelper.deserializeObject(PrepayAddOnsBlockIntlCallResponse::class.java,
                response).run {
            page!!.run {
                return PrepayAddOnsBlockIntlCallModel(
                        pageType,
                        screenHeading,
                        title,
                        message,
                        buttonMap?.get("PrimaryButton")?.title,
                        toConfirmOperation(pageMap?.get(pageKey))
                ) as? R
            }
        }
    }

    /**
     * Converts [PrepayPage] to our model, [ConfirmOperation].
     *
     * @param page [PrepayPage] model
     * @return [ConfirmOperation] model
     */
    private fun toConfirmOperation(page: PrepayPage?): ConfirmOperation {
        // Model conversion
        PrepayModelConverter.toPageModel(page).run {
            // Needs at least two button links or indexing throws. Index 1 is passed before index
            // 0, so the list order is the reverse of the constructor order.
            return PrepayConfirmOperationModel(
                    pageType,
                    title,
                    buttonLinks[1] as Action,
                    buttonLinks[0] as Action
            ).apply {
                // this@run is the converted page model; the plain names inside apply refer to the
                // new confirm model.
                analyticsData = this@run.analyticsData
                message = this@run.message
            }
        }
    }
}

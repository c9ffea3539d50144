/*
 * Turns a JSON response string into a BasicAddonDetailsModel for a summary screen. The string is
 * deserialized into a ResponsePageContainer. Page fields and the "PrimaryButton" entry fill the
 * header and the primary action. The module map's lines details are copied line by line into
 * AddonLinesListModel items. The private helpers are called only from convert and keep no state,
 * so one instance can serve any number of calls.
 */
package unnamed

import com.cybemex.mobilefirst.addons.models.AddonLineDetailsModel
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.BasicAddonDetailsModel
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class AddonSummaryConverter : Converter {
    /**
     * The cast to R is unchecked because of erasure, so a caller expecting an unrelated type fails
     * where it uses the result, not here.
     */
    override fun <R : BaseResponse> convert(response: String): R {
        val hdr1 = JsonSerializationHelper.deserializeObject(
            ResponsePageContainer::class.java,
            response
        )

        val hfc1 = hdr1.getPage()

        val addonBasicDetails = BasicAddonDetailsModel(hfc1?.pageType, hfc1?.screenHeading)
        addonBasicDetails.primaryAction =
            SetupActionConverter.toModel(hfc1?.buttonMap?.get("PrimaryButton"))


        addonBasicDetails.title = hfc1?.title


        addonBasicDetails.addonLineDetails = toLineDetailsModel(hdr1.getModuleMap()?.getLinesDetails())
        addonBasicDetails.analyticsData = hfc1?.analyticsData

        @Suppress("UNCHECKED_CAST")
        return addonBasicDetails as R
    }

    /**
     * Always returns a model, even for a null summary; in that case addonLines is null rather than
     * an empty list.
     */
    private fun toLineDetailsModel(hdx1: BillSummaryDetails?): AddonLineDetailsModel {
        return AddonLineDetailsModel().apply {
            addonLines = toLinesList(hdx1?.linesList)
        }
    }

    private fun toLinesList(list: ArrayList<LineItemDetails>?): List<AddonLinesListModel>? {
        list ?: return null
        val list1 = ArrayList<AddonLinesListModel>()
        list.forEach {
            list1.add(AddonLinesListModel().apply {
                productName = it.productName
                mdn = it.mdn
                description = it.deviceNickName
                setRecurring(it.isEnrolled)
                actionLabel = it.enrolledIcon
                subtitle = it.compatible
                secondaryText = it.formattedMdn
                setRequired(it.isRequired)
                setDisabled(it.disabled)
                // primaryAction is set only for lines that carry a link, so other lines keep the
                // model's default.
                if(it.link!=null) {
                    primaryAction = SetupActionConverter.toModel(it.link)
                }
            })
        }
        return list1
    }
}

/*
 * Builds a detail-screen BasicAddonDetailsModel from a JSON response deserialized into a
 * ResponsePageContainer. The page supplies text, price, discount, links, button actions and line
 * details. The page map supplies the remove-warning confirmation and the manage-apps model. When
 * getPage() returns null, the model keeps only its constructor values, except manageApps, which is
 * built from the page map independently. Each private helper maps one nested object and is called
 * only from convert.
 */
package unnamed

import com.cybemex.mobilefirst.addons.models.AddonLineDetailsModel
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.BasicAddonDetailsModel
import com.cybemex.mobilefirst.addons.models.PDPDiscountModel
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class BasicAddonDetailsConverter2 : Converter {
    override fun <R : BaseResponse> convert(response: String): R {
        val hdr1 = JsonSerializationHelper.deserializeObject(
            ResponsePageContainer::class.java,
            response
        )
        val hfc1 = hdr1.getPage()
        val a1 = hdr1.getPageMap()
        val model = BasicAddonDetailsModel(hfc1?.pageType, hfc1?.screenHeading)
        hfc1?.let {
            model.notice = it.productNameSubHeaderText
            model.secondaryCaption = it.detailTitle
            model.primaryCaption = it.detailMessage
            model.price = it.price
            model.primaryAction = SetupActionConverter.toModel(it.buttonMap?.get("PrimaryButton"))
            model.secondaryAction =
                SetupActionConverter.toModel(it.buttonMap?.get("SecondaryButton"))
            // Line details are assigned only when a module map exists; otherwise addonLineDetails
            // keeps the model's default.
            hdr1.getModuleMap()?.let { module ->
                model.addonLineDetails = toLineDetailsModel(module.getLineDetails())
            }
            model.openUrlAction = SetupActionConverter.toModel(it.links?.firstOrNull()) as OpenURLAction?
            model.secondaryOpenUrlAction =
                SetupActionConverter.toModel(it.link) as OpenURLAction?
            model.footerText = it.richTextDescription
            model.footerSubText = it.bottomRichText
            model.defaultFlag = it.freetrailBold
            model.statusText = it.freeTrailLabel
            model.analyticsData = it.analyticsData
            model.offerText = it.lineLevelOriginalPrice
            model.totalOriginalPrice = it.totalOriginalPrice
            model.pdpDiscount = toDiscountModel(it)
            model.toggleFlag = it.showBottomLine
            // A missing remove warning gives a null confirmOperation, because toConfirmOperation
            // returns null for null input.
            model.confirmOperation = toConfirmOperation(a1?.getRemoveWarning())
            // Every buttonMap entry becomes an Action under the same key, with its analytics data
            // and, when present, its language option. PrimaryButton and SecondaryButton therefore
            // appear here as well as in primaryAction and secondaryAction. Without a buttonMap the
            // model gets an empty map, not null.
            val map = HashMap<String, Action>()
            it.buttonMap?.let { buttonMap ->
                for ((key, value) in buttonMap) {
                    val action = SetupActionConverter.toModel<Action>(value)
                    action.analyticsData = value.analyticsData
                    value.languageOption?.let { lang ->
                        action.languageOption = lang
                    }
                    map[key] = action
                }
            }
            model.buttonActionMap = map
        }
        // buildManageAppsModel receives the raw response string as well as the parsed
        // required-apps object.
        a1?.getManageRequiredApps()?.let {
            model.manageApps =
                FeatureConfirmationConverter.buildManageAppsModel(it, response)
        }
        @Suppress("UNCHECKED_CAST")
        return model as R
    }

    /**
     * Returns null for a missing summary; a summary without linesList leaves addonLines at the
     * model default instead of null.
     */
    private fun toLineDetailsModel(hdx1: BillSummaryDetails?): AddonLineDetailsModel? {
        hdx1 ?: return null
        return AddonLineDetailsModel().apply {
            title = hdx1.title
            message = hdx1.message
            enabled = hdx1.showCheckBox
            hdx1.linesList?.let { addonLines = toLinesList(it) }
        }
    }

    /**
     * Returns null when the card has no discount; otherwise each of the four setters receives one
     * field of the discount object.
     */
    private fun toDiscountModel(hfc1: ProductDetailCard): PDPDiscountModel? {
        hfc1.discount ?: return null
        return PDPDiscountModel().apply {
            setDiscountTitle(hfc1.discount?.promoMsg)
            setDiscountDescription(hfc1.discount?.priceUnit)
            setDiscountSubtitle(hfc1.discount?.promoOverridePrice)
            setDiscountAmount(hfc1.discount?.imageUrl)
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
                tooltip = it.conflictMsg
                planName = it.planName
                if(it.link!=null) {
                    primaryAction = SetupActionConverter.toModel(it.link)
                }
                // Link actions are built only for links that are present, and each copies the
                // link's extraParameters into extraParams; the safe calls cover a null result from
                // the converter.
                if (it.messageLink != null) {
                    pageLinkAction = SetupActionConverter.toOpenLinkModel(it.messageLink)
                    pageLinkAction?.extraParams = it.messageLink?.extraParameters
                }

                if (it.additionalLink != null) {
                    secondaryAction = SetupActionConverter.toModel(it.additionalLink)
                    secondaryAction?.extraParams = it.additionalLink?.extraParameters
                }
            })
        }
        return list1
    }

    // With two or more links the second one fills the first action slot and the first one the
    // second; a single link fills only the first slot. Without links both slots stay empty.
    private fun toConfirmOperation(hel1: LinksPage?): ConfirmOperation? {
        return hel1?.let { page->
            var action: Action? = null
            var action1: Action? = null
            page.links?.let {
                val size = it.size
                // Example: with links [a, b, c], size 3 is greater than first, so action is built
                // from a and action1 from b, and ConfirmOperation receives action1 before action;
                // links after index 1 are ignored.
                if (size > first) {
                    action = SetupActionConverter.toModel(it[linkIndex])
                    action1 = SetupActionConverter.toModel(it[first])
                } else if (size > linkIndex) {
                    action1 = SetupActionConverter.toModel(it[linkIndex])
                }
            }
            ConfirmOperation(hel1.pageType, hel1.title, action1, action).apply {
                message = page.message
            }
        }
    }

    /**
     * These are the list positions 1 and 0 that toConfirmOperation reads.
     */
    companion object {
        private const val first: Int = 1
        private const val linkIndex: Int = 0
    }
}

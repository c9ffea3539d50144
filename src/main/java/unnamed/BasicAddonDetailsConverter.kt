/*
 * Builds a BasicAddonDetailsModel from the add-on details page JSON. Page fields and buttons come
 * from the page object, line and product details come from the module map, and manage-apps data
 * comes from the page map. Line details and product details are each turned into their own
 * AddonLineDetailsModel by small helpers that copy fields one by one and convert links through
 * SetupActionConverter.
 */
package unnamed

import com.cybemex.mobilefirst.addons.models.AddonLineDetailsModel
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.BasicAddonDetailsModel
import com.cybemex.mobilefirst.addons.models.DescListItem
import com.cybemex.mobilefirst.addons.models.ProductLinesListModel
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

/**
 * Converts the basic add-on details page JSON into a [BasicAddonDetailsModel].
 */
class BasicAddonDetailsConverter : Converter {

    /**
     * The result is built even when the page is null, in which case page-derived fields are null;
     * the final cast to R is unchecked.
     */
    override fun <R : BaseResponse> convert(json: String?): R {
        val responsePageContainer: ResponsePageContainer =
            JsonSerializationHelper.deserializeObject(
                ResponsePageContainer::class.java,
                json
            )
        val pageData = responsePageContainer.getPage()

        val result = BasicAddonDetailsModel(pageData?.pageType, pageData?.screenHeading)

        // Both detail models are created even when the module map or its section is missing; only
        // their inner fields and lists are then null.
        result.addonLineDetails = toAddonDetails(responsePageContainer.getModuleMap()?.getLineDetails())
        result.secondaryAddonLineDetails = toProductDetails(responsePageContainer.getModuleMap()?.getProductDetails())
        result.analyticsData = pageData?.analyticsData
        // The converted link is cast to OpenURLAction?, so a link that converts to another action
        // type throws a ClassCastException.
        result.secondaryOpenUrlAction =
            SetupActionConverter.toModel(pageData?.link) as OpenURLAction?

        if (pageData?.buttonMap?.containsKey("PrimaryButton") == true) {
            result.primaryAction =
                SetupActionConverter.toModel(pageData.buttonMap?.get("PrimaryButton"))
        }

        if (pageData?.buttonMap?.containsKey("SecondaryButton") == true) {
            result.secondaryAction =
                SetupActionConverter.toModel(pageData.buttonMap?.get("SecondaryButton"))
        }

        if (responsePageContainer.getPageMap() != null) {
            if (responsePageContainer.getPageMap()?.getManageRequiredApps() != null) {
                // Runs only when both the page map and its manage-apps section are present, and it
                // hands over the whole raw JSON along with that section.
                result.manageApps = (
                    FeatureConfirmationConverter.buildManageAppsModel(
                        responsePageContainer.getPageMap()?.getManageRequiredApps(),
                        json
                    )
                )
            }
        }
        return result as R
    }

    private fun toProductDetails(
        lineDetails: ProductList?
    ): AddonLineDetailsModel {
        val item = AddonLineDetailsModel()
        item.productLines = toProductLines(lineDetails?.products)
        return item
    }

    private fun toProductLines(
        products: ArrayList<ProductItem>?
    ): List<ProductLinesListModel>? {
        // A null input gives a null list, and an empty input gives an empty list.
        if (products == null) return null

        val result: ArrayList<ProductLinesListModel> = ArrayList()
        for (product in products) {
            val addon = ProductLinesListModel()
            addon.setTitle(product.title)
            addon.setSubtitle(product.priceDesc)
            addon.setDescription(product.description)
            addon.setImgURL(product.imgURL)
            addon.setPrimaryAction(SetupActionConverter.toModel(product.detailTnCLink))
            addon.setSecondaryAction(SetupActionConverter.toModel(product.additionalLink))
            // The secondary action's extra parameters are copied from the source link; the safe
            // call skips the copy when the conversion returned null.
            addon.getSecondaryAction()?.extraParams = product.additionalLink?.getExtraParameters()
            // The button and link texts take the original line-level and total prices, while the
            // subtitle takes priceDesc.
            addon.setButtonText(product.lineLevelOriginalPrice)
            addon.setLinkText(product.totalOriginalPrice)
            addon.setFootnote(product.descPostfix)
            addon.setDisclaimer(product.richTextDescription)
            addon.setDescItems(toDescItems(product.descList))
            result.add(addon)
        }
        return result
    }

    /**
     * Unlike the line and product helpers, a null message list yields an empty list, not null.
     */
    private fun toDescItems(messages: ArrayList<MessageInfo>?): ArrayList<DescListItem?> {
        val output = ArrayList<DescListItem?>()
        if (messages != null) {
            for (message in messages) {
                val item = DescListItem()
                item.title = message.title
                item.message = message.message
                output.add(item)
            }
        }
        return output
    }

    private fun toAddonDetails(
        billSummary: BillSummaryDetails?
    ): AddonLineDetailsModel {
        val item = AddonLineDetailsModel()
        item.title = billSummary?.title
        item.message = billSummary?.message
        // enabled mirrors showCheckBox and is null when the bill summary is missing.
        item.enabled = billSummary?.showCheckBox
        item.addonLines = toAddonLines(billSummary?.linesList)
        return item
    }

    private fun toAddonLines(
        lines: ArrayList<LineItemDetails>?
    ): List<AddonLinesListModel>? {
        if (lines == null) return null

        val result: ArrayList<AddonLinesListModel> = ArrayList()
        for (line in lines) {
            val model = AddonLinesListModel()
            model.productName = line.productName
            model.mdn = line.mdn
            model.description = line.deviceNickName
            model.setRecurring(line.enrolled)
            model.actionLabel = line.enrolledIcon
            model.subtitle = line.compatible
            model.secondaryText = line.formattedMdn
            model.tooltip = line.conflictMsg
            // badgeText and footnote come from barDetails and are null for a line without bar
            // details.
            model.badgeText = line.barDetails?.description
            model.planName = line.planName
            model.footnote = line.barDetails?.totalUsedPercentage

            // Each link is converted only when present, and its extra parameters are then copied
            // onto the converted action; a null conversion result skips the copy.
            if (line.link != null) {
                model.primaryAction = SetupActionConverter.toModel(line.link)
                model.primaryAction?.extraParams = line.link?.getExtraParameters()
            }
            if (line.messageLink != null) {
                model.pageLinkAction = SetupActionConverter.toOpenLinkModel(line.messageLink)
                model.pageLinkAction?.setExtraParams(line.messageLink?.getExtraParameters())
            }
            if (line.additionalLink != null) {
                model.secondaryAction = SetupActionConverter.toModel(line.additionalLink)
                model.secondaryAction?.extraParams = line.additionalLink?.getExtraParameters()
            }
            result.add(model)
        }
        return result
    }
}

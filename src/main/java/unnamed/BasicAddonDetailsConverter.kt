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
     * Page fields are read null-safely. A missing page gives a model with null header fields
     * rather than an exception.
     */
    override fun <R : BaseResponse> convert(json: String?): R {
        val responsePageContainer: BasicAddonDetailsResponse =
            JsonSerializationHelper.deserializeObject(
                BasicAddonDetailsResponse::class.java,
                json
            )
        val pageData = responsePageContainer.page

        val result = BasicAddonDetailsModel(pageData?.pageType, pageData?.screenHeading)

        // Both detail slots are always set. A missing module yields an AddonLineDetailsModel whose
        // lists are null.
        result.setAddonLineDetails(toAddonDetails(responsePageContainer.moduleMap?.getLineDetails()))
        result.setSecondaryAddonLineDetails(toProductDetails(responsePageContainer.moduleMap?.getProductDetails()))
        result.analyticsData = pageData?.analyticsData
        // The converted link must be an OpenURLAction or null, otherwise this cast throws.
        result.secondaryOpenUrlAction =
            SetupActionConverter.toModel(pageData?.link) as OpenURLAction?

        if (pageData?.buttonMap?.containsKey("PrimaryButton") == true) {
            // Each button is set only when its exact key is present in buttonMap.
            result.primaryAction =
                AddonsActionConverter.toAction(pageData.buttonMap?.get("PrimaryButton"))
        }

        if (pageData?.buttonMap?.containsKey("SecondaryButton") == true) {
            result.secondaryAction =
                AddonsActionConverter.toAction(pageData.buttonMap?.get("SecondaryButton"))
        }

        // The manage-apps model is built only when pageMap carries manageRequiredApps. The raw
        // JSON is passed along with it.
        if (responsePageContainer.pageMap != null) {
            if (responsePageContainer.pageMap?.manageRequiredApps != null) {
                result.setManageApps(
                    ManageAppsConverter.buildManageAppsModel(
                        responsePageContainer.pageMap?.manageRequiredApps,
                        json
                    )
                )
            }
        }
        // Unchecked cast: callers must request a supertype of BasicAddonDetailsModel.
        return result as R
    }

    private fun toProductDetails(
        lineDetails: ProductList?
    ): AddonLineDetailsModel {
        val item = AddonLineDetailsModel()
        item.productLines = toProductLines(lineDetails?.getProducts())
        return item
    }

    /**
     * A null product list gives null rather than an empty list, unlike toDescItems.
     */
    private fun toProductLines(
        products: ArrayList<ProductItem>?
    ): List<ProductLinesListModel>? {
        if (products == null) return null

        val result: ArrayList<ProductLinesListModel> = ArrayList()
        for (product in products) {
            val addon = ProductLinesListModel()
            addon.setTitle(product.getTitle())
            addon.setSubtitle(product.getPriceDesc())
            addon.setDescription(product.getDescription())
            addon.setImgURL(product.getImgURL())
            addon.setPrimaryAction(SetupActionConverter.toModel(product.getDetailTnCLink()))
            addon.setSecondaryAction(SetupActionConverter.toModel(product.getAdditionalLink()))
            // Extra parameters are copied onto the converted action. They are skipped when the
            // conversion returns null.
            addon.secondaryAction?.extraParams = product.getAdditionalLink()?.getExtraParameters()
            addon.setButtonText(product.getLineLevelOriginalPrice())
            addon.setLinkText(product.getTotalOriginalPrice())
            addon.setFootnote(product.getDescPostfix())
            addon.setDisclaimer(product.getRichTextDescription())
            addon.setDescItems(toDescItems(product.getDescList()))
            result.add(addon)
        }
        return result
    }

    /**
     * A null message list gives an empty list, never null.
     */
    private fun toDescItems(messages: ArrayList<MessageInfo>?): ArrayList<DescListItem> {
        val output = ArrayList<DescListItem>()
        if (messages != null) {
            for (message in messages) {
                val item = DescListItem()
                item.title = message.getTitle()
                item.setMessage(message.getMessage())
                output.add(item)
            }
        }
        return output
    }

    private fun toAddonDetails(
        billSummary: BillSummaryDetails?
    ): AddonLineDetailsModel {
        val item = AddonLineDetailsModel()
        item.title = billSummary?.getTitle()
        item.setMessage(billSummary?.getMessage())
        // The line-details showCheckBox flag drives isEnabled.
        item.setIsEnabled(billSummary?.getShowCheckBox())
        item.setAddonLines(toAddonLines(billSummary?.getLinesList()))
        return item
    }

    private fun toAddonLines(
        lines: ArrayList<LineItemDetails>?
    ): List<AddonLinesListModel>? {
        // A null line list gives null, not an empty list.
        if (lines == null) return null

        val result: ArrayList<AddonLinesListModel> = ArrayList()
        for (line in lines) {
            val model = AddonLinesListModel()
            model.productName = line.getProductName()
            model.setMdn(line.getMdn())
            model.setDescription(line.getDeviceNickName())
            model.setIsRecurring(line.getEnrolled())
            model.setActionLabel(line.getEnrolledIcon())
            model.subtitle = line.getCompatible()
            model.setSecondaryText(line.getFormattedMdn())
            model.setToolTip(line.getConflictMsg())
            model.badgeText = line.getBarDetails()?.getDescription()
            model.setPlanName(line.getPlanName())
            model.setFootnote(line.getBarDetails()?.getTotalUsedPercentage())

            // Each action is converted only when its link exists, and that link's extra parameters
            // are carried onto it.
            if (line.getLink() != null) {
                model.setPrimaryAction(SetupActionConverter.toModel(line.getLink()))
                model.primaryAction?.extraParams = line.getLink()?.getExtraParameters()
            }
            if (line.getMessageLink() != null) {
                model.setPageLinkAction(SetupActionConverter.toOpenLinkModel(line.getMessageLink()))
                model.pageLinkAction?.setExtraParams(line.getMessageLink()?.getExtraParameters())
            }
            if (line.getAdditionalLink() != null) {
                model.setSecondaryAction(SetupActionConverter.toModel(line.getAdditionalLink()))
                model.secondaryAction?.extraParams = line.getAdditionalLink()?.getExtraParameters()
            }
            result.add(model)
        }
        return result
    }
}

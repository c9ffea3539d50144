/*
 * Turns a JSON bill-charge page into an AccountChargeModel. convert deserializes a PageWrapper,
 * copies the page-level text and analytics, and hands the charge list to toChargeItems.
 * toChargeItems builds one item per charge and calls toChargeItemModels for that charge's
 * sections, which calls toChargeItemDetails for each section's detail rows. Each page read is
 * null-safe, and each list helper returns an empty list when its input is null.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.billSummary.AccountChargeModel
import com.cybemex.mobilefirst.billnpayment.models.billSummary.BillChargeItemDetailModel
import com.cybemex.mobilefirst.billnpayment.models.billSummary.BillChargeItemModel
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction

class AccountChargeConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val response = JsonHelper.deserializeObject(PageWrapper::class.java, jsonResponse)
        val page = response.page
        val chargeModel = AccountChargeModel(
            page?.pageType, page?.screenHeading, page?.presentationStyle)
        chargeModel.title = page?.title
        chargeModel.message = page?.message
        // The subtitle is filled from the promo message, not from a subtitle field.
        chargeModel.subtitle = page?.promoMessage
        chargeModel.chargeItems = toChargeItems(page?.billChargesList)
        chargeModel.analyticsData = page?.analyticsData
        // The footer pair comes from the expand and collapse labels: footerText gets the expand
        // label and footerLabel gets the collapse label.
        chargeModel.footerText = page?.expandLabel
        chargeModel.footerLabel = page?.collapseLabel
        // This cast is unchecked. A caller that asks for a type AccountChargeModel does not
        // satisfy fails where the result is used, not here.
        return chargeModel as R
    }

    private fun toChargeItems(charges: List<BillCharge>?): List<AccountChargeItemModel>{
        val items = ArrayList<AccountChargeItemModel>()
        charges?.forEach {
            val item = AccountChargeItemModel()
            item.title = it.title
            item.amount = it.amount
            item.isExpanded = it.expand
            item.expandAction = SetupActionConverter.toModel(it.expandActionMap)
            // The parent charge is passed along so that the last section can carry the charge's
            // footer text and footer link.
            item.itemModels = toChargeItemModels(it.items, it)
            items.add(item)
        }
        return items
    }

    private fun toChargeItemModels(items: List<BillItemSection>?, charge : BillCharge?): List<BillChargeItemModel> {
        val chargeItemModels = ArrayList<BillChargeItemModel>()
        items?.let {
            for ((i, item) in items.withIndex()) {
                val itemModel = BillChargeItemModel()
                itemModel.details = toChargeItemDetails(item.itemDetails)
                itemModel.title = item.header
                // Only the final section gets the charge footer. With three sections, index 2 gets
                // the summary and link, and indices 0 and 1 keep them unset. With a single
                // section, index 0 is the last one.
                if(i == items.size - 1) {
                    itemModel.summary = charge?.footer
                    if (charge?.footerLink != null) {
                        val linkModel: OpenPageLinkAction = SetupActionConverter.toOpenLinkModel(charge.footerLink)
                        // The footer link's extra parameters are copied onto the action after it
                        // is built.
                        linkModel.setExtraParams(charge.footerLink?.extraParameters)
                        itemModel.linkAction = linkModel
                    }

                }
                chargeItemModels.add(itemModel)
            }
        }
        return chargeItemModels
    }

    private fun toChargeItemDetails(details : List<BillItemDetail>?) : List<BillChargeItemDetailModel>{
        val chargeItemDetails = ArrayList<BillChargeItemDetailModel>()
        // apply acts only as a null guard, so null details produce an empty list.
        details?.apply {
            for (detail in details) {
                val detailModel = BillChargeItemDetailModel()
                detailModel.message = detail.message
                detailModel.amount = detail.amount
                detailModel.title = detail.title
                detailModel.highlighted = detail.bold
                detailModel.subMessage = detail.subMessage
                // A link action is set only when the detail has a learn link. Otherwise linkAction
                // keeps the model's default.
                if(detail.learnLink != null) {
                    detailModel.linkAction = SetupActionConverter.toOpenLinkModel(detail.learnLink)
                    detailModel.linkAction?.setExtraParams(detail.learnLink?.extraParameters)
                }
                chargeItemDetails.add(detailModel)
            }
        }
        return chargeItemDetails
    }
}

/*
 * Turns a JSON reply into a PrepayAutopayDiscountModel. convert deserializes it to
 * PrepayAutopayDiscountResponse and builds the model from the page type, the heading and a
 * learn-more list. It then sets the business error and page model and fills the items table. The
 * helpers read that one response object and write only into models they create or into the model
 * passed in. Page, moduleMap, header, footer and the discount line item list are dereferenced with
 * !!, so a reply without any of them throws.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAutopayDiscountModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayCommonListModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayCommonModuleListModel

class PrepayAutopayDiscountConverter : Converter {

    /**
     * The cast to R is unchecked, so the caller's R must accept a PrepayAutopayDiscountModel, or a
     * ClassCastException appears where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <R : BaseResponse?> convert(response: String?): R {
        // Because the target type is non-null, a null result from deserializeObject makes this
        // cast throw before anything else runs.
        val prepayApAdConverter = JsonSerializationHelper.deserializeObject(PrepayAutopayDiscountResponse::class.java, response) as PrepayAutopayDiscountResponse

        val model = PrepayAutopayDiscountModel(prepayApAdConverter.page!!.pageType,
            prepayApAdConverter.page!!.screenHeading, buildLearnMoreModel(prepayApAdConverter))
        // The same ResponseInfo also sets the learn-more model's business error in
        // buildLearnMoreModel.
        model.businessError = BusinessErrorConverter.toModel(prepayApAdConverter.responseInfo)
        model.prepayPageModel = PrepayModelConverter.toPageModel(prepayApAdConverter.page)

        // moduleLinks is moduleMap's "discountLineItems" field, passed separately from the map
        // that supplies the header and footer.
        addLineItems(model, prepayApAdConverter.moduleMap!!.moduleLinks, prepayApAdConverter.moduleMap)
        return model as R
    }

    /**
     * Each step uses safe calls, so a missing PageMap or "autoPayLearnMorePR" entry gives a null
     * heading and an empty module list rather than an exception.
     */
    private fun buildLearnMoreModel(response: PrepayAutopayDiscountResponse?): PrepayCommonListModel {
        val autoPayLearnMorePR = response?.pageMap?.get("autoPayLearnMorePR")
        val prepayPageModel = PrepayModelConverter.toPageModel(autoPayLearnMorePR)
        val learnMoreModel = PrepayCommonListModel(prepayPageModel, autoPayLearnMorePR?.screenHeading, "", buildModuleList(response?.moduleMap?.learnMoreModuleLinks))
        learnMoreModel.businessError = BusinessErrorConverter.toModel(response?.responseInfo)

        return learnMoreModel
    }
    /**
     * Copies each module link, in input order, into a new PrepayCommonModuleListModel. A null
     * wrapper or a null inner list yields an empty list, never null.
     */
    private fun buildModuleList(moduleLinks: PrepayModuleLinks?): MutableList<PrepayCommonModuleListModel> {
        val moduleList: MutableList<PrepayCommonModuleListModel> = mutableListOf()
        moduleLinks?.moduleLinks?.let {
            for (moduleLink in it) {
                PrepayCommonModuleListModel(moduleLink.subtitle, moduleLink.type).run {
                    buttonMap = PrepayModelConverter.convert(moduleLink.buttonMap)
                    title = moduleLink.title
                    description = moduleLink.description
                    // The JSON message becomes subDescription, and below, strikedAmount becomes
                    // extraText.
                    subDescription = moduleLink.message
                    amount = moduleLink.amount
                    footnote = moduleLink.footnote
                    isEnabled = moduleLink.isEnabled
                    date = moduleLink.date
                    extraText = moduleLink.strikedAmount
                    imageUrl = moduleLink.imageUrl
                    // The add sits inside run, so this is the freshly built row model.
                    moduleList.add(this)
                } }
        }
        return moduleList
    }

    // Rows are the header, one row per discount line item, then the footer.
    private fun addLineItems(model: PrepayAutopayDiscountModel,
                                     moduleLinksResponse: PrepayAutopayDiscountModuleLinks?,
                                     moduleMap: PrepayAutopayDiscountModuleMap?) {
        val moduleLinks = moduleLinksResponse?.discountLineItems
        val rows : MutableList<PrepayAutopayDiscountLineItemsModel> = mutableListOf()
        // header!! throws when the JSON has no header. Each row maps col1, col2 and col3 through
        // toModuleListModel in the same order.
        var prepayAutopayDiscountLineItems = moduleMap?.header
        var prepayAutopayDiscountLineItemsRow =
            PrepayAutopayDiscountLineItemsModel(PrepayModelConverter.toModuleListModel(prepayAutopayDiscountLineItems!!.col1),
                PrepayModelConverter.toModuleListModel(prepayAutopayDiscountLineItems.col2),
                PrepayModelConverter.toModuleListModel(prepayAutopayDiscountLineItems.col3))
        rows.add(prepayAutopayDiscountLineItemsRow)

        // A null discountLineItems throws here. An empty list leaves only two rows. With three
        // items the result has five rows: header at 0, items at 1 to 3, footer at 4.
        for (prepayModuleLink in moduleLinks!!) {
            prepayAutopayDiscountLineItems = prepayModuleLink
            prepayAutopayDiscountLineItemsRow =
                PrepayAutopayDiscountLineItemsModel(PrepayModelConverter.toModuleListModel(prepayAutopayDiscountLineItems.col1),
                    PrepayModelConverter.toModuleListModel(prepayAutopayDiscountLineItems.col2),
                    PrepayModelConverter.toModuleListModel(prepayAutopayDiscountLineItems.col3))
            rows.add(prepayAutopayDiscountLineItemsRow)
        }

        prepayAutopayDiscountLineItems = moduleMap?.footer
        prepayAutopayDiscountLineItemsRow =
            PrepayAutopayDiscountLineItemsModel(PrepayModelConverter.toModuleListModel(prepayAutopayDiscountLineItems!!.col1),
                PrepayModelConverter.toModuleListModel(prepayAutopayDiscountLineItems.col2),
                PrepayModelConverter.toModuleListModel(prepayAutopayDiscountLineItems.col3))
        rows.add(prepayAutopayDiscountLineItemsRow)
        // The new list replaces whatever items the model held.
        model.items = rows
    }
}

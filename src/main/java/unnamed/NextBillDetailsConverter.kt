/*
 * Converts a JSON next-bill response into a NextBillDetailsModel. After deserializing a
 * PageWrapper, convert copies page fields and hands each nested structure to a private mapper.
 * Sections become SplitPaymentRow items with their own SplitRowValue children, bottomSections
 * becomes a single row model and headerSections becomes a list of row models. The mappers treat
 * absent input differently: some return null, others an empty list or a model whose fields are all
 * null.
 */
package unnamed

import com.cybemex.mobilefirst.billnpayment.models.billSummary.NextBillDetailsModel
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillRowValuesModel
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter

class NextBillDetailsConverter : Converter {

    override fun <R : BaseResponse?> convert(response: String?): R {

        val responseWrapper = JsonHelper.deserializeObject<PageWrapper>(PageWrapper::class.java, response)

        val page = responseWrapper.page

        val nextBillDetailsModel = NextBillDetailsModel(page?.pageType, page?.screenHeading, page?.presentationStyle)

        nextBillDetailsModel.title = page?.title
        nextBillDetailsModel.message = page?.message
        // This is null, not an empty list, when sections is null or empty.
        nextBillDetailsModel.billItems = toBillDetailModels(page?.sections)
        nextBillDetailsModel.analyticsData = page?.analyticsData
        nextBillDetailsModel.footerLabel = page?.expandLabel
        nextBillDetailsModel.footerText = page?.collapseLabel
        nextBillDetailsModel.imgURL = page?.imageUrl
        nextBillDetailsModel.actionMap = ButtonActionConverter.convertActions(page?.buttonMap)
        // This is always a model, even with no bottomSections; its fields are then all null.
        nextBillDetailsModel.rowValues = toRowValuesModel(page?.bottomSections)
        // This is never null: it is an empty list when headerSections is null or empty.
        nextBillDetailsModel.rowValuesList = toSubRowModels(page?.headerSections)

        return nextBillDetailsModel as R
    }

    /**
     * Copies the title, amount, newAmount and message of one BillRowValue into label, amount,
     * caption and message.
     */
    private fun toRowValuesModel(nextBillRowValuesModel: BillRowValue?) : NextBillRowValuesModel{

        val model = NextBillRowValuesModel()
        model.label = nextBillRowValuesModel?.title
        model.amount = nextBillRowValuesModel?.amount
        model.caption = nextBillRowValuesModel?.newAmount
        model.message = nextBillRowValuesModel?.message

        return model
    }


    /**
     * Only label and subMessage of each header section are copied; the row model's other fields
     * are left unset.
     */
    private fun toSubRowModels(subRowList : List<BillHeaderSection>?) : List<NextBillRowValuesModel>{

        val rows = arrayListOf<NextBillRowValuesModel>()
        subRowList?.let {

            if (it.isNotEmpty()) {
                for (subRow in it) {
                    val model = NextBillRowValuesModel()
                    model.label = subRow.label
                    model.subMessage = subRow.subMessage
                    rows.add(model)
                }
            }
        }
        return rows
    }

    /**
     * Only the final item gets isLast set to true. For three sections, index 2 gets isLast = true,
     * and indices 0 and 1 keep whatever value the SplitPaymentRow was constructed with.
     */
    private fun toBillDetailModels(billDetailsList: List<BillRow>?): List<SplitPaymentRow>? {
        var billDetailRowModels: MutableList<SplitPaymentRow>? = null
        if (null != billDetailsList && billDetailsList.isNotEmpty()) {
            billDetailRowModels = arrayListOf()
            // The loop walks indices rather than elements because the position decides isLast.
            for (i in billDetailsList.indices) {
                val billDetails = billDetailsList[i]
                val billDetailRowModel = SplitPaymentRow()
                billDetailRowModel.title = billDetails.title
                billDetailRowModel.amount = billDetails.amount
                billDetailRowModel.newAmount = billDetails.newAmount
                billDetailRowModel.expandable = billDetails.expandable
                billDetailRowModel.rows = this.toRowModels(billDetails.rowValues)
                if (i == billDetailsList.size - 1) {
                    billDetailRowModel.isLast = true
                }
                billDetailRowModels.add(billDetailRowModel)
            }
        }
        return billDetailRowModels
    }

    /**
     * Returns null for a null or empty list, so a section without rowValues gets null rows.
     */
    private fun toRowModels(rowList: List<BillRowValue>?): List<SplitRowValue>? {
        if (null != rowList && rowList.isNotEmpty()) {
            val rowModels = ArrayList<SplitRowValue>()
            for (rowValue in rowList) {
                val rowValueModel = SplitRowValue()
                rowValueModel.title = rowValue.title
                rowValueModel.amount = rowValue.amount
                rowValueModel.newAmount = rowValue.newAmount
                rowValueModel.newLabel = rowValue.newLabel
                rowValueModel.message = rowValue.message
                rowValueModel.subMessage = rowValue.subMessage
                rowValueModel.multiColumn = rowValue.multiColumn
               // A row without a link keeps its link unset instead of receiving a converted
               // action.
               rowValue.link?.let {
                   rowValueModel.link= ButtonActionMapper.toAction(it)
               }
                rowModels.add(rowValueModel)
            }
            return rowModels
        }
        return null
    }
}

/*
 * Base response for split-payment pages. It takes the title, message and button actions from a
 * page object, and converts server sections into flat row models for display. buildRowValues walks
 * each section's rows, tags every row with its section type and copies the fields across through
 * populateRowValue. buildDetailInfo does the same for a single colored amount. Parceling chains to
 * BaseResponse first, then handles amount, title, message and confirmed.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.SplitDetailInfoModel
import com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac.SplitRowValueModel
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.BasePage2
import unnamed.ColoredAmountText
import unnamed.RowItem2
import unnamed.Section3
import unnamed.ButtonActionConverter

open class SplitPaymentBaseModel : BaseResponse {

    var infoMap: HashMap<String, String>? = null
    private var amount: AmountModel? = null
    var title: String? = null
        private set
    var message: String? = null
        private set
    private var confirmed: Boolean? = null
    var actionMap: HashMap<String, Action>? = null
        private set

    constructor(primaryKey: String?, secondaryKey: String?, tertiaryKey: String?, basePage: BasePage2?)
            : super(primaryKey, secondaryKey, tertiaryKey) {
        // A null basePage leaves title and message null, and convertActions receives a null button
        // map.
        this.title = basePage?.title
        this.message = basePage?.message
        actionMap = ButtonActionConverter.convertActions(basePage?.buttonMap)
    }

    /**
     * Reads must follow writeToParcel's order: the base class's data first, then amount, title,
     * message and confirmed.
     */
    constructor(parcel: Parcel) : super(parcel) {
        amount = parcel.readParcelable(AmountModel::class.java.classLoader)
        title = parcel.readString()
        message = parcel.readString()
        confirmed = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The base class writes first, so that super(parcel) consumes exactly its own part before
        // this class starts reading.
        super.writeToParcel(dest, flags)
        dest.writeParcelable(amount, flags)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeValue(confirmed)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns an empty list when sectionList is null or no section has rows. For example, two
     * sections with 3 and 2 rows give five models, with the first three keyed by the first
     * section's type.
     */
    fun buildRowValues(sectionList: List<Section3>?): List<SplitRowValueModel> {
        var rowValues = ArrayList<SplitRowValueModel>()
        sectionList?.forEach {
            it.rowValues?.forEach { rowItem ->
                val rowValueModel = SplitRowValueModel()
                rowValueModel.rowKey = it.sectionType
                // Row entries must be non-null; a null entry throws NullPointerException here.
                populateRowValue(rowItem!!, rowValueModel)
                rowValues.add(rowValueModel)
            }
        }

        return rowValues
    }

    /**
     * Copies fifteen row properties straight across and converts the two links through
     * ButtonActionConverter. The model field that each value lands in is decided only by this
     * mapping.
     */
    private fun populateRowValue(rowItem: RowItem2, rowValueModel: SplitRowValueModel) {
        rowValueModel.defaultSelected = rowItem.selected
        rowValueModel.icon = rowItem.icon
        rowValueModel.groupLabel = rowItem.iconURL
        rowValueModel.title = rowItem.title
        rowValueModel.message = rowItem.message
        rowValueModel.messageColor = rowItem.messageColor
        rowValueModel.primaryAction = ButtonActionConverter.convertAction(rowItem.link)
        rowValueModel.secondaryAction = ButtonActionConverter.convertAction(rowItem.editLink)
        rowValueModel.hidden = rowItem.disable
        rowValueModel.detailUrl = rowItem.onSelectError
        rowValueModel.detailLabel = rowItem.disableReason
        rowValueModel.extraParams = rowItem.extraParams
        rowValueModel.titleColor = rowItem.rightText
        rowValueModel.subMessageColor = rowItem.rightTextColor
        rowValueModel.subMessage = rowItem.subMessage
        rowValueModel.footnote = rowItem.subMessageColor
        rowValueModel.footerText = rowItem.paymentMethod
    }

    /**
     * A null argument still yields a model, with amount, text and color all null.
     */
    fun buildDetailInfo(coloredAmountText: ColoredAmountText?): SplitDetailInfoModel {
        var detailInfo = SplitDetailInfoModel()
        detailInfo.amount = coloredAmountText?.amount
        detailInfo.text = coloredAmountText?.text
        detailInfo.color = coloredAmountText?.color
        return detailInfo
    }


    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which
     * Android's parcel machinery requires.
     */
    companion object CREATOR : Parcelable.Creator<SplitPaymentBaseModel> {

        override fun createFromParcel(source: Parcel): SplitPaymentBaseModel {
            return SplitPaymentBaseModel(source)
        }

        override fun newArray(size: Int): Array<SplitPaymentBaseModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Builds a page model by copying pageType, pageHeader, presentationStyle and analyticsData from a
 * wrapped SetupPageModel into the superclass, and adds an optional list of ItemModel rows.
 * Parceling writes the wrapped model first, then a 1/0 flag, a count and each row inline.
 * MarketingPageModelCreator reads them back in that same order.
 */
package com.cybemex.mobilefirst.billnpayment.models.issac

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.setup.models.SetupPageModel

data class MarketingPageModel(
    private val setupPageModel: SetupPageModel,
    var rowItems: List<ItemModel>? = null
) : SetupPageModel(
    setupPageModel.pageType,
    setupPageModel.pageHeader,
    setupPageModel.presentationStyle,
    setupPageModel.analyticsData

), Parcelable {

    /**
     * Only the wrapped model and the rows are written. On read, the constructor refills the
     * superclass fields from the wrapped model.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(setupPageModel, flags)
        if (rowItems != null) {
            parcel.writeInt(1)
            parcel.writeInt(rowItems!!.size)
            rowItems!!.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    internal class MarketingPageModelCreator : Parcelable.Creator<MarketingPageModel> {
        override fun createFromParcel(parcel: Parcel): MarketingPageModel {
            // The !! throws if the parcel held a null model, since the constructor requires one.
            val setupPageModel = parcel.readParcelable<SetupPageModel>(MarketingPageModel::class.java.classLoader)!!
            val rowItems: List<ItemModel>?
            if (parcel.readInt() != 0) {
                val n = parcel.readInt()
                rowItems = ArrayList<ItemModel>(n)
                for (i in n downTo 1) {
                    rowItems.add(ItemModel.CREATOR.createFromParcel(parcel))
                }
            } else {
                rowItems = null
            }
            return MarketingPageModel(setupPageModel, rowItems)
        }

        override fun newArray(size: Int): Array<MarketingPageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketingPageModel> = MarketingPageModelCreator()
    }


}

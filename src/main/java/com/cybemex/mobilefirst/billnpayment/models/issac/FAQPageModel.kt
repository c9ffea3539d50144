/*
 * A setup page model that adds a list of FAQ items. It passes the wrapped SetupPageModel's page
 * type, header, presentation style and analytics data to its superclass constructor. writeToParcel
 * writes the wrapped model, then a presence flag, then a count and each item. CREATOR reads these
 * back in the same order, so the two methods must be changed together.
 */
package com.cybemex.mobilefirst.billnpayment.models.issac

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.setup.models.SetupPageModel
import com.cybemex.mobilefirst.ubiquitous.models.faq.FAQItemModel

data class FAQPageModel(
    private var setupPageModel: SetupPageModel,
    var rowItems: List<FAQItemModel>? = null
) : SetupPageModel(
    setupPageModel.pageType,
    setupPageModel.pageHeader,
    setupPageModel.presentationStyle,
    setupPageModel.analyticsData
) {
    /**
     * Layout example: two items are written as the wrapped model, 1, 2, item, item. A null list is
     * written as the model and 0. An empty list is written as 1, 0 and is read back as an empty
     * list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(setupPageModel, flags)
        rowItems?.apply {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FAQPageModel> {
        override fun createFromParcel(parcel: Parcel): FAQPageModel {
            val setupPageModel =
                parcel.readParcelable<SetupPageModel>(FAQPageModel::class.java.classLoader)
            val rowItems = if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                val list = ArrayList<FAQItemModel>(count)
                // The loop counts down from the stored size and reads each item with
                // FAQItemModel.CREATOR. It expects the bytes that item.writeToParcel produced.
                while (count != 0) {
                    list.add(FAQItemModel.CREATOR.createFromParcel(parcel) as FAQItemModel)
                    count--
                }
                list
            } else null
            return FAQPageModel(setupPageModel, rowItems)
        }

        override fun newArray(size: Int): Array<FAQPageModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Pairs a ModuleListModel with its PrepayAddOnsSeeDetailsModel so the two travel together as one
 * parcelable carousel entry. writeToParcel writes model and then seeDetailsModel, and
 * ParcelCreator reads them back in that same order using this class's class loader.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel

data class PrepayCloudCarouselItem(val model: ModuleListModel,
                                   val seeDetailsModel: PrepayAddOnsSeeDetailsModel) : Parcelable{
    /**
     * Returns 0 because no file descriptor is written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(model,flags)
            writeParcelable(seeDetailsModel,flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<PrepayCloudCarouselItem> {

        override fun createFromParcel(source: Parcel) = with(source) {
            PrepayCloudCarouselItem(
                    readParcelable(PrepayCloudCarouselItem::class.java.classLoader),
                    readParcelable(PrepayCloudCarouselItem::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PrepayCloudCarouselItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * As a static field, CREATOR is also what PrepayCloudCarouselModel passes to
         * createTypedArrayList.
         */
        @JvmField
        val CREATOR = ParcelCreator()
    }
}

/*
 * Describes a carousel screen: a PrepayPageModel that supplies the page type and header to
 * BaseResponse, plus the list of carousel items. buildResponseHandlingEven hands this model to
 * CloudCarouselFragment and puts that fragment on the back stack. Parceling writes the page model
 * and the typed item list, and the companion CREATOR rebuilds both, throwing if either comes back
 * null.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel
import unnamed.CloudCarouselFragment

data class PrepayCloudCarouselModel(val pageModel: PrepayPageModel,
                                    val carouselItems: List<PrepayCloudCarouselItem>): BaseResponse(pageModel.pageType, pageModel.header){
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {

        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(CloudCarouselFragment.newInstance(this), this)
    }

    /**
     * Writes pageModel and then carouselItems; createFromParcel reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(pageModel, flags)
        // writeTypedList writes the size and then each item through its own writeToParcel without
        // class names, so the reader must supply PrepayCloudCarouselItem.CREATOR.
        parcel.writeTypedList(carouselItems)
    }

    companion object CREATOR : Parcelable.Creator<PrepayCloudCarouselModel> {
        override fun createFromParcel(parcel: Parcel): PrepayCloudCarouselModel {
            return PrepayCloudCarouselModel(
                    parcel.readParcelable(PrepayPageModel::class.java.classLoader)!!,
                    parcel.createTypedArrayList(PrepayCloudCarouselItem.CREATOR)!!
            )
        }

        override fun newArray(size: Int): Array<PrepayCloudCarouselModel?> {
            return arrayOfNulls(size)
        }
    }
}

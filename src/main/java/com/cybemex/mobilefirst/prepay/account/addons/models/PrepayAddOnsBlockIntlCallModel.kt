/*
 * Carries a title, message, button title and confirm operation for BlockIntlCallFragment, and
 * turns itself into an event that shows that fragment on the back stack. It parcels its six fields
 * in a fixed order that ParcelCreator reads back in the same order.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import unnamed.BlockIntlCallFragment

/**
 * Transfers the user to block calls fragment
 */
class PrepayAddOnsBlockIntlCallModel(private val type: String?,
                                     private val heading: String,
                                     val title: String?,
                                     val message: String?,
                                     val buttonTitle: String?,
                                     val confirmOperation: ConfirmOperation?): BaseResponse(type, heading){

    /**
     * Passes this model both to the fragment factory and to the event, so the fragment gets every
     * field below; the replacement is added to the back stack.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent =
            ResponseHandlingEvent.createReplaceFragmentEventInBackStack(BlockIntlCallFragment.newInstance(this), this)

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // Order matters: createFromParcel reads type, heading, title, message, buttonTitle, then
        // the ConfirmOperation, so a new field must go at the same position in both.
        parcel.writeString(type)
        parcel.writeString(heading)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(buttonTitle)
        parcel.writeParcelable(confirmOperation, flag)
    }

    companion object{
        @JvmField
        val CREATOR = ParcelCreator()
    }


    class ParcelCreator: Parcelable.Creator<PrepayAddOnsBlockIntlCallModel>{
        override fun createFromParcel(source: Parcel): PrepayAddOnsBlockIntlCallModel =
                with(source) {
                    PrepayAddOnsBlockIntlCallModel(
                            readString(),
                            readString()!!,
                            readString(),
                            readString(),
                            readString(),
                            readParcelable(PrepayAddOnsBlockIntlCallModel::class.java.classLoader)
                    )
                }

        override fun newArray(size: Int): Array<PrepayAddOnsBlockIntlCallModel?> = arrayOfNulls(size)

    }
}

/*
 * Adds completion flags, a store flag and a transcript message to MessageListModel, and parcels
 * them after the base fields. The Parcel constructor reads them back in write order. The two
 * nullable flags go through writeValue, so a null value survives the round trip.
 */
package com.cybemex.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.mfsupport.models.MessageListModel

open class BotItemMoleculeModel : MessageListModel {

    var hideOnCompletion:Boolean? = null
    var disableOnCompletion:Boolean? = null
    var canStore:Boolean = true
    var vaTranscriptMsg:String? = null

    /**
     * With the defaults, both completion flags are null and canStore is true.
     */
    constructor(hideOnCompletion: Boolean? = null ,
                animationDuration:Float = 0.0f,
                disableOnCompletion: Boolean? = null,
                canStore: Boolean = true,
                vaTranscriptMsg:String? = null
    ) : super() {
        this.hideOnCompletion = hideOnCompletion
        this.disableOnCompletion = disableOnCompletion
        this.canStore = canStore
        this.vaTranscriptMsg = vaTranscriptMsg
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeValue(hideOnCompletion)
        parcel.writeValue(disableOnCompletion)
        // canStore is written as a boxed value, so the reader must use readValue rather than
        // readByte.
        parcel.writeValue(canStore)
        parcel.writeString(vaTranscriptMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BotItemMoleculeModel> = object : Parcelable.Creator<BotItemMoleculeModel> {
            override fun createFromParcel(parcel: Parcel): BotItemMoleculeModel = readItemModel(parcel)
            override fun newArray(size: Int): Array<BotItemMoleculeModel?> = newItemModelArray(size)
        }

        private fun readItemModel(parcel: Parcel): BotItemMoleculeModel = with(parcel) {
            BotItemMoleculeModel(this)
        }

        private fun newItemModelArray(size: Int): Array<BotItemMoleculeModel?> = arrayOfNulls(size)

    }

    constructor(parcel: Parcel) : super(parcel) {
        // as? yields null when the stored value was null, which preserves the unset state.
        hideOnCompletion = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        disableOnCompletion = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // This cast does not allow null. It succeeds for parcels made by writeToParcel, which
        // always writes a non-null Boolean here.
        canStore = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        vaTranscriptMsg = parcel.readString()
    }
}

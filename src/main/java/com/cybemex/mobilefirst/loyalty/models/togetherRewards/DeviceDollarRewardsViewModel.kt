/*
 * Parcelable holder for the device dollar rewards section: texts, enrollment flags, pie slices,
 * links and a button map, all nullable and set after construction. A Parcel is read back by
 * position, so writeToParcel and the parcel constructor must handle the same values in the same
 * order. The CREATOR companion lets Android rebuild instances from that stream.
 */
package com.cybemex.mobilefirst.loyalty.models.togetherRewards

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import unnamed.PieSlice

open class DeviceDollarRewardsViewModel : Parcelable {

    var sectionTitle: String? = null
    var subtitle: String?= null
    var levelDetails: List<PieSlice>? = null
    var links: List<ButtonActionWithExtraParams>? = null
    var buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
    var footnote: String? = null
    var enrolled: Boolean? = null
    var eligible: Boolean? = null
    var termsText: String?= null
    var description:String? = null


    /**
     * Reads three strings, then two flag bytes, then two more strings, mirroring writeToParcel.
     * Any byte other than 0 reads as true.
     */
    constructor(parcel: Parcel) : this() {
        sectionTitle = parcel.readString()
        subtitle = parcel.readString()
        footnote = parcel.readString()
        enrolled = parcel.readByte().toInt() != 0
        eligible = parcel.readByte().toInt() != 0
        termsText = parcel.readString()
        description = parcel.readString()
    }

    constructor()

    companion object CREATOR : Parcelable.Creator<DeviceDollarRewardsViewModel> {
        override fun createFromParcel(parcel: Parcel): DeviceDollarRewardsViewModel {
            return DeviceDollarRewardsViewModel(parcel)
        }

        override fun newArray(size: Int): Array<DeviceDollarRewardsViewModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(sectionTitle)
        dest?.writeString(subtitle)
        dest?.writeString(footnote)
        // A null flag is written as 0, so after a round trip null comes back as false, never as
        // null.
        dest?.writeByte((if (enrolled == true) 1 else 0).toByte())
        dest?.writeByte((if (eligible == true) 1 else 0).toByte())
        dest?.writeString(termsText)
        dest?.writeString(description)
    }

}

package com.cybemex.mobilefirst.loyalty.models.togetherRewards

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.MPlusHBonusFragment

/**
 * Bonus title and message shown by MPlusHBonusFragment inside a level, a level tile or a rewards
 * activity detail. Both base arguments are empty, as for MPlusHCancelEnrollModel.
 */
class MPlusHBonusModel : BaseResponse, Parcelable {
    var title: String? = null
    var message: String? = null
    /** Text colour of title and message. */
    var color: Int = Color.BLACK
    /** Set when the bonus is forced visible inside a level tile. */
    var bonusVisible: Boolean = false

    constructor() : super("", "")

    constructor(parcel: Parcel) : super(parcel) {
        title = parcel.readString()
        message = parcel.readString()
        color = parcel.readInt()
        bonusVisible = parcel.readInt() != 0
    }

    /**
     * A bonus forced visible inside a level tile sits under the tile's own divider, so the
     * fragment's divider is hidden.
     */
    fun hidesDivider(): Boolean {
        return bonusVisible
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(MPlusHBonusFragment.newInstance(this) as Fragment?, this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(title)
        dest.writeString(message)
        dest.writeInt(color)
        dest.writeInt(if (bonusVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MPlusHBonusModel> {
        override fun createFromParcel(parcel: Parcel): MPlusHBonusModel {
            return MPlusHBonusModel(parcel)
        }

        override fun newArray(size: Int): Array<MPlusHBonusModel?> {
            return arrayOfNulls(size)
        }
    }
}

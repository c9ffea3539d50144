/*
 * Carries the settings for a countdown display, all optional: a prefix text, a font name, a total
 * count, a tick interval and an action. writeToParcel adds these after BaseModel's fields, and the
 * Parcel constructor reads them back in the same order.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.base.CommonPropModel

open class CountDownTimerModel(
        var prefixText: String? = null,
        var countDownFontName: String? = null,
        var totalCountDown: Long? = null,
        var interval: Long? = null,
        var action:ActionModel? = null

          ) : BaseModel() {

    /**
     * Reads BaseModel's fields first, then the timer's, in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        moleculeName = parcel.readString()
        // If the common-props object is missing, a new default one is used instead of null.
        commonPropModel = parcel.readParcelable(CommonPropModel::class.java.classLoader) ?: CommonPropModel()
        prefixText = parcel.readString()
        countDownFontName = parcel.readString()
        // writeValue and readValue keep null distinct from a number, so an unset count is still
        // null after the round trip.
        totalCountDown = parcel.readValue(Long::class.java.classLoader) as? Long
        interval = parcel.readValue(Long::class.java.classLoader) as? Long
        action = parcel.readParcelable(ActionModel::class.java.classLoader)
    }

    /**
     * Any new field must be written here and read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(prefixText)
        parcel.writeString(countDownFontName)
        parcel.writeValue(totalCountDown)
        parcel.writeValue(interval)
        parcel.writeParcelable(action, flags)
    }

    companion object CREATOR : Parcelable.Creator<CountDownTimerModel> {
        override fun createFromParcel(parcel: Parcel): CountDownTimerModel {
            return CountDownTimerModel(parcel)
        }

        override fun newArray(size: Int): Array<CountDownTimerModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one guide tile's title, message, background image URL and button actions, and can be
 * passed as a Parcelable. Only the three strings are written to and read from the parcel, so both
 * button maps are null after unparceling.
 */
package com.cybemex.mobilefirst.loyalty.models.visaCard

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import java.util.HashMap

class DualUpSellGuideModel() : Parcelable {
    var title: String? = null
    var message: String? = null
    var backgroundImageURL: String? = null
    var buttonMap: HashMap<String, Action>? = null
    private var buttonExtraParamsMap: HashMap<String, ButtonActionWithExtraParams>? = null

    /**
     * Reads the fields in the same order that writeToParcel writes them. Reordering either side
     * shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
        backgroundImageURL = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(backgroundImageURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DualUpSellGuideModel> {
        override fun createFromParcel(parcel: Parcel): DualUpSellGuideModel {
            return DualUpSellGuideModel(parcel)
        }

        override fun newArray(size: Int): Array<DualUpSellGuideModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This explicit getter and setter pair keeps the extra-params map private while letting
     * callers read or replace it.
     */
    fun getButtonExtraParamsMap(): HashMap<String, ButtonActionWithExtraParams>? {
        return buttonExtraParamsMap
    }

    fun setButtonExtraParamsMap(buttonExtraParamsMap: HashMap<String, ButtonActionWithExtraParams>?) {
        this.buttonExtraParamsMap = buttonExtraParamsMap
    }
}

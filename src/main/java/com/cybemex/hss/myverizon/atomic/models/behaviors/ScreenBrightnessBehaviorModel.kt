/*
 * A page behavior model that carries a screen brightness level, 0.5 by default, on top of the
 * inherited behaviorName. Parceling writes behaviorName through the superclass chain and then the
 * brightness as a boxed value. The parcel constructor reads both back in that same order.
 */
package com.cybemex.hss.myverizon.atomic.models.behaviors

import android.os.Parcel
import android.os.Parcelable
import unnamed.ToStringHelper

@Suppress("UNCHECKED_CAST")
open class ScreenBrightnessBehaviorModel : PageVisibilityBehaviorModel {
    var brightness: Float = 0.5f

    constructor(brightness: Float = 0.5f) : super() {
        this.brightness = brightness
    }

    // The behavior name is read by the superclass before the brightness value.
    constructor(parcel: Parcel) : super(parcel) {
        brightness = parcel.readValue(Float::class.java.classLoader) as Float
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        super.writeToParcel(parcel, flags)

        // writeValue tags the Float with its type, so readValue in the parcel constructor can
        // return it for the cast to Float.
        parcel?.writeValue(brightness)
    }

    /**
     * Equality and hashCode both rest on brightness alone, so two instances that both hold 0.5
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenBrightnessBehaviorModel) return false

        if (brightness != other.brightness) return false

        return true
    }

    override fun hashCode(): Int {
        return brightness.hashCode()
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScreenBrightnessBehaviorModel> {
        override fun createFromParcel(parcel: Parcel): ScreenBrightnessBehaviorModel {
            return ScreenBrightnessBehaviorModel(parcel)
        }

        override fun newArray(size: Int): Array<ScreenBrightnessBehaviorModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a label and a toggle and carries them across Parcel boundaries. Unlike the molecule models
 * beside it, it implements Parcelable directly, so it has no inherited state. The Parcel holds
 * only the label followed by the toggle, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ToggleAtomModel

import unnamed.ToStringHelper

open class BiometricDetailsModel : Parcelable {
    var label: LabelAtomModel? = null
    var toggle: ToggleAtomModel? = null

    @JvmOverloads
    constructor(
        label: LabelAtomModel? = null,
        toggle: ToggleAtomModel? = null
    ) : super() {
        this.label = label
        this.toggle = toggle
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BiometricDetailsModel

        if (label != other.label) return false
        if (toggle != other.toggle) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the label alone, with no superclass part; for example, with both
        // fields null it is 0.
        var result = label?.hashCode() ?: 0
        result = 31 * result + (toggle?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(label, flags)
        parcel.writeParcelable(toggle, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads must keep the label-then-toggle order used by writeToParcel, or the toggle would be
     * read into the label slot.
     */
    constructor(parcel: Parcel) {
        label = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        toggle = parcel.readParcelable(ToggleAtomModel::class.java.classLoader)
    }

    /**
     * Android finds this companion through the static field named CREATOR when it rebuilds the
     * class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BiometricDetailsModel> {
        override fun createFromParcel(parcel: Parcel): BiometricDetailsModel {
            return BiometricDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<BiometricDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}

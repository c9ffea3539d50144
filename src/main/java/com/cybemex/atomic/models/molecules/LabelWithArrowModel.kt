/*
 * Parcelable model that pairs a label and an arrow with an optional integer position, which
 * defaults to 0. writeToParcel writes the base fields, then position through writeValue, then
 * label and arrow, and the parcel constructor reads them in that order. Equality and hashing add
 * position, label and arrow on top of the base model's result.
 */
package com.cybemex.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ArrowAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

class LabelWithArrowModel : BaseModel {

    var position: Int? = 0
    var label: LabelAtomModel? = null
    var arrow: ArrowAtomModel? = null

    // Called from CREATOR to recreate the model from a parcel; reads in the order writeToParcel writes
    constructor(parcel: Parcel) : super(parcel) {
        // readValue returns whatever writeValue stored, so a null position comes back as null; the
        // safe cast also gives null if the stored value is not an Int.
        position = parcel.readValue(Int::class.java.classLoader) as? Int
        label = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        arrow = parcel.readParcelable(ArrowAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(position: Int? = 0, label: LabelAtomModel? = null, arrow: ArrowAtomModel? = null) : super() {
        this.position = position
        this.label = label
        this.arrow = arrow
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as LabelWithArrowModel

        return position == other.position &&
                label == other.label &&
                arrow == other.arrow
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The position is its own hash and null counts as 0, so null and 0 hash the same even
        // though equals tells them apart. Example: a base hash of 5 and a position of 2 give 5 ×
        // 31 + 2 = 157 before the label and arrow are added.
        result = 31 * result + (position ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (arrow?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeValue(position)
        parcel.writeParcelable(label, flags)
        parcel.writeParcelable(arrow, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LabelWithArrowModel> {
        override fun createFromParcel(parcel: Parcel): LabelWithArrowModel {
            return LabelWithArrowModel(parcel)
        }

        override fun newArray(size: Int): Array<LabelWithArrowModel?> {
            return arrayOfNulls(size)
        }
    }



}

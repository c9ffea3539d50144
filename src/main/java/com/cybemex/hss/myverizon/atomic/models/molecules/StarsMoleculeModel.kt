/*
 * Describes a list of star atoms with a fill percent, a size and three colour strings. The
 * defaults are "transparent" for the background, "#000000" for border and fill, and 30 for size.
 * The star list doubles as the model's children. Parceling writes base state, list, percent,
 * background, border, fill and size in that order, and the parcel constructor must read them back
 * in the same order.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.StarAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

open class StarsMoleculeModel : BaseModel, MoleculeContainer {
    var starBackgroundColor: String = "transparent"
    var borderColor: String = "#000000"
    var fillColor: String = "#000000"
    var size : Float = 30.0f
    var starsList: List<StarAtomModel>? = null
    var percent: Float = 0.0f

    @JvmOverloads
    constructor(starsList: List<StarAtomModel>? = null,
                percent: Float = 0.0f,
                starBackgroundColor: String = "transparent",
                borderColor: String = "#000000",
                fillColor: String = "#000000",
                size : Float = 30.0f
    ) : super() {
        this.starsList = starsList
        this.percent = percent
        this.starBackgroundColor = starBackgroundColor
        this.borderColor = borderColor
        this.fillColor = fillColor
        this.size = size
    }

    constructor(parcel: Parcel) : super(parcel) {
        // readList fills the list it is given, so an empty one is created before reading.
        starsList = ArrayList()
        parcel.readList(starsList, StarAtomModel::class.java.classLoader)
        percent = parcel.readFloat()
        // The colour fields are non-null Strings, so writeToParcel never writes null for them. The
        // !! only fails if a parcel was produced some other way.
        starBackgroundColor = parcel.readString()!!
        borderColor = parcel.readString()!!
        fillColor = parcel.readString()!!
        size = parcel.readFloat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeList(starsList)
        parcel.writeFloat(percent)
        parcel.writeString(starBackgroundColor)
        parcel.writeString(borderColor)
        parcel.writeString(fillColor)
        parcel.writeFloat(size)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StarsMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): StarsMoleculeModel {
            return StarsMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<StarsMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns the star atoms in list order, or an empty list when starsList is null.
     */
    override fun getChildren(): List<BaseModel> {
        val list = ArrayList<BaseModel>()
        starsList?.let { list.addAll(it) }
        return list
    }

}

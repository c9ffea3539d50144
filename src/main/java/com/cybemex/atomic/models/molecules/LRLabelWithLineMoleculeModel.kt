/*
 * Extends the left-right label molecule with one optional line model and parcels that line after
 * the parent's fields. The parcel constructor lets super(parcel) consume the parent's data first
 * and then reads the line. This mirrors writeToParcel, which calls super before writing lineModel.
 * Equality and hashing chain to the parent and then compare or fold in the line.
 */
package com.cybemex.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.LeftRightLabelMoleculeModel

class LRLabelWithLineMoleculeModel : LeftRightLabelMoleculeModel {
    var lineModel: LineAtomModel? = null

    // Called from CREATOR to recreate the model from a parcel
    constructor(parcel: Parcel) : super(parcel) {
        lineModel = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
    }

    /**
     * With no argument the line is null, and the parent is built by its no-argument constructor.
     */
    @JvmOverloads
    constructor(lineModel: LineAtomModel? = null) : super() {
        this.lineModel = lineModel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as LRLabelWithLineMoleculeModel

        return lineModel == other.lineModel
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null line contributes 0, so a model without a line hashes as 31 times the parent's
        // hash.
        result = 31 * result + (lineModel?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(lineModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LRLabelWithLineMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): LRLabelWithLineMoleculeModel {
            return LRLabelWithLineMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<LRLabelWithLineMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "LRLabelWithLineMoleculeModel(lineModel=$lineModel)"
    }


}

/*
 * Holds a label and two lines (right and left) as a parcelable model that extends BaseModel.
 * Parcelling writes the base fields first, then label, rightLine and leftLine. The parcel
 * constructor reads them back in that same order, so any new field must be added at the same
 * position on both sides. Equality and hashing start from the base model's result and then fold in
 * each of the three nullable parts, with a null part hashing as 0.
 */
package com.cybemex.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

class EndChatFooterMoleculeModel : BaseModel {
    var label: LabelAtomModel? = null
    var rightLine: LineAtomModel? = null
    var leftLine: LineAtomModel? = null

    /**
     * JvmOverloads lets Java callers construct the model with zero to three arguments; any part
     * left out stays null.
     */
    @JvmOverloads
    constructor(label: LabelAtomModel? = null,
                rightLine: LineAtomModel? = null,
                leftLine: LineAtomModel? = null) : super() {
        this.label = label
        this.rightLine = rightLine
        this.leftLine = leftLine
    }

    // Called from CREATOR to recreate the model from a parcel
    constructor(parcel: Parcel) : super(parcel) {
        label = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLine = parcel.readParcelable(LineAtomModel::class.java.classLoader)
        leftLine = parcel.readParcelable(LineAtomModel::class.java.classLoader)

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance never equals an instance of this
        // class, which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as EndChatFooterMoleculeModel

        return label == other.label &&
                rightLine == other.rightLine &&
                leftLine == other.leftLine
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (rightLine?.hashCode() ?: 0)
        result = 31 * result + (leftLine?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base fields go first because the parcel constructor hands the parcel to super(parcel)
        // before it reads the three parts.
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(label, flags)
        parcel.writeParcelable(rightLine, flags)
        parcel.writeParcelable(leftLine, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EndChatFooterMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): EndChatFooterMoleculeModel {
            return EndChatFooterMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<EndChatFooterMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Places any two models side by side, left and right, as one container molecule whose children are
 * whichever sides are set. The shorter constructors fill the missing sides with null. The parcel
 * form stores base state followed by left and then right, and reads them back in that order. Each
 * side accepts any BaseModel, so the concrete type of each side is resolved from the parcel when
 * it is read.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

class LeftRightMoleculeModel : BaseModel,
    MoleculeContainer {

    var leftMolecule: BaseModel?
    var rightMolecule: BaseModel?

    constructor() : this(null, null)

    constructor(leftMolecule: BaseModel?) : this(leftMolecule, null)

    constructor(leftMolecule: BaseModel?, rightMolecule: BaseModel?) : super() {
        this.leftMolecule = leftMolecule
        this.rightMolecule = rightMolecule
    }

    /**
     * Uses BaseModel's class loader for both reads, since either side may hold any model subtype;
     * the reads must stay in the order writeToParcel uses.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftMolecule = parcel.readParcelable(BaseModel::class.java.classLoader)
        rightMolecule = parcel.readParcelable(BaseModel::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<LeftRightMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): LeftRightMoleculeModel {
            return LeftRightMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<LeftRightMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Left comes before right in the result and null sides are left out, so a model with neither
     * side set returns an empty list.
     */
    override fun getChildren(): List<BaseModel> {
        val children = arrayListOf<BaseModel>()
        leftMolecule?.let {
            children.add(it)
        }
        rightMolecule?.let {
            children.add(it)
        }
        return children
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(leftMolecule, flags)
        parcel.writeParcelable(rightMolecule, flags)
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    /**
     * Each side is compared with its own equals, so the nested models decide equality themselves.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        if (!super.equals(other)) return false

        other as LeftRightMoleculeModel
        if (leftMolecule != other.leftMolecule) return false
        if (rightMolecule != other.rightMolecule) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (leftMolecule?.hashCode() ?: 0)
        result = 31 * result + (rightMolecule?.hashCode() ?: 0)
        return result
    }
}

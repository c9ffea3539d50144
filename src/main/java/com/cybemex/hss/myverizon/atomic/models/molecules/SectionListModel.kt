/*
 * Holds a colour string, two optional label atoms and a percentage. The two labels are exposed as
 * children, and all four fields take part in equality, hashing and parceling. The parcel
 * constructor reads fields in the same order writeToParcel writes them: base state, color, label,
 * message, percentage.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

class SectionListModel : BaseModel, MoleculeContainer {
    var color: String? = null
    var label: LabelAtomModel? = null
    var message: LabelAtomModel? = null
    var percentage: Float = 0F

    @JvmOverloads
    constructor(color: String? = null,
                label: LabelAtomModel? = null,
                message: LabelAtomModel? = null,
                percentage: Float = 0F) : super() {
        this.color = color
        this.label = label
        this.message = message
        this.percentage = percentage
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * Must mirror writeToParcel exactly, since Parcel reads positionally; swapping the label and
     * message reads would silently exchange them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        color = parcel.readString()
        label = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        message = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        percentage = parcel.readFloat()
    }

    /**
     * Children come out in label-then-message order, skipping nulls, so the list holds zero to two
     * entries.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val children = mutableListOf<BaseModel>()
        label?.let {
            children.add(it)
        }
        message?.let {
            children.add(it)
        }
        return children
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this `is` check accepts only SectionListModel instances, the same
        // as an exact class comparison.
        if (other !is SectionListModel) return false
        if (!super.equals(other)) return false

        if (color != other.color) return false
        if (label != other.label) return false
        if (message != other.message) return false
        if (percentage != other.percentage) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field folds in as 31 * result + fieldHash, and a null field adds 0. For example,
        // with a base hash of 1 and a null color, the result after color is 31 * 1 + 0 = 31.
        var result = super.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + percentage.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(color)
        parcel.writeParcelable(label, flags)
        parcel.writeParcelable(message, flags)
        parcel.writeFloat(percentage)
    }

    companion object CREATOR : Parcelable.Creator<SectionListModel> {
        override fun createFromParcel(parcel: Parcel): SectionListModel {
            return SectionListModel(parcel)
        }

        override fun newArray(size: Int): Array<SectionListModel?> {
            return arrayOfNulls(size)
        }
    }
}

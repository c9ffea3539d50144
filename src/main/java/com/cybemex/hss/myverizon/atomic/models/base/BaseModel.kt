/*
 * Holds a molecule name and a nested set of shared layout properties, and compares two models by
 * both values. The object is written to a Parcel as the name first and the CommonPropModel second,
 * and the Parcel constructor must read them back in that same order. The CREATOR companion
 * rebuilds a plain BaseModel through that constructor. allModelsOfType walks a model tree
 * depth-first through MoleculeContainer children and returns every node that matches the given
 * class.
 */
package com.cybemex.hss.myverizon.atomic.models.base

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer

import unnamed.ToStringBuilder

open class BaseModel @JvmOverloads constructor(
    var moleculeName: String? = null,
    var commonPropModel: CommonPropModel = CommonPropModel()
) :
    Parcelable {
    /**
     * A null parcelable read is replaced with a default CommonPropModel, which keeps the non-null
     * property valid.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(CommonPropModel::class.java.classLoader) ?: CommonPropModel()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only exact class matches compare equal, so a subclass instance never equals a plain
        // BaseModel, even when both fields match.
        if (javaClass != other?.javaClass) return false

        other as BaseModel

        if (moleculeName != other.moleculeName) return false
        if (commonPropModel != other.commonPropModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = moleculeName?.hashCode() ?: 0
        result = 31 * result + commonPropModel.hashCode()
        return result
    }

    /**
     * Collects this model and, for containers, all nested child models that are instances of [clazz].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> allModelsOfType(clazz: Class<T>) : List<T> {
        val concatMoleculeList = ArrayList<T>()
        // The node is added before its children, which gives pre-order results: a matching
        // container A with matching children B and C yields [A, B, C].
        if (clazz.isInstance(this@BaseModel))
            concatMoleculeList.add(this@BaseModel as T)

        if (this@BaseModel is MoleculeContainer) {
            // A null child list or null entries are skipped, and each child recurses with the same
            // class.
            this@BaseModel.getChildren()?.filterNotNull()?.forEach {
                val childModels = it.allModelsOfType(clazz)
                if (childModels.isNotEmpty())
                    concatMoleculeList.addAll(childModels)
            }
        }
        return concatMoleculeList
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moleculeName)
        parcel.writeParcelable(commonPropModel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BaseModel> {
        override fun createFromParcel(parcel: Parcel): BaseModel {
            return BaseModel(parcel)
        }

        override fun newArray(size: Int): Array<BaseModel?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Template model that wraps a single StackModel on top of ThreeLayerStyleTemplateModel. equals,
 * hashCode and the parcel methods defer to the parent first and then handle stack, and the Parcel
 * constructor reads it back in that same position. getRootMolecules exposes the parent's roots
 * followed by the molecules held in the stack.
 */
package com.cybemex.hss.myverizon.atomic.models.templates

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel
import unnamed.ToStringBuilder

open class StackTemplateModel : ThreeLayerStyleTemplateModel {

    var stack: StackModel? = null

    /**
     * Chains to the parent's no-argument constructor, so inherited fields keep their defaults
     * until set afterwards.
     */
    constructor(
        stack: StackModel? = null
    ) : super() {
        this.stack = stack
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as StackTemplateModel
        if (stack != other.stack) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (stack?.hashCode() ?: 0)
        return result
    }

    /**
     * Parcelable implementations
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // A null stack is written as null and read back as null by readParcelable.
        parcel.writeParcelable(stack, flags)
    }

    constructor(parcel: Parcel) : super(parcel) {
        stack = parcel.readParcelable(StackModel::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<StackTemplateModel> {
        override fun createFromParcel(parcel: Parcel): StackTemplateModel {
            return StackTemplateModel(parcel)
        }

        override fun newArray(size: Int): Array<StackTemplateModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun getRootMolecules(): MutableList<BaseModel> {
        val molecules = super.getRootMolecules()
        // Adds nothing when either stack or its molecules is null. Otherwise it appends those
        // molecules after the parent's entries in the local list.
        this.stack.apply {
            this?.molecules?.let { molecules.addAll(it) }
        }
        return molecules
    }
}

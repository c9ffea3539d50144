/*
 * Holds an ordered, nullable list of step atom models, exposes them as the children of a molecule
 * container, and round-trips them through an Android Parcel. Equality and hash combine the base
 * model's state with the step list. The parcel constructor must read in the same order
 * writeToParcel writes: base state first, then the list.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.StepAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

/**
 * Atomic model created from [StepAtomModel] items for use in display purposes.
 *
 * @property [steps] A list of [StepAtomModel] items to build up to form an order tracker.
 */
open class OrderTrackerMoleculeModel : BaseModel, MoleculeContainer
{
    var steps: List<StepAtomModel>? = null

    // Builds a fresh list on each call, which is empty when steps is null, so callers never
    // receive the steps list itself.
    override fun getChildren(): List<BaseModel> {
            val children: ArrayList<BaseModel> = ArrayList()

            steps?.let { children.addAll(it) }

            return children
        }

    @JvmOverloads
    constructor(steps: List<StepAtomModel>? = null)
            : super()
    {
        this.steps = steps
    }

    override fun equals(other: Any?) = if (this === other) true else when (other)
    {
        is OrderTrackerMoleculeModel ->
            if (!super.equals(other)) false
            else steps == other.steps
        else                         -> false
    }

    override fun hashCode(): Int
    {
        var result = super.hashCode()

        // Null steps hashes as 0, consistent with equals, where null matches only null.
        result = 31 * result + (steps?.hashCode() ?: 0)

        return result
    }

    override fun toString() = ToStringHelper.reflectionToString(this)

    /*
           CLASS MEMBERS FOR PARCELABLE FUNCTIONALITY
      */

    constructor(parcel: Parcel) : super(parcel)
    {
        // Steps is non-null after this constructor, even if it was null when written.
        steps = mutableListOf<StepAtomModel>()
                    .apply()
                    {
                        // The StepAtomModel class loader lets the parcel rebuild each step
                        // element.
                        parcel.readList(this, StepAtomModel::class.java.classLoader)
                    }
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
                              )
    {
        // Base state goes first because the parcel constructor calls super(parcel) before reading
        // the list.
        super.writeToParcel(parcel, flags)
        parcel.writeList(steps)
    }

    override fun describeContents() = 0

    // scalastyle:off public.methods.have.type
    companion object CREATOR : Parcelable.Creator<OrderTrackerMoleculeModel>
    {
        override fun createFromParcel(parcel: Parcel): OrderTrackerMoleculeModel
        {
            return OrderTrackerMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderTrackerMoleculeModel?>
        {
            return arrayOfNulls(size)
        }
    }
    // scalastyle:on public.methods.have.type
}

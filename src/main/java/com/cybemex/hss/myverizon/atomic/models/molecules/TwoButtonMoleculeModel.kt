/*
 * Holds an optional primary and secondary button model and carries them through Android Parcel
 * serialization, equality, tree traversal and form-validation wiring. Both constructors fill the
 * same two nullable fields. The parcel constructor must read in the exact order writeToParcel
 * writes: base data first, then primary, then secondary. getChildren and getAction expose the
 * buttons to different callers, and registerAction hands a validator to whichever buttons exist.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer

import unnamed.ToStringBuilder

open class TwoButtonMoleculeModel : BaseModel, MoleculeContainer, FormActionContainer {
    var primaryButton: ButtonAtomModel? = null
    var secondaryButton: ButtonAtomModel? = null

    @JvmOverloads constructor(primaryButton: ButtonAtomModel? = null, secondaryButton: ButtonAtomModel? = null)
            : super() {
        this.primaryButton = primaryButton
        this.secondaryButton = secondaryButton
    }

    /**
     * Reads primary before secondary to mirror writeToParcel; reversing either side would swap the
     * buttons on restore.
     */
    constructor(parcel: Parcel) : super(parcel) {
        primaryButton = parcel.readParcelable(ButtonAtomModel::class.java.classLoader)
        secondaryButton = parcel.readParcelable(ButtonAtomModel::class.java.classLoader)
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The javaClass check above means a subclass instance never equals a plain
        // TwoButtonMoleculeModel, even with identical buttons.
        if (!super.equals(other)) return false

        other as TwoButtonMoleculeModel

        if (primaryButton != other.primaryButton) return false
        if (secondaryButton != other.secondaryButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (primaryButton?.hashCode() ?: 0)
        result = 31 * result + (secondaryButton?.hashCode() ?: 0)
        return result
    }

    // Missing buttons are kept as null entries in the list.
    @Suppress("UNCHECKED_CAST")
    override fun getAction(): ArrayList<FormAction> {
            // The result always has two slots in fixed order, with primary at index 0 and
            // secondary at index 1. Because of the unchecked cast, the element type reads as
            // non-null, so consumers should still null-check each slot.
            return arrayListOf(primaryButton as FormAction?, secondaryButton as FormAction?) as ArrayList<FormAction>
        }

    override fun registerAction(formValidator: AtomicFormValidator) {
        // Absent buttons are skipped, so a model with neither button registers nothing.
        primaryButton?.registerAction(formValidator)
        secondaryButton?.registerAction(formValidator)
    }


    /**
     * Unlike getAction, this drops nulls, so the list has 0, 1 or 2 entries. For example, a model
     * with only a secondary button yields a one-element list.
     */
    override fun getChildren(): List<BaseModel>? {
       val list = mutableListOf<BaseModel>()
        primaryButton?.let { list.add(it) }
        secondaryButton?.let { list.add(it) }
        return list
    }

    companion object CREATOR : Parcelable.Creator<TwoButtonMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): TwoButtonMoleculeModel {
            return TwoButtonMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<TwoButtonMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    override
    fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(primaryButton, flags)
        parcel.writeParcelable(secondaryButton, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

}
